/*
 * Builds credit-simulation request models from user and simulation data, and rewrites string
 * values by adding or removing text decoded at runtime from key tables held in the companion. The
 * companion's initializer fills those tables before any decoding runs. decodeText and decodePairs
 * read the tables, and encodeValue, stripTrailingChar and processValue use their results.
 * prepareValue chains encodeValue and then stripTrailingChar. Nearly every method also advances
 * the shared counters cursor and offset by a constant, reduced mod 128.
 */
package o

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.feature.simulatecredit.model.DataSimulate
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCreditRequest
import br.com.daldadex.pf.feature.simulatecredit.model.UserSimulate
import kotlin.jvm.internal.Intrinsics

class SimulateCreditRequestBuilder {

    companion object {
        /**
         * Key words for decodePairs; each call copies this array before use.
         */
        private lateinit var keyInts: IntArray
        /**
         * Lookup table indexed by the CharGrid cell positions in decodeText.
         */
        private lateinit var keyChars: CharArray
        /**
         * Key passed to every CharGrid call in decodeText.
         */
        private var keyChar = '\u0000'
        /**
         * Shared counter, kept in 0..127 by the mod 128 updates that every method in this file
         * except initKeys performs on cursor or offset.
         */
        private var cursor = 0
        private var offset = 1

        init {
            // Keys must be set before any decode call reads them.
            initKeys()
            val i = cursor + 49
            // cursor is still 0 here, so offset starts at 49.
            offset = i % 128
        }

        private fun initKeys() {
            keyInts = intArrayOf()
            keyChars = charArrayOf()
            keyChar = '\u0006'
        }

        // Decodes a string from character pairs looked up in the key table.
        private fun decodeText(length: Int, shift: Byte, input: CharArray): String {
            // Counts down to the even-length part handled pairwise.
            var remaining = length
            val table = keyChars
            val key = keyChar
            val out = CharArray(remaining)
            // An odd trailing character is only shifted.
            if (remaining % 2 != 0) {
                remaining--
                out[remaining] = (input[remaining].code - shift).toChar()
            }
            var index = 0
            // Only full pairs enter the loop. For length 5, index 4 was shifted above, and pairs
            // (0,1) and (2,3) follow.
            if (remaining > 1) {
                var counter = cursor + 55
                offset = counter % 128
                counter = cursor + 61
                offset = counter % 128
                while (index < remaining) {
                    val step = offset + 85
                    cursor = step % 128
                    val first = input[index]
                    val nextIndex = index + 1
                    val second = input[nextIndex]
                    // Equal characters skip the grid and are only shifted by shift.
                    if (first == second) {
                        val same = cursor + 61
                        offset = same % 128
                        out[index] = (first.code - shift).toChar()
                        out[nextIndex] = (second.code - shift).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Which rule applies depends on whether the two grid positions share a
                        // column, a row, or neither.
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                val sameRow = offset + 75
                                cursor = sameRow % 128
                                // Same row: each column moves via CharGrid.shift, and the row
                                // stays fixed.
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                val firstPosition = CharGrid.cellIndex(firstRow, firstShifted, key)
                                val secondPosition = CharGrid.cellIndex(secondRow, secondShifted, key)
                                out[index] = table[firstPosition]
                                out[nextIndex] = table[secondPosition]
                            } else {
                                // Different row and column: each character takes the other's
                                // column, keeping its own row.
                                val firstPosition = CharGrid.cellIndex(firstRow, secondColumn, key)
                                val secondPosition = CharGrid.cellIndex(secondRow, firstColumn, key)
                                out[index] = table[firstPosition]
                                out[nextIndex] = table[secondPosition]
                            }
                        } else {
                            // Same column: each row moves via CharGrid.shift, and the column stays
                            // fixed.
                            val firstShifted = CharGrid.shift(firstRow, key)
                            val secondShifted = CharGrid.shift(secondRow, key)
                            val firstPosition = CharGrid.cellIndex(firstShifted, firstColumn, key)
                            val secondPosition = CharGrid.cellIndex(secondShifted, secondColumn, key)
                            out[index] = table[firstPosition]
                            out[nextIndex] = table[secondPosition]
                        }
                    }
                    index += 2
                }
            }
            val result = String(out)
            val tail = cursor + 41
            offset = tail % 128
            return result
        }

        // Decodes a string from ints that each carry two characters.
        private fun decodePairs(values: IntArray, count: Int): String {
            val block = CharArray(4)
            // Each int holds two characters, so the output is twice as long as values.
            val out = CharArray(values.size shl 1)
            // Working on a copy keeps any change process makes to its key argument out of keyInts.
            val keyCopy = keyInts.copyOf()
            var index = 0
            // Reads values[index + 1], so values needs an even size, or the last step throws.
            while (index < values.size) {
                val step = cursor + 55
                offset = step % 128
                // The high 16 bits give the first character and the low 16 bits the second. For
                // example, 0x00410042 gives 0x41 and 0x42.
                block[0] = (values[index] shr 16).toChar()
                block[1] = values[index].toChar()
                val nextIndex = index + 1
                block[2] = (values[nextIndex] shr 16).toChar()
                block[3] = values[nextIndex].toChar()
                // Transforms the four characters in place, passing false as the third argument.
                CharBlockCipher.process(block, keyCopy, false)
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
                val after = offset + 27
                cursor = after % 128
            }
            // Trims the output to count characters, which must not exceed twice values.size.
            return String(out, 0, count)
        }
    }

    /**
     * Returns a decoded prefix followed by value.
     */
    private fun encodeValue(value: String): String {
        val i = cursor + 31
        offset = i % 128
        // The length and shift come from platform calls, and the decoded text is interned before
        // concatenation.
        val valueLoad = Intrinsics.stringPlus(decodeText(2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (102 - Drawable.resolveOpacity(0, 0)).toByte(), charArrayOf()).intern(), value)
        val i2 = offset + 35
        cursor = i2 % 128
        if (i2 % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return valueLoad
    }

    /**
     * Removes every occurrence of a decoded marker, then drops the final character.
     */
    private fun stripTrailingChar(value: String): String {
        val i = cursor + 53
        offset = i % 128
        val intern = decodePairs(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1).intern()
        val replaced = value.replace(intern, "")
        val length = replaced.length
        // For "ab", this gives "a". If the replace leaves an empty string, the end index becomes
        // -1 and substring throws.
        val substring = replaced.substring(0, length - 1)
        val i2 = cursor + 17
        offset = i2 % 128
        return substring
    }

    /**
     * The constructor arguments go in positional order: leadingValue, then interleaved user and
     * data fields, then the two trailing values.
     */
    fun buildSimulateCreditRequest(userSimulate: UserSimulate, dataSimulate: DataSimulate, leadingValue: String, secondToLastValue: String, lastValue: String): SimulateCreditRequest {
        val userFirst = userSimulate.name
        val userSecond = userSimulate.phone
        val userThird = userSimulate.document
        val dataFirst = dataSimulate.dueDate
        val dataSecond = dataSimulate.rate
        val userFourth = userSimulate.email
        val userFifth = userSimulate.birthDate
        val dataThird = dataSimulate.product
        val dataFourth = dataSimulate.amount
        val dataFifth = dataSimulate.installments

        // This order must match SimulateCreditRequest's parameter order exactly, since every
        // argument is positional.
        val simulateCreditRequest = SimulateCreditRequest(leadingValue, userFirst, userSecond, userThird, dataFirst, dataSecond, userFourth, userFifth, dataThird, dataFourth, dataFifth, secondToLastValue, lastValue)
        val i = cursor + 53
        offset = i % 128
        return simulateCreditRequest
    }

    fun createDataSimulate(first: String, second: String, third: String, fourth: String, fifth: String): DataSimulate {
        // The five arguments map straight onto DataSimulate's constructor in the same order.
        val dataSimulate = DataSimulate(first, second, third, fourth, fifth)
        val i = cursor + 93
        offset = i % 128
        if (i % 2 != 0) {
            return dataSimulate
        }
        val quotient = 73 / 0
        return dataSimulate
    }

    fun createUserSimulate(first: String, second: String, third: String, fourth: String, fifth: String): UserSimulate {
        // The arguments are passed through unchanged, in order.
        val userSimulate = UserSimulate(first, second, third, fourth, fifth)
        val i = offset + 3
        cursor = i % 128
        return userSimulate
    }

    fun prepareValue(value: String): String {
        val i = cursor + 103
        offset = i % 128
        // The prefix is added first, then the marker and last character are stripped from the
        // combined string.
        return stripTrailingChar(encodeValue(value))
    }

    fun processValue(value: String): String {
        val i = offset + 111
        cursor = i % 128
        // The decoded prefix length and shift come from platform calls, and value is appended
        // after the prefix.
        val valueLoad = Intrinsics.stringPlus(decodeText(9 - MotionEvent.axisFromString(""),
                (100 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), charArrayOf()
        ).intern(), value)
        val i2 = cursor + 43
        offset = i2 % 128
        return valueLoad
    }
}
