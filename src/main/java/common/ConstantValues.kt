/*
 * Holds two strings rebuilt at class load by a pairwise grid decoder and read through the shared
 * instance's getters. The companion's init block fills the lookup table and key first, so the two
 * properties declared after it decode with both already set. Moving that block below them would
 * leave gradientChars uninitialized when decode reads it. Each decoded string is interned before
 * it is stored.
 */
package common

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import support.GridCipher

class ConstantValues private constructor() {
    fun getSecondValue(): String {
        return secondValue
    }

    fun getSelectedCard(): String {
        return selectedCard
    }

    companion object {
        private lateinit var gradientChars: CharArray
        private var gradientKey: Char = '\u0000'

        init {
            initGradientTables()
        }

        @JvmField
        val instance: ConstantValues = ConstantValues()
        /**
         * Length is 36 because Color.argb(0, 0, 0, 0) is 0, and the shift is 45 while the
         * double-tap timeout stays below 65536 ms.
         */
        private val selectedCard: String = decode(
            Color.argb(0, 0, 0, 0) + 36,
            (45 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            charArrayOf()
        ).intern()
        /**
         * Color.red(0) is 0, so length is 36, and the shift is 45 once elapsed CPU time is
         * positive, or 46 if it is zero.
         */
        private val secondValue: String = decode(
            Color.red(0) + 36,
            (46 - Process.getElapsedCpuTime().compareTo(0L)).toByte(),
            charArrayOf()
        ).intern()

        // Decodes the characters pairwise through the substitution grid keyed by gradientKey.
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            var count = length
            val table = gradientChars
            val key = gradientKey
            val decoded = CharArray(count)
            // An odd trailing character is only shifted back.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = encoded[index]
                    val next = index + 1
                    val second = encoded[next]
                    // Identical pairs bypass the grid, and each character is only shifted back by
                    // shift.
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        decoded[next] = (second.code - shift).toChar()
                    } else {
                        val firstRow = GridCipher.rowOf(first, key)
                        val firstColumn = GridCipher.columnOf(first, key)
                        val secondRow = GridCipher.rowOf(second, key)
                        val secondColumn = GridCipher.columnOf(second, key)
                        // When both share a column, both rows pass through GridCipher.shift and
                        // the columns are kept; the same-row case below does the same with
                        // columns.
                        if (firstColumn == secondColumn) {
                            val firstShifted = GridCipher.shift(firstRow, key)
                            val secondShifted = GridCipher.shift(secondRow, key)
                            decoded[index] = table[GridCipher.cellIndex(firstShifted, firstColumn, key)]
                            decoded[next] = table[GridCipher.cellIndex(secondShifted, secondColumn, key)]
                        } else if (firstRow == secondRow) {
                            val firstShifted = GridCipher.shift(firstColumn, key)
                            val secondShifted = GridCipher.shift(secondColumn, key)
                            decoded[index] = table[GridCipher.cellIndex(firstRow, firstShifted, key)]
                            decoded[next] = table[GridCipher.cellIndex(secondRow, secondShifted, key)]
                        } else {
                            // Otherwise the two cells swap columns, so cells at row 1 column 3 and
                            // row 4 column 0 read table cells at row 1 column 0 and row 4 column
                            // 3.
                            decoded[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)]
                            decoded[next] = table[GridCipher.cellIndex(secondRow, firstColumn, key)]
                        }
                    }
                    index += 2
                }
            }
            return String(decoded)
        }

        /**
         * Visible within the module, and calling it again resets the table and key that decode
         * reads.
         */
        internal fun initGradientTables() {
            gradientChars = charArrayOf()
            gradientKey = '\u0004'
        }
    }
}
