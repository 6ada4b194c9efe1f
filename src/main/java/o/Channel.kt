/*
 * Computes a display label. label() compares ScheduleErrorActivity.instance.currentValue() with
 * one string rebuilt by decode, then rebuilds and returns one of two other strings depending on
 * whether they matched. decode turns a char array into text two characters at a time, using the
 * row and column positions that CharGrid reports for each character under key and reading the
 * result out of table. Both methods read and rewrite the companion's seed and lastSeed, each new
 * value taken modulo 128, and the parity of those values chooses between branches.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class Channel {

    companion object {
        // Rolling state that steers the obfuscated branches below.
        private var seed = 1
        /**
         * Starts at 0 and is rewritten as seed plus an offset, modulo 128; for example, label()
         * with seed 1 sets it to (1 + 7) % 128 = 8.
         */
        private var lastSeed = 0
        /**
         * decode indexes this array with the cell numbers returned by CharGrid.cellIndex, and
         * passes key to every CharGrid call.
         */
        private var table = charArrayOf()
        private var key = '\u0004'

        fun label(): String {
            val next = seed + 7
            lastSeed = next % 128
            val text: String
            val matches = if (next % 2 != 0) {
                // The two branches differ only in decode's length and byte arguments:
                // View.resolveSize(1, 1) returns 1, giving length 4 and byte 25, while the other
                // branch gets length 2 and byte 29.
                ScheduleErrorActivity.instance.currentValue() == decode(
                    2 shl View.resolveSize(1, 1),
                    (KeyEvent.normalizeMetaState(0) + 25).toByte(),
                    charArrayOf()
                ).intern()
            } else {
                ScheduleErrorActivity.instance.currentValue() == decode(
                    2 - View.resolveSize(0, 0),
                    (29 - KeyEvent.normalizeMetaState(0)).toByte(),
                    charArrayOf()
                ).intern()
            }
            if (matches) {
                // For any double-tap timeout below 65536 the shift yields 0, so this decodes 7
                // characters with byte 26.
                text = decode(
                    ExpandableListView.getPackedPositionGroup(0L) + 7,
                    (26 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    charArrayOf()
                ).intern()
            } else {
                // Under the same timeout bound the length is 9, and group position 0 packs to 0L,
                // so compareTo gives 0 and the byte is 10.
                val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9
                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                text = decode(
                    length,
                    (10 - groupPosition.compareTo(0L)).toByte(),
                    charArrayOf()
                ).intern()
                // lastSeed is advanced a second time only on the non-matching path.
                val after = seed + 41
                lastSeed = after % 128
            }
            return text
        }

        // Decodes an obfuscated string literal with a keyed pair substitution over the table.
        private fun decode(i: Int, b: Byte, cs: CharArray): String {
            // i is the output length; when it is odd, the last character is taken alone by
            // subtracting b, which leaves an even count for the pair loop.
            var i2 = i
            val cArr = table
            val c = key
            val cArr3 = CharArray(i2)
            if (i2 % 2 != 0) {
                i2--
                cArr3[i2] = (cs[i2].code - b).toChar()
            }
            if (i2 > 1) {
                var index = 0
                // Each pass writes two output characters, so index moves in steps of 2 up to the
                // even bound i2.
                while (index < i2) {
                    val step = lastSeed + 57
                    seed = step % 128
                    val c3: Char
                    val c4: Char
                    if (step % 2 == 0) {
                        c3 = cs[index]
                        c4 = cs[index % 0]
                    } else {
                        c3 = cs[index]
                        c4 = cs[index + 1]
                    }
                    // A pair of identical characters skips the grid lookup and is only shifted
                    // down by b.
                    if (c3 == c4) {
                        cArr3[index] = (c3.code - b).toChar()
                        cArr3[index + 1] = (c4.code - b).toChar()
                    } else {
                        val index1 = CharGrid.rowOf(c3, c)
                        val index2 = CharGrid.columnOf(c3, c)
                        val index3 = CharGrid.rowOf(c4, c)
                        val index4 = CharGrid.columnOf(c4, c)
                        // When both characters share a column, each row is moved with
                        // CharGrid.shift and the column is kept.
                        if (index2 == index4) {
                            val next = lastSeed + 61
                            seed = next % 128
                            val row = CharGrid.shift(index1, c)
                            val col = CharGrid.shift(index3, c)
                            val row1 = CharGrid.cellIndex(row, index2, c)
                            val col1 = CharGrid.cellIndex(col, index4, c)
                            cArr3[index] = cArr[row1]
                            cArr3[index + 1] = cArr[col1]
                        } else if (index1 != index3) {
                            val row2 = CharGrid.cellIndex(index1, index4, c)
                            val col2 = CharGrid.cellIndex(index3, index2, c)
                            cArr3[index] = cArr[row2]
                            cArr3[index + 1] = cArr[col2]
                        } else {
                            val row3 = CharGrid.shift(index2, c)
                            val col3 = CharGrid.shift(index4, c)
                            val row4 = CharGrid.cellIndex(index1, row3, c)
                            val col4 = CharGrid.cellIndex(index3, col3, c)
                            cArr3[index] = cArr[row4]
                            cArr3[index + 1] = cArr[col4]
                        }
                    }
                    index += 2
                    val after = seed + 121
                    lastSeed = after % 128
                }
            }
            val str = String(cArr3)
            val last = seed + 123
            lastSeed = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }
    }
}
