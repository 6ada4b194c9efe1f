/*
 * Holds a pair of nullable strings that Gson fills from the JSON keys named in the annotations,
 * and gives them value equality, a combined hash and a readable form. Every method also advances
 * two companion counters, flowState and flowStep, which all instances share. toString joins two
 * fragments produced by the private decode routine with the field values. decode rebuilds text two
 * characters at a time through a character grid, using the CharGrid helpers to find rows and
 * columns, shift them and turn them back into grid indexes.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class DisplayText {
    /**
     * Both fields stay null when the JSON lacks their key, so every reader below handles null.
     */
    @SerializedName("shortText")
    private var shortText: String? = null

    @SerializedName("text")
    private var text: String? = null

    fun getText(): String? {
        // The counter step feeds only the bookkeeping; the returned value is text on either
        // branch. For example, flowStep 1 gives 84, which is stored in flowState.
        val i = flowStep + 83
        flowState = i % 128
        val s: String?
        if ((if (i % 2 != 0) 76 else 63) != 76) {
            s = text
        } else {
            s = text
            val length = (null as Array<Any?>?)!!.size
        }
        return s
    }

    fun getShortText(): String? {
        // The shared counters are advanced twice around one plain read of shortText.
        val i = flowState + 33
        flowStep = i % 128
        val i1 = i % 2
        val s = shortText
        val i3 = flowState + 1
        flowStep = i3 % 128
        val i5 = i3 % 2
        return s
    }

    override fun equals(other: Any?): Boolean {
        // Different references are compared field by field. On the same reference, the result
        // comes from the parity of flowStep + 35.
        if ((if (this === other) 38 else 44) != 38) {
            if (other !is DisplayText) {
                return false
            }
            // Kotlin's != on String? compares contents and treats two nulls as equal.
            if ((if (text != other.text) 0 else 1) != 1) {
                val i = flowState + 45
                flowStep = i % 128
                val i1 = i % 2
                return false
            }
            if (shortText != other.shortText) {
                val i = flowStep + 43
                flowState = i % 128
                return false
            }
            return true
        }
        val i = flowStep + 35
        flowState = i % 128
        return i % 2 == 0
    }

    override fun hashCode(): Int {
        val i1 = flowStep + 47
        flowState = i1 % 128
        val i2 = i1 % 2
        // A null field adds 0; if text hashes to h and shortText is null, the result is h * 31.
        val result = (text?.hashCode() ?: 0) * 31 + (shortText?.hashCode() ?: 0)
        val i4 = flowStep + 45
        flowState = i4 % 128
        if ((if (i4 % 2 != 0) 83 else 60) != 83) {
            return result
        }
        val length = (null as Array<Any?>?)!!.size
        return result
    }

    override fun toString(): String {
        // Lengths and keys for decode come from platform calls, and each decoded fragment is
        // interned before text, shortText and a closing parenthesis are appended.
        val s = decode(TextUtils.indexOf("", "", 0) + 22, (Process.getGidForName("") + 39).toByte(),
                charArrayOf()).intern() +
                text + decode(Color.alpha(0) + 12,
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64).toByte(),
                charArrayOf()).intern() + shortText + ")"
        val i = flowStep + 121
        flowState = i % 128
        val i1 = i % 2
        return s
    }

    companion object {
        /**
         * These counters are shared by every instance; each update adds a constant and keeps the
         * result in 0..127 with % 128.
         */
        private var flowState = 0
        private var flowStep = 1
        /**
         * alphabet is the grid decode reads cells from, and gridWidth is passed to CharGrid as a
         * Char whose code is 5.
         */
        private var alphabet = charArrayOf()
        private var gridWidth = '\u0005'

        // Decodes pairs of characters through a Playfair-style grid; pairs of equal characters are only shifted by the key.
        private fun decode(length: Int, key: Byte, input: CharArray): String {
            var count = length
            val i1 = flowState + 109
            flowStep = i1 % 128
            val grid: CharArray
            val width: Char
            val output: CharArray
            // Both branches use the same grid and width. They differ only in when the last
            // character is split off: here for any nonzero count, there only for an odd one.
            if (i1 % 2 == 0) {
                grid = alphabet
                width = gridWidth
                output = CharArray(count)
                if ((if (count * 4 != 0) 18 else 89) == 18) {
                    // The split-off last character is only shifted down by key; with count 5,
                    // input[4] - key fills output[4] and four characters remain for pairs.
                    count--
                    output[count] = (input[count].code - key).toChar()
                }
            } else {
                grid = alphabet
                width = gridWidth
                output = CharArray(count)
                val i2 = count % 2
                if (i2 != 0) {
                    count--
                    output[count] = (input[count].code - key).toChar()
                }
            }
            // Pairs are rebuilt only when at least two characters remain.
            if ((if (count > 1) 1 else 0) == 1) {
                val i2 = flowStep + 117
                flowState = i2 % 128
                val i3 = flowState + 101
                flowStep = i3 % 128
                val i4 = i3 % 2
                var pos = 0
                // pos steps by 2, so input[pos] and input[pos + 1] are always read as a pair below
                // count.
                while (pos < count) {
                    var marker = 51
                    val i8 = flowState + 51
                    flowStep = i8 % 128
                    val i9 = i8 % 2
                    val first = input[pos]
                    val next = pos + 1
                    val second = input[next]
                    // Equal characters skip the grid and take the key shift used for the split-off
                    // last character.
                    if (first == second) {
                        marker = 10
                    }
                    if (marker != 10) {
                        val firstColumn = CharGrid.columnOf(first, width)
                        val firstRow = CharGrid.rowOf(first, width)
                        val secondColumn = CharGrid.columnOf(second, width)
                        val secondRow = CharGrid.rowOf(second, width)
                        // On a shared row, each column is passed through CharGrid.shift and the
                        // row is kept.
                        if (firstRow == secondRow) {
                            val shiftedFirst = CharGrid.shift(firstColumn, width)
                            val shiftedSecond = CharGrid.shift(secondColumn, width)
                            val firstIndex = CharGrid.cellIndex(shiftedFirst, firstRow, width)
                            val secondIndex = CharGrid.cellIndex(shiftedSecond, secondRow, width)
                            output[pos] = grid[firstIndex]
                            output[next] = grid[secondIndex]
                        } else if ((if (firstColumn == secondColumn) 1 else 0) != 1) {
                            val firstIndex = CharGrid.cellIndex(firstColumn, secondRow, width)
                            val secondIndex = CharGrid.cellIndex(secondColumn, firstRow, width)
                            output[pos] = grid[firstIndex]
                            output[next] = grid[secondIndex]
                        } else {
                            // On a shared column, each row is shifted and the column is kept.
                            val shiftedFirst = CharGrid.shift(firstRow, width)
                            val shiftedSecond = CharGrid.shift(secondRow, width)
                            val firstIndex = CharGrid.cellIndex(firstColumn, shiftedFirst, width)
                            val secondIndex = CharGrid.cellIndex(secondColumn, shiftedSecond, width)
                            output[pos] = grid[firstIndex]
                            output[next] = grid[secondIndex]
                        }
                    } else {
                        val i11 = flowStep + 81
                        flowState = i11 % 128
                        val i12 = i11 % 2
                        output[pos] = (first.code - key).toChar()
                        output[next] = (second.code - key).toChar()
                    }
                    pos += 2
                }
            }
            return String(output)
        }
    }
}
