/*
 * Provides a FenceState set to Koin's Level.NONE whose write prints to standard error. Each
 * message is prefixed with the level and with text that the private decode rebuilds at run time
 * from the fixed companion table.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import org.koin.core.logger.Level

class DefaultFenceState : FenceState(Level.NONE) {
    override fun write(level: Level, msg: String) {
        System.err.println(
            "should not see this - " + level + decode(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                (10 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                charArrayOf()
            ).intern() + msg
        )
    }

    companion object {
        /**
         * shift is passed to every CharGrid lookup, and table supplies the output characters for
         * grid cells.
         */
        private val shift: Char = '\u0002'
        private val table: CharArray = charArrayOf()

        // Decodes text pair by pair through a square character table
        private fun decode(len: Int, offset: Byte, arr: CharArray): String {
            val newArr: CharArray = table
            val shift2: Char = shift
            val resultArr = CharArray(len)
            var i: Int = len
            // An odd-length input leaves the last character without a partner, so it is only
            // lowered by offset and dropped from the pair loop; for len 5, index 4 is lowered and
            // pairs (0,1) and (2,3) follow.
            if (i % 2 != 0) {
                val c: Char = arr[i - 1]
                resultArr[i - 1] = (c.code - offset).toChar()
                i--
            }
            // After the odd step a len of 1 leaves i at 0, so the pair loop is skipped entirely.
            if (i > 1) {
                var j: Int = 0
                while (j < i) {
                    // Two equal neighbours have no distinct grid cells to work with, so each is
                    // simply lowered by offset.
                    if (arr[j] != arr[j + 1]) {
                        val r1: Int = CharGrid.rowOf(arr[j], shift2)
                        val c1: Int = CharGrid.columnOf(arr[j], shift2)
                        val r2: Int = CharGrid.rowOf(arr[j + 1], shift2)
                        val c2: Int = CharGrid.columnOf(arr[j + 1], shift2)
                        if (c1 != c2) {
                            // When both characters share a row, each column is moved with
                            // CharGrid.shift and the rows are kept.
                            if (r1 == r2) {
                                val c: Int = CharGrid.shift(c1, shift2)
                                val c22: Int = CharGrid.shift(c2, shift2)
                                resultArr[j] = newArr[CharGrid.cellIndex(r1, c, shift2)]
                                resultArr[j + 1] = newArr[CharGrid.cellIndex(r2, c22, shift2)]
                            } else {
                                resultArr[j] = newArr[CharGrid.cellIndex(r1, c2, shift2)]
                                resultArr[j + 1] = newArr[CharGrid.cellIndex(r2, c1, shift2)]
                            }
                        } else {
                            // When both share a column, each row is moved with CharGrid.shift and
                            // the columns are kept.
                            val r: Int = CharGrid.shift(r1, shift2)
                            val r22: Int = CharGrid.shift(r2, shift2)
                            resultArr[j] = newArr[CharGrid.cellIndex(r, c1, shift2)]
                            resultArr[j + 1] = newArr[CharGrid.cellIndex(r22, c2, shift2)]
                        }
                    } else {
                        resultArr[j] = (arr[j].code - offset).toChar()
                        resultArr[j + 1] = (arr[j + 1].code - offset).toChar()
                    }
                    j += 2
                }
            }
            return String(resultArr)
        }
    }
}
