/*
 * Holds one nullable string that Gson fills from the JSON key endereco, and gives it value-style
 * equality, hashing and a destructuring accessor. Each member also advances the companion
 * counters, but evenCounter is never written in this class, so every step value is fixed and the
 * results do not depend on it. toString joins a prefix from the companion's pair-wise grid decoder
 * with the field and a closing parenthesis.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import o.CharGrid

public class AddressInfo {
    @SerializedName("endereco")
    private var endereco: String? = null

    /**
     * Lets callers write val (endereco) = info; with evenCounter at 0 the step is 1, which is odd,
     * so the field is returned.
     */
    public operator fun component1(): String? {
        val step = evenCounter + 1
        oddCounter = step % 128
        val result = endereco
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Equality rests only on endereco, and the String comparison treats two nulls as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = evenCounter + 63
            oddCounter = step % 128
            return true
        }
        if (other !is AddressInfo) {
            return false
        }
        if (endereco != other.endereco) {
            val step = evenCounter + 69
            oddCounter = step % 128
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        val step = evenCounter + 113
        oddCounter = step % 128
        val value = endereco
        // A null field hashes to 0, so two instances without a value agree with equals.
        if (value == null) {
            val nullStep = evenCounter + 43
            oddCounter = nullStep % 128
            return 0
        }
        return value.hashCode()
    }

    public override fun toString(): String {
        // The prefix comes from decode called with an empty source array; the counter update after
        // it does not change the text.
        val text = decode(TextUtils.lastIndexOf("", '0', 0, 0) + 25, (32 - KeyEvent.keyCodeFromString("")).toByte(), charArrayOf()).intern() + endereco + ")"
        val step = evenCounter + 73
        oddCounter = step % 128
        return text
    }

    private companion object {
        // evenCounter always stays even and oddCounter odd, so the parity-guarded branches never run.
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * cipherTable is the flat grid that results are read from through CharGrid.cellIndex, and
         * gridSize is the size passed to every CharGrid call.
         */
        private var cipherTable = charArrayOf()
        private var gridSize = '\u0004'

        // Decodes character pairs through a square lookup grid of gridSize columns.
        private fun decode(length: Int, offset: Byte, chars: CharArray): String {
            val table = cipherTable
            val size = gridSize
            var count = length
            val result = CharArray(count)
            // The input is read in consecutive pairs, so an odd length first peels off the last
            // character and only subtracts offset from it.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
            if (count > 1) {
                val first = evenCounter + 101
                oddCounter = first % 128
                // With evenCounter at 0, first is 101, which is odd, so decoding starts at index 0
                // and covers the pairs (0,1), (2,3) and so on.
                var index = if (first % 2 == 0) 1 else 0
                val second = evenCounter + 23
                oddCounter = second % 128
                while (index < count) {
                    val left = chars[index]
                    val next = index + 1
                    val right = chars[next]
                    // Identical characters skip the grid rules and only have offset subtracted;
                    // the step here is 29, which is odd, so the else branch runs.
                    if (left == right) {
                        val step = evenCounter + 29
                        oddCounter = step % 128
                        if (step % 2 == 0) {
                            result[index] = (left.code / offset).toChar()
                            result[index / 1] = (right.code * offset).toChar()
                        } else {
                            result[index] = (left.code - offset).toChar()
                            result[next] = (right.code - offset).toChar()
                        }
                    } else {
                        val leftRow = CharGrid.rowOf(left, size)
                        val leftColumn = CharGrid.columnOf(left, size)
                        val rightRow = CharGrid.rowOf(right, size)
                        val rightColumn = CharGrid.columnOf(right, size)
                        // Two different characters follow one of three grid rules, chosen by the
                        // row and column positions CharGrid reports for each.
                        if (leftColumn != rightColumn) {
                            if (leftRow == rightRow) {
                                val step = evenCounter + 69
                                oddCounter = step % 128
                                // In the same row, each column goes through CharGrid.shift and the
                                // cell at the original row is read from cipherTable.
                                val leftShifted = CharGrid.shift(leftColumn, size)
                                val rightShifted = CharGrid.shift(rightColumn, size)
                                result[index] = table[CharGrid.cellIndex(leftRow, leftShifted, size)]
                                result[next] = table[CharGrid.cellIndex(rightRow, rightShifted, size)]
                            } else {
                                // With different rows and columns the columns are swapped: left at
                                // (1,2) and right at (3,0) read cells (1,0) and (3,2).
                                result[index] = table[CharGrid.cellIndex(leftRow, rightColumn, size)]
                                result[next] = table[CharGrid.cellIndex(rightRow, leftColumn, size)]
                            }
                        } else {
                            val step = evenCounter + 73
                            oddCounter = step % 128
                            // In the same column the rows are shifted instead, and each character
                            // keeps its own column.
                            val leftShifted = CharGrid.shift(leftRow, size)
                            val rightShifted = CharGrid.shift(rightRow, size)
                            result[index] = table[CharGrid.cellIndex(leftShifted, leftColumn, size)]
                            result[next] = table[CharGrid.cellIndex(rightShifted, rightColumn, size)]
                        }
                    }
                    // Stepping by two keeps the pairs aligned; the odd tail already sits at count,
                    // so the loop never reaches it.
                    index += 2
                }
            }
            return String(result)
        }
    }
}
