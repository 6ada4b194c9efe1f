/*
 * Holds a date, whether the view lets it be selected, and a mutable selected flag. toString lists
 * the date and selectableFromView, then appends text that the companion's decode builds by
 * pairwise substitution over cipherTable under cipherKey.
 */
package o

import android.graphics.Color
import android.widget.ExpandableListView
import java.util.Date

data class DatePickerDay(val date: Date, val selectableFromView: Boolean) {

    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it: two days that
     * differ only in selection compare equal.
     */
    var selected: Boolean = false

    override fun toString(): String {
        // The suffix is decoded again on each call and interned, so equal results share one pooled
        // String instance.
        return "DatePickerDay(date=${date}, " + "selectableFromView=${selectableFromView}" +
            decode(
                1 - Color.alpha(0),
                (ExpandableListView.getPackedPositionGroup(0L) + 60).toByte(),
                charArrayOf('e')
            ).intern()
    }

    companion object {
        private var cipherKey = '\u0001'
        private var cipherTable = charArrayOf(')')

        /**
         * decodes an encoded string pairwise over a character grid
         */
        private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
            val table = cipherTable
            val key = cipherKey
            val decoded = CharArray(length)
            var count = length
            // an odd last character is only shifted by the offset
            if (count % 2 != 0) {
                // With an odd length, say 5, index 4 is only shifted by offset, and count drops to
                // 4 so the loop handles pairs (0,1) and (2,3).
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = encoded[index]
                    val second = encoded[index + 1]
                    // Equal characters bypass the grid and are only shifted by offset, like an odd
                    // last character.
                    if (first == second) {
                        decoded[index] = (first.code - offset).toChar()
                        decoded[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Same column: each character becomes the table cell at its own row
                        // advanced by CharGrid.shift, with the column kept.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            decoded[index] = table[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
                        } else if (firstRow != secondRow) {
                            decoded[index] = table[CharGrid.cellIndex(firstRow, secondColumn, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, key)]
                        } else {
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            decoded[index] = table[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                            decoded[index + 1] = table[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }
    }
}
