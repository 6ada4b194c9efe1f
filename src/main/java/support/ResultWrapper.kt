/*
 * Models an outcome as either Success holding a value or Failure holding an error, with both type
 * parameters covariant. Each subclass fixes the other parameter to Nothing, so a Success<V> fits
 * any ResultWrapper<E, V> and a Failure<E> fits any ResultWrapper<E, V>. Both override toString to
 * put a label and the value first and then append a suffix that their own private companion decode
 * rebuilds at call time. The two decoders share no state.
 */
package support

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent

/**
 * Uma classe selada que representa um resultado de execução.
 *
 * @param <E> Tipo de falha
 * @param <V> Tipo de sucesso
 */
sealed class ResultWrapper<out E, out V> {

    companion object

    /**
     * Representa um resultado de sucesso.
     *
     * @param value Resultado de sucesso.
     */
    data class Success<out V>(val value: V) : ResultWrapper<Nothing, V>() {

        /**
         * The suffix is rebuilt and interned on every toString call, from arguments computed by
         * platform calls at that moment.
         */
        override fun toString(): String =
            "Value(value=" + value + decode(
                1 - KeyEvent.getDeadChar(0, 0),
                (Color.argb(0, 0, 0, 0) + 91).toByte(),
                charArrayOf()
            ).intern()

        private companion object {

            // Tabela e largura da grade usadas para decodificar textos.
            private val gridTable = charArrayOf(')')
            private val gridWidth = '\u0001'

            // Rebuilds text pair by pair against gridTable laid out gridWidth wide, using
            // GridCipher for rows, columns, shifts and cell indexes. The result has length
            // characters, so chars must hold at least length elements.
            private fun decode(length: Int, offset: Byte, chars: CharArray): String {
                val table = gridTable
                val width = gridWidth
                var count = length
                val result = CharArray(length)
                // An odd length leaves one unpaired char, which is only lowered by offset. For
                // length 5, count becomes 4, result[4] comes from chars[4], and then the pairs
                // (0,1) and (2,3) are processed.
                if (count % 2 != 0) {
                    count--
                    result[count] = (chars[count].code - offset).toChar()
                }
                if (count > 1) {
                    for (index in 0 until count step 2) {
                        val first = chars[index]
                        val second = chars[index + 1]
                        // Equal pairs skip the grid and are lowered by offset, just like the
                        // unpaired char.
                        if (first == second) {
                            result[index] = (first.code - offset).toChar()
                            result[index + 1] = (second.code - offset).toChar()
                            continue
                        }
                        val firstRow = GridCipher.rowOf(first, width)
                        val firstColumn = GridCipher.columnOf(first, width)
                        val secondRow = GridCipher.rowOf(second, width)
                        val secondColumn = GridCipher.columnOf(second, width)
                        // Same column: both rows are shifted and each char keeps its own column.
                        if (firstColumn == secondColumn) {
                            val shiftedFirst = GridCipher.shift(firstRow, width)
                            val shiftedSecond = GridCipher.shift(secondRow, width)
                            result[index] = table[GridCipher.cellIndex(shiftedFirst, firstColumn, width)]
                            result[index + 1] = table[GridCipher.cellIndex(shiftedSecond, secondColumn, width)]
                        } else if (firstRow == secondRow) {
                            val shiftedFirst = GridCipher.shift(firstColumn, width)
                            val shiftedSecond = GridCipher.shift(secondColumn, width)
                            result[index] = table[GridCipher.cellIndex(firstRow, shiftedFirst, width)]
                            result[index + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecond, width)]
                        } else {
                            result[index] = table[GridCipher.cellIndex(firstRow, secondColumn, width)]
                            result[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, width)]
                        }
                    }
                }
                return String(result)
            }
        }
    }

    /**
     * Representa um resultado de falha.
     *
     * @param value Resultado de falha.
     */
    data class Failure<out E>(val value: E) : ResultWrapper<E, Nothing>() {

        /**
         * The suffix comes from the four-key pair decoder below and is interned on every call.
         */
        override fun toString(): String =
            "Error(value=" + value + decode(
                charArrayOf(),
                -TextUtils.lastIndexOf("", '0', 0, 0)
            ).intern()

        private companion object {

            // Chaves usadas para decodificar textos.
            private val firstKey = '\u8e76'
            private val secondKey = '\u2e71'
            private val thirdKey = '\uc10e'
            private val fourthKey = '\u7fd7'

            // Decrypts chars two at a time in place through PairCipher with the four keys, so
            // chars must have even size. It then keeps only the first length chars, so length must
            // not exceed chars.size. For example, six chars with length 5 drop the last decrypted
            // char, and empty chars yield an empty string only when length is 0.
            private fun decode(chars: CharArray, length: Int): String {
                val result = CharArray(chars.size)
                val block = CharArray(2)
                for (index in chars.indices step 2) {
                    block[0] = chars[index]
                    block[1] = chars[index + 1]
                    PairCipher.decrypt(block, firstKey, secondKey, thirdKey, fourthKey)
                    result[index] = block[0]
                    result[index + 1] = block[1]
                }
                return String(result, 0, length)
            }
        }
    }
}
