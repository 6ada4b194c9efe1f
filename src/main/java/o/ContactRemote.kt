/*
 * Fetches the contacts that match a query from ContactApi on the IO dispatcher and turns the
 * response into models with ContactMapper. Three of the search arguments are built at runtime by
 * decode, from lengths and byte offsets computed with platform calls, and then interned. decode
 * reverses a pairwise substitution over a character table in the companion, passing a marker
 * character to the CharGrid helpers. Like the mapper, it moves its own companion counters modulo
 * 128.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactRemote(
    private val api: ContactApi
) : ContactSource {

    override suspend fun fetchContacts(
        query: String
    ): List<ContactModel> {
        // Assigned inside withContext before the return reads it; if search or mapping throws, the
        // exception propagates and contacts is never read.
        lateinit var contacts: List<ContactModel>

        withContext(Dispatchers.IO) {
            // The query is appended to the first decoded string.
            val candidate = api.search(
                decode(3 - ((ViewConfiguration.getScrollDefaultDelay()) shr 16), (24 - ((ViewConfiguration.getGlobalActionKeyTimeout()).sign)).toByte(), charArrayOf()).intern() + query,
                decode(View.resolveSizeAndState(0, 0, 0) + 36, (105 - (KeyEvent.keyCodeFromString(""))).toByte(), charArrayOf()).intern(),
                decode(TextUtils.indexOf("", "") + 18, (26 - ((ViewConfiguration.getJumpTapTimeout()) shr 16)).toByte(), charArrayOf()).intern(),
                1000
            )
            // A new mapper is made per call, but its counters persist in its companion.
            contacts = ContactMapper().map(candidate)
        }

        return contacts
    }

    // Decodes an encoded string pairwise through the substitution table.
    private fun decode(templateIdx: Int, divisor: Byte, array: CharArray): String {
        // Local copies keep one table and marker for the whole decode.
        val atlas = table
        val skew = marker
        var length = templateIdx
        val col = CharArray(length)
        // With an odd length the last character is shifted back by divisor alone, and pairs cover
        // the rest; for a length of 5, index 4 is shifted and pairs (0,1) and (2,3) follow.
        if (length % 2 != 0) {
            val i = stateA + 77
            stateB = i % 128
            length--
            col[length] = (array[length].code - divisor).toChar()
        }
        if (length > 1) {
            for (mirrorText in 0 until length step 2) {
                val probe = stateA + 101
                stateB = probe % 128
                val first = array[mirrorText]
                val second = if (probe % 2 != 0) array[mirrorText % 0] else array[mirrorText + 1]
                // A pair of identical characters skips the table and is only shifted back by
                // divisor.
                if (first == second) {
                    col[mirrorText] = (first.code - divisor).toChar()
                    col[mirrorText + 1] = (second.code - divisor).toChar()
                    continue
                }
                // The names do not match the calls: scale and column come from rowOf, while row
                // and chunk come from columnOf.
                val scale = CharGrid.rowOf(first, skew)
                val row = CharGrid.columnOf(first, skew)
                val column = CharGrid.rowOf(second, skew)
                val chunk = CharGrid.columnOf(second, skew)
                // Same columnOf result: each character's rowOf value is moved by shift and its
                // columnOf value is kept.
                if (row == chunk) {
                    val i = stateB + 73
                    stateA = i % 128
                    val honey = CharGrid.shift(scale, skew)
                    val distance = CharGrid.shift(column, skew)
                    val temp = CharGrid.cellIndex(honey, row, skew)
                    val track = CharGrid.cellIndex(distance, chunk, skew)
                    col[mirrorText] = atlas[temp]
                    col[1 + mirrorText] = atlas[track]
                    val i2 = stateA + 25
                    stateB = i2 % 128
                } else if (scale != column) {
                    // Values differ on both axes, so the outputs swap them: the first takes its
                    // own rowOf with the second's columnOf, and the second the reverse.
                    val codeList = CharGrid.cellIndex(scale, chunk, skew)
                    val bundle = CharGrid.cellIndex(column, row, skew)
                    col[mirrorText] = atlas[codeList]
                    col[1 + mirrorText] = atlas[bundle]
                } else {
                    // Same rowOf result: the columnOf values are moved by shift instead.
                    val i = stateA + 3
                    stateB = i % 128
                    val tag = CharGrid.shift(row, skew)
                    val gap = CharGrid.shift(chunk, skew)
                    val shape = CharGrid.cellIndex(scale, tag, skew)
                    val pack = CharGrid.cellIndex(column, gap, skew)
                    col[mirrorText] = atlas[shape]
                    col[1 + mirrorText] = atlas[pack]
                }
            }
        }
        return String(col)
    }

    companion object {
        /**
         * decode reads this table at the indices CharGrid.cellIndex returns, so it must hold every
         * index that call can produce.
         */
        private var table = charArrayOf()
        private var marker = '\u0005'

        // Counters read by the parity checks in decode
        private var stateA = 1
        private var stateB = 0
    }
}
