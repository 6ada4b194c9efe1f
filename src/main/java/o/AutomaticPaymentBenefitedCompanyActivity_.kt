/*
 * Wraps a chat availability value as one case of a sealed class and renders it in toString. The
 * label is decoded at call time, then the wrapped value and a closing parenthesis are appended to
 * it. The decoder reads an input array pair by pair and looks each pair up in a companion-held
 * table. A last unpaired character is handled by plain subtraction.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration

sealed class AutomaticPaymentBenefitedCompanyActivity_ {

    data class Data(
        private val chat: ChatAvailability
    ) : AutomaticPaymentBenefitedCompanyActivity_() {
    fun getAvailable(): ChatAvailability = chat

    /**
     * Color.argb with all-zero channels returns 0, so the decoded length is 36. The shift is the
     * long-press timeout shifted right by 16 bits, and intern() returns the pooled instance of the
     * decoded text.
     */
    override fun toString(): String =
        decode(
            36 - Color.argb(0, 0, 0, 0),
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
            charArrayOf()
        ).intern() + chat + ")"

    companion object {
        // Lookup table and key used by the string decoder
        private val alphabet: CharArray = charArrayOf()
        private const val GRID_KEY: Char = '\u0004'

        // Decodes the text pair by pair through a character grid; equal pairs are only shifted
        private fun decode(length: Int, shift: Byte, input: CharArray): String {
            val table = alphabet
            val key = GRID_KEY
            val output = CharArray(length)
            var count = length
            // With an odd length, the last character has no partner, so it is shifted alone and
            // left out of the pair loop; for length 5, index 4 is handled here and the pairs cover
            // indices 0 to 3.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                for (first in 0 until count step 2) {
                    val firstChar = input[first]
                    val second = first + 1
                    val secondChar = input[second]
                    if (firstChar != secondChar) {
                        val firstColumn = CharGrid.columnOf(firstChar, key)
                        val firstRow = CharGrid.rowOf(firstChar, key)
                        val secondColumn = CharGrid.columnOf(secondChar, key)
                        val secondRow = CharGrid.rowOf(secondChar, key)
                        // When both characters share a row, both columns advance one step through
                        // CharGrid.shift; when they share a column, both rows advance instead.
                        // Otherwise each character takes the other's row, giving the opposite
                        // corners of the rectangle the two characters span.
                        if (firstRow == secondRow) {
                            val nextFirstColumn = CharGrid.shift(firstColumn, key)
                            val nextSecondColumn = CharGrid.shift(secondColumn, key)
                            output[first] = table[CharGrid.cellIndex(nextFirstColumn, firstRow, key)]
                            output[second] = table[CharGrid.cellIndex(nextSecondColumn, secondRow, key)]
                        } else if (firstColumn == secondColumn) {
                            val nextFirstRow = CharGrid.shift(firstRow, key)
                            val nextSecondRow = CharGrid.shift(secondRow, key)
                            output[first] = table[CharGrid.cellIndex(firstColumn, nextFirstRow, key)]
                            output[second] = table[CharGrid.cellIndex(secondColumn, nextSecondRow, key)]
                        } else {
                            output[first] = table[CharGrid.cellIndex(firstColumn, secondRow, key)]
                            output[second] = table[CharGrid.cellIndex(secondColumn, firstRow, key)]
                        }
                    } else {
                        output[first] = (firstChar.code - shift).toChar()
                        output[second] = (secondChar.code - shift).toChar()
                    }
                }
            }
            return String(output)
        }
    }
    }

}
