/*
 * Serves ViewModelProvider as a factory, but create ignores modelClass and always returns a
 * SearchNewCategoriesViewModel cast to the requested type. Construction builds one
 * PeriodConfirmClick from the Application and one CheckIcon around it, and every view model this
 * factory creates shares that CheckIcon. The companion's decode turns a char array into a string
 * two chars at a time through decodeTable.
 */
package o

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory2(application: Application) : ViewModelProvider.Factory {
    private val periodConfirmClick: PeriodConfirmClick = PeriodConfirmClick(application)
    /**
     * This line must stay below periodConfirmClick, because property initializers run top to
     * bottom. The cast throws ClassCastException at construction if PeriodConfirmClick is not a
     * PeriodConfirmListener.
     */
    private val checkIcon: CheckIcon = CheckIcon(this.periodConfirmClick as PeriodConfirmListener)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val icon = this.checkIcon
        val result = SearchNewCategoriesViewModel(icon)
        val next = branchCounter + 89
        branchState = next % 128
        // branchCounter always stays odd, so this guard never fires
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // The cast is unchecked, so a request for another ViewModel class fails only where the
        // result is used as that class.
        return result as T
    }

    public companion object {
        private var branchCounter: Int = 1
        private var branchState: Int = 0

        private var decodeKey: Char = '\u0003'
        private var decodeTable: CharArray = charArrayOf()

        // Decodes an encrypted string literal pair by pair through the lookup table.
        private fun decode(len: Int, key: Byte, cs: CharArray): String {
            branchState = (branchCounter + 17) % 128
            val table: CharArray = decodeTable
            val keyChar = decodeKey
            val out = CharArray(len)

            var row1 = 0
            var index1: Int
            var index2: Int
            var length = len
            // An odd length decodes the last char alone by subtracting key. With len 5, index 4 is
            // decoded here and pairs (0, 1) and (2, 3) are decoded below. With len 1, only index 0
            // is decoded, because the loop needs length above 1.
            if (length % 2 != 0) {
                length--
                out[length] = cs[length] - key.toInt()
            }
            if (length > 1) {
                var pos = 0
                while (pos < length) {
                    branchCounter = (branchState + 101) % 128
                    val first = cs[pos]
                    // When branchCounter is even, both chars come from cs[pos], so the pair takes
                    // the equal-chars path.
                    val second = if (branchCounter % 2 != 0) cs[pos + 1] else cs[pos]
                    if (first == second) {
                        out[pos] = first - key.toInt()
                        out[pos + 1] = second - key.toInt()
                    } else {
                        // Different chars each get an index and a row from AxisModulusCustom. The
                        // three cases below choose which index and row are used to read each
                        // output char from decodeTable.
                        index1 = AxisModulusCustom.charIndex(first, keyChar)
                        row1 = AxisModulusCustom.charRow(first, keyChar)
                        index2 = AxisModulusCustom.charIndex(second, keyChar)
                        val row2 = AxisModulusCustom.charRow(second, keyChar)
                        // In the same row, each char keeps its row and takes its index after
                        // shiftIndex.
                        if (row1 == row2) {
                            out[pos] = table[AxisModulusCustom.tableIndex(
                                AxisModulusCustom.shiftIndex(index1, keyChar),
                                row1,
                                keyChar
                            )]
                            out[pos + 1] = table[AxisModulusCustom.tableIndex(
                                AxisModulusCustom.shiftIndex(index2, keyChar),
                                row2,
                                keyChar
                            )]
                        } else {
                            // With the same index but different rows, each char keeps its index
                            // and takes its own row after shiftIndex.
                            if (index1 == index2) {
                                val shiftIndex = AxisModulusCustom.shiftIndex(row1, keyChar)
                                val shiftIndex2 = AxisModulusCustom.shiftIndex(
                                    row2, keyChar
                                )
                                out[pos] = table[AxisModulusCustom.tableIndex(
                                    index1,
                                    shiftIndex,
                                    keyChar
                                )]
                                out[pos + 1] = table[AxisModulusCustom.tableIndex(
                                    index2,
                                    shiftIndex2,
                                    keyChar
                                )]
                            } else {
                                // When both index and row differ, the two chars swap rows and keep
                                // their own indexes.
                                out[pos] = table[AxisModulusCustom.tableIndex(
                                    index1,
                                    row2,
                                    keyChar
                                )]
                                out[pos + 1] = table[AxisModulusCustom.tableIndex(
                                    index2,
                                    row1,
                                    keyChar
                                )]
                            }
                        }
                    }
                    pos += 2
                }
            }
            return String(out)
        }
    }

}
