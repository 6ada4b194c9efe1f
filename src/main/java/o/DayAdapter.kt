/*
 * Shows day items in a RecyclerView, with each row inflated as a DatePickerDayView and bound by
 * DayViewHolder together with the click callback given at construction. updateItems swaps in a new
 * list and lets DiffUtil send only the changed positions to the view.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.view.DatePickerDayView
import androidx.recyclerview.widget.DiffUtil

class DayAdapter(
    private val callback: (DayItem) -> Unit
) : RecyclerView.Adapter<DayViewHolder>() {

    private val items = mutableListOf<DayItem>()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val from = LayoutInflater.from(parent.context)
        val dayView = from.inflate(
            R.layout.itau_datepicker_view_day,
            parent,
            false
        ) as DatePickerDayView

        return DayViewHolder(dayView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    fun updateItems(newItems: List<DayItem>) {

        // The diff must be calculated before items is cleared, because this same list object is
        // passed in as the old list.
        val diffCallback = DiffUtil.calculateDiff(
            DayDiffCallback(this.items, newItems)
        )

        this.items.clear()
        this.items.addAll(newItems)

        // Updates are dispatched only after items holds newItems, so rebound positions read the
        // new data.
        diffCallback.dispatchUpdatesTo(this)
    }

    companion object {

        private var cipherKey = intArrayOf()

        // Decodes an obfuscated string, four chars per pair of ints.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int packs two chars, high 16 bits first, so the output holds twice as many
            // chars as there are ints; it is cut to length at the end.
            val result = CharArray(encoded.size shl 1)
            // Working on a clone means any change made during processing cannot reach cipherKey
            // itself.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()

                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            return String(result, 0, length)
        }
    }
}
