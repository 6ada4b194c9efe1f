/*
 * Scroll listener that, after each scroll, walks the visible positions of a RecyclerView laid out
 * by a LinearLayoutManager and reports through the wrapped InterTransferIncludeContactRequest
 * whether any visible holder's itemView is a HomeCreditCardListView. It then calls one of two
 * further callbacks depending on whether the first visible position is above zero. The request is
 * fixed at construction and read only through contactRequest. The companion's phoneIndex and
 * iconIndex are shared by all instances and updated by scrolls, getter reads and string building,
 * while decodeString also reads the companion's table, flags and keyOffset.
 */
package o

import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.pf.feature.home.creditcard.creditcardlist.HomeCreditCardListView
import kotlin.jvm.internal.Intrinsics

class InterTransferBeneficiaryContact(private val request: InterTransferIncludeContactRequest) : RecyclerView.OnScrollListener() {

    init {
        // The null-check message is built on every construction.
        Intrinsics.checkNotNull(request, decodeString(byteArrayOf(), null, null, View.resolveSize(0, 0) + 127).intern())
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollCounter = iconIndex + 49
        phoneIndex = scrollCounter % 128
        val currentLayoutManager: RecyclerView.LayoutManager?
        if (scrollCounter % 2 != 0) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(recyclerView, decodeString(byteArrayOf(), null, null,
                    21 shl (if (elapsedRealtime < 1L) -1 else if (elapsedRealtime == 1L) 0 else 1)).intern())
            currentLayoutManager = recyclerView.layoutManager
        } else {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(recyclerView, decodeString(byteArrayOf(), null, null,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126).intern())
            currentLayoutManager = recyclerView.layoutManager
        }
        // Any other layout manager, or none, makes the callback do nothing further.
        val layoutManager = currentLayoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            var hasHomeWidget = false
            // With nothing visible both finders return RecyclerView.NO_POSITION, so the range is
            // the single position -1.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val children: View? = layoutManager.findViewByPosition(i)
                val mainCardViewHolder: getFILTERED_TEXT_COLOR_RES_ID.GradientCard1?
                if (children == null) {
                    val missCounter = iconIndex + 69
                    phoneIndex = missCounter % 128
                    if (missCounter % 2 != 0) {
                        throw NullPointerException()
                    }
                    mainCardViewHolder = null
                } else {
                    // The cast throws if the returned holder is not a GradientCard1.
                    mainCardViewHolder = recyclerView.Phones(children) as getFILTERED_TEXT_COLOR_RES_ID.GradientCard1
                }
                // The flag only ever turns true inside the loop, so a single matching item is
                // enough.
                if (mainCardViewHolder?.itemView is HomeCreditCardListView) {
                    iconIndex = (phoneIndex + 17) % 128
                    hasHomeWidget = true
                }
            }
            // Reported on every scroll, including false when no match was found.
            contactRequest.CardSelected(hasHomeWidget)
            // A first visible position of 0 or NO_POSITION goes to CardSelected(); any larger
            // value, e.g. 3, goes to GradientCard0().
            if ((firstVisibleItemPosition > 0) != true) {
                contactRequest.CardSelected()
            } else {
                contactRequest.GradientCard0()
            }
        }
    }

    val contactRequest: InterTransferIncludeContactRequest
        get() {
            // Only the second update of iconIndex survives; both are derived from phoneIndex.
            iconIndex = (phoneIndex + 93) % 128
            val result = request
            iconIndex = (phoneIndex + 35) % 128
            return result
        }

    companion object {
        private var phoneIndex: Int = 0
        private var iconIndex: Int = 1
        private var charTable: CharArray = charArrayOf()
        private var useCharSource: Boolean = true
        private var useByteSource: Boolean = true
        private var keyOffset: Int = 65

        // Builds a string by looking up each source entry, read from the end, in the character table
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val key = keyOffset
            var index = 0
            if (useByteSource) {
                val counter = iconIndex + 47
                phoneIndex = counter % 128
                val length = bytes!!.size
                val result = CharArray(length)
                // An odd counter starts at position 1, leaving result[0] as the zero character.
                var position = if (counter % 2 == 0) 0 else 1
                while (position < length) {
                    result[position] = (table[bytes[length - 1 - position] + offset].code - key).toChar()
                    position++
                }
                return String(result)
            }
            if (useCharSource) {
                val length = chars!!.size
                val result = CharArray(length)
                while (index < length) {
                    result[index] = (table[chars[length - 1 - index].code - offset].code - key).toChar()
                    index++
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            while (index < length) {
                val counter = iconIndex + 87
                phoneIndex = counter % 128
                if (counter % 2 != 0) {
                    // Odd branch multiplies by key and advances index by 42.
                    result[index] = (table[ints[(length shr 0) * index] shr offset].code * key).toChar()
                    index += 42
                    continue
                }
                result[index] = (table[ints[length - 1 - index] - offset].code - key).toChar()
                index++
            }
            val decoded = String(result)
            // The parity after building decides whether the result is returned or an exception is
            // thrown.
            val counter = iconIndex + 115
            phoneIndex = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return decoded
        }
    }
}
