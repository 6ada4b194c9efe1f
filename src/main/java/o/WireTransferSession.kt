/*
 * Backs a RecyclerView list of receipt rows, where each model's viewType picks a header or a
 * content row. Callers register a ReceiptItemClickListener with setActivity, append pages with
 * addItems and empty the list with clearItems. The framework then calls getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder against the same items list. Content
 * holders receive the listener when they are created, so setActivity has to run before the first
 * content row is built. Every method also steps the shared companion counters seedA and seedC, and
 * their parity decides which branch runs.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptItemModel
import kotlin.math.sign

class WireTransferSession(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var activity: ReceiptItemClickListener
    private var items: ArrayList<ReceiptItemModel> = arrayListOf()

    fun setActivity(activity: ReceiptItemClickListener) {
        val counter = seedC + 97
        seedA = counter % 128
        if (counter % 2 != 0) {
            // The interned string is dropped, so only the assignment below changes adapter state.
            decode(charArrayOf(), 66 ushr KeyEvent.keyCodeFromString("")).intern()
        } else {
            decode(charArrayOf(), 8 - KeyEvent.keyCodeFromString("")).intern()
        }
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val counter = seedC + 61
        seedA = counter % 128
        val headerType = ErrorTypes.RECEIPT_VIEW_TYPE_HEADER.value
        if (counter % 2 != 0) {
            // never taken while seedC stays odd
            throw NullPointerException()
        }
        // Header holders are never given the listener; only content holders get it through
        // attachActivity.
        if (viewType == headerType) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.adapter_module_receipt_header, parent, false)
            val uptimeMillis = SystemClock.uptimeMillis()
            decode(charArrayOf(), uptimeMillis.sign + 3).intern()
            return BankInfoClientItauModel(view)
        }
        // Any viewType other than the two ErrorTypes values is rejected, so every model must carry
        // one of them.
        if (viewType != ErrorTypes.RECEIPT_VIEW_TYPE_CONTENT.value) {
            throw IllegalArgumentException()
        }
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.adapter_module_receipt_item, parent, false)
        decode(charArrayOf(), 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
        val holder = BankInfoClientItiResponse(view)
        if (!::activity.isInitialized) {
            seedC = (seedA + 51) % 128
            decode(charArrayOf(), Color.red(0) + 8).intern()
        }
        // This needs setActivity to have run, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        holder.attachActivity(activity)
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        seedA = (seedC + 25) % 128
        // The value returned here is what onCreateViewHolder switches on.
        val type = items[position].viewType
        seedA = (seedC + 91) % 128
        return type
    }

    /**
     * This changes the caller's list, since a leading duplicate is removed from it before the
     * append.
     */
    fun addItems(list: ArrayList<ReceiptItemModel>) {
        seedC = (seedA + 3) % 128
        decode(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 4).intern()
        val itemCount = items.size
        if (items.isNotEmpty()) {
            seedC = (seedA + 63) % 128
            if (list.isNotEmpty()) {
                seedC = (seedA + 85) % 128
                // drops the first new item when it repeats the last one already shown
                try {
                    // For example, shown keys [a, b] and new keys [b, c] drop b, append c and
                    // notify the range (2, 1).
                    if (items[items.size - 1].key == list[0].key) {
                        seedC = (seedA + 5) % 128
                        list.removeAt(0)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // The failure is reported and the append still goes ahead with the list as it
                    // stands.
                    ErrorReporter.report(e)
                }
            }
        }
        items.addAll(list)
        // itemCount was captured before addAll and gives the start, and list.size is read after
        // any removal, so the count matches what was appended.
        notifyItemRangeChanged(itemCount, list.size)
    }

    override fun getItemCount(): Int {
        val counter = seedC + 111
        seedA = counter % 128
        val size = items.size
        if (counter % 2 != 0) {
            // never taken while seedC stays odd
            throw NullPointerException()
        }
        seedC = (seedA + 75) % 128
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        seedA = (seedC + 97) % 128
        decode(charArrayOf(), 6 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
        // A position outside items throws; RecyclerView takes its positions from getItemCount.
        val model = items[position]
        // Both holder types bind the same model with the context, and any other holder type is
        // rejected.
        when (holder) {
            is BankInfoClientItauModel -> {
                val counter = seedC + 107
                seedA = counter % 128
                holder.bind(model, context)
                if (counter % 2 != 0) {
                    // never taken while seedC stays odd
                    throw NullPointerException()
                }
            }
            is BankInfoClientItiResponse -> {
                holder.bind(model, context)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    fun clearItems() {
        val counter = seedC + 15
        seedA = counter % 128
        // The size is captured before clearing so that the removal notice covers every former row.
        val size = items.size
        items.clear()
        // While seedC stays odd the counter is even, so the removal is announced from position 0.
        if (counter % 2 == 0) {
            notifyItemRangeRemoved(0, size)
        } else {
            notifyItemRangeRemoved(1, size)
        }
    }

    /**
     * These counters and keys are static, so every adapter instance advances the same seedA and
     * seedC.
     */
    companion object {
        // decode keys, passed in this order: charB, charC, charD, seedB
        private var seedB: Char = '\uc627'
        // branch counters: seedC stays odd and seedA even
        private var seedA: Int = 0
        private var charB: Char = '\u193d'
        private var charC: Char = '\u4d46'
        private var seedC: Int = 1
        private var charD: Char = '\u7024'

        // decodes the encrypted characters two at a time
        private fun decode(charArray: CharArray, lenght: Int): String {
            seedA = (seedC + 71) % 128
            // Input is read in pairs through i + 1, so charArray needs an even length.
            val result = CharArray(charArray.size)
            val cards = CharArray(2)
            var i = 0

            while (i < charArray.size) {
                seedC = (seedA + 37) % 128
                cards[0] = charArray[i]
                cards[1] = charArray[i + 1]
                // Each pair is decrypted in place in cards using the four companion keys.
                CharPairCipher.decrypt(cards, charB, charC, charD, seedB)
                result[i] = cards[0]
                result[i + 1] = cards[1]
                i += 2
            }

            // Only the first lenght characters are kept, so lenght must not exceed the array size.
            val decoded = String(result, 0, lenght)
            seedA = (seedC + 23) % 128
            return decoded
        }
    }
}
