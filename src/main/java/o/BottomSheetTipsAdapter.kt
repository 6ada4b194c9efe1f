/*
 * Feeds a list of tip strings to a RecyclerView, one BottomSheetRowView per tip.
 * onCreateViewHolder inflates the view_bottom layout, getItemCount reports the list size, and
 * onBindViewHolder hands tips[i] to the row's showTip. A companion holds counters shared by all
 * adapters and a decodeFrom helper that maps reversed input values through a character table.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BottomSheetTipsAdapter(
    private val context: Context?,
    private val tips: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Scratch counters stepped on every call
        @JvmStatic
        private var stepState = 1
        @JvmStatic
        private var stepIndex = 0
        @JvmStatic
        private var useCharInput = true
        @JvmStatic
        private var useByteInput = true
        @JvmStatic
        private var offset = 84
        @JvmStatic
        private var table = charArrayOf()

        /**
         * Builds a string by looking up the reversed input in [table].
         */
        private fun decodeFrom(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val cs1 = table
            val i = offset
            // Input is chosen by flag: bytes when useByteInput is set, otherwise chars when
            // useCharInput is set, otherwise ints; the chosen array must be non-null or !! throws.
            if (useByteInput) {
                val cs2 = CharArray(bytes!!.size)
                var i2 = 0
                while (i2 < cs2.size) {
                    stepIndex = (stepState + 75) % 128
                    // Reads input last to first, so bytes [x, y, z] give characters for z, y, x;
                    // each value plus shift must be a valid table index, and offset is subtracted
                    // from the looked-up char.
                    cs2[i2] = (cs1[bytes[cs2.size - 1 - i2] + shift] - i)
                    i2++
                }
                return String(cs2)
            } else if (useCharInput) {
                val cs2 = CharArray(chars!!.size)
                var i3 = 0
                while (i3 < cs2.size) {
                    stepState = (stepIndex + 5) % 128
                    cs2[i3] = (cs1[chars[cs2.size - 1 - i3].code - shift] - i)
                    i3++
                }
                return String(cs2)
            } else {
                val cs2 = CharArray(ints!!.size)
                for (i4 in cs2.indices) {
                    stepIndex = (stepState + 61) % 128
                    cs2[i4] = (cs1[ints[cs2.size - 1 - i4] - shift] - i)
                }
                return String(cs2)
            }
        }

    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_bottom, group, false)
        // Must be a BottomSheetRowView, since onBindViewHolder casts to it.
        val d: RecyclerView.ViewHolder = BottomSheetRowView(inflate)
        val step = stepIndex + 39
        stepState = step % 128
        if (step % 2 == 0) {
            // Fails with a NullPointerException on an even step
            (null as BottomSheetTipsAdapter?)!!.superHashCode()
        }
        return d
    }

    override fun getItemCount(): Int {
        stepIndex = (stepState + 95) % 128
        val size = this.tips.size
        stepState = (stepIndex + 57) % 128
        return size
    }

    override fun onBindViewHolder(d: RecyclerView.ViewHolder, i: Int) {
        stepState = (stepIndex + 59) % 128
        (d as BottomSheetRowView).showTip(this.tips[i])
        stepIndex = (stepState + 69) % 128
    }

    /**
     * Returns the inherited hashCode rather than any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

}
