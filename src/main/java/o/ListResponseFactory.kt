/*
 * Supplies InvoiceListResponse as a Koin factory by asking BackendClient.api for that class.
 * Beforehand, createResponse runs decode with one of two argument sets, chosen by the parity of
 * the counter sum. decode is a pair substitution: it takes chars two at a time, locates each in a
 * grid through CharGrid using keyChar, and replaces them from keyChars according to whether the
 * pair shares a column, a row or neither. When the length is odd, the last char only has the
 * offset subtracted. invoke throws when its own counter sum is odd, so the counter state from
 * earlier calls decides whether a response is returned.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ListResponseFactory : Lambda<InvoiceListResponse>(2), Function2<Scope, ParametersHolder, InvoiceListResponse> {
    private lateinit var keyChars: CharArray
    private var keyChar: Char = '\u0000'
    // Rolling counters that steer the opaque branches below.
    private var counterA = 0
    private var counterB = 1

    init {
        initKeys()
        // counterA starts at 0, so counterB becomes 27.
        val next = counterA + 27
        counterB = next % 128
        val parity = next % 2
    }

    fun createResponse(p1: Scope, p2: ParametersHolder): InvoiceListResponse {
        val next = counterA + 19
        counterB = next % 128
        // An even sum selects 34 and the first call, and an odd sum selects 67 and the second.
        // After init and the first invoke, counterA is 64, so next is 83 and the second call runs.
        if ((if (next % 2 == 0) 34 else 67) != 67) {
            decode(3 / View.combineMeasuredStates(1, 1), (28 % (ViewConfiguration.getLongPressTimeout() ushr 111)).toByte(), charArrayOf()).intern()
        } else {
            // combineMeasuredStates ORs its arguments, so (0, 0) gives 0 and length is 2. The
            // long-press timeout shifted right by 16 is 0 below 65536, making the offset 65.
            decode(2 - View.combineMeasuredStates(0, 0), ((ViewConfiguration.getLongPressTimeout() shr 16) + 65).toByte(), charArrayOf()).intern()
        }
        return BackendClient.api(InvoiceListResponse::class.java)
    }

    // Decodes character pairs by grid substitution over keyChars.
    private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
        val step = counterA + 51
        counterB = step % 128
        val stepParity = step % 2
        val alphabet = keyChars
        val key = keyChar
        val chars = CharArray(length)
        // count covers only whole pairs; for length 5, count becomes 4 and chars[4] is encoded[4]
        // minus the offset.
        var count = length
        if (length % 2 != 0) {
            count--
            chars[count] = (encoded[count].code - offset).toChar()
        }
        // Pairs are processed only when at least two chars remain; for length 1, only the trailing
        // char is set.
        if (count > 1) {
            var index = 0
            while (index < count) {
                val next = counterB + 9
                counterA = next % 128
                val nextParity = next % 2
                val first = encoded[index]
                val pairIndex = index + 1
                val second = encoded[pairIndex]
                // A pair of identical chars has no grid rule, so the even branch just subtracts
                // the offset from each.
                if (first == second) {
                    val branch = counterB + 55
                    counterA = branch % 128
                    if (branch % 2 != 0) {
                        chars[index] = (first.code ushr offset.toInt()).toChar()
                        chars[index shr 0] = (second.code shl offset.toInt()).toChar()
                    } else {
                        chars[index] = (first.code - offset).toChar()
                        chars[pairIndex] = (second.code - offset).toChar()
                    }
                } else {
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    // When the two chars share a column, each row is moved by CharGrid.shift and
                    // the column is kept.
                    if (firstColumn == secondColumn) {
                        val shiftedFirstRow = CharGrid.shift(firstRow, key)
                        val shiftedSecondRow = CharGrid.shift(secondRow, key)
                        val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                        val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                        chars[index] = alphabet[firstCell]
                        chars[pairIndex] = alphabet[secondCell]
                    } else if (firstRow == secondRow) {
                        val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                        val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                        val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                        val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                        chars[index] = alphabet[firstCell]
                        chars[pairIndex] = alphabet[secondCell]
                    } else {
                        // Otherwise the columns are swapped: the first takes its own row with the
                        // second's column, and the second the reverse, forming opposite corners of
                        // a rectangle.
                        val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                        val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                        chars[index] = alphabet[firstCell]
                        chars[pairIndex] = alphabet[secondCell]
                    }
                }
                index += 2
            }
        }
        return String(chars)
    }

    private fun initKeys() {
        keyChars = charArrayOf()
        keyChar = '\u0002'
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): InvoiceListResponse {
        // After init, counterB is 27, so next is 64 and even. odd is 0, and the first call returns
        // its response.
        val next = counterB + 37
        counterA = next % 128
        val odd = if (next % 2 != 0) 1 else 0
        val response = createResponse(p1, p2)
        if (odd != 0) {
            throw NullPointerException()
        }
        return response
    }
}
