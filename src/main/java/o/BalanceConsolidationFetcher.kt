/*
 * Requests the consolidated total balance for a product, sending the store's base URL, a string
 * built by the private decoder at call time, and the product key. The decoder copies a slice of a
 * character table. It then applies, in this order, an optional pairwise byte step, a left
 * rotation, an optional reversal and a subtraction on each character.
 */
package o

import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceConsolidation

class BalanceConsolidationFetcher(private val api: MyFinancesApi) {

    fun fetchConsolidation(gfProduct: String): OpBTotalBalanceConsolidation =
        api.getConsolidatedTotalBalances(
            CategoryStoreHolder.get().baseUrl(),
            decode(byteArrayOf(), false, intArrayOf()).intern(),
            gfProduct
        ).execute()

    companion object {

        private val table: CharArray = charArrayOf()

        // El decodificador de texto codificado.
        @JvmStatic
        private fun decode(bytes: ByteArray?, reverse: Boolean, tables: IntArray): String {
            // Parámetros:
            // - tables[0]: índice en la tabla de caracteres.
            // - tables[1]: tamaño del fragmento.
            // - tables[2]: desplazamiento numérico.
            // - tables[3]: desplazamiento de rotación.
            // - bytes: un valor por carácter; 1 suma uno al carácter duplicado. Puede ser nulo.
            val index = tables[0]
            val length = tables[1]
            val offset = tables[2]
            val shift = tables[3]

            val source = CharArray(length)
            System.arraycopy(table, index, source, 0, length)

            // When bytes is null, result is still the fresh copy and not the table, so the
            // in-place rotation and subtraction below never change the shared table.
            var result = source
            if (bytes != null) {
                val working = CharArray(length)
                var carry: Char = 0.toChar()
                for (i in 0 until length) {
                    working[i] = when (bytes[i].toInt()) {
                        // Each output char is twice the source char, plus one when the flag is 1,
                        // minus the previous output char. For example, sources 50 and 60 with
                        // flags 1 and 0 give 101, then 120 - 101 = 19.
                        0x01 -> ((source[i].toInt() shl 1) + 1 - carry.toInt()).toChar()
                        else -> ((source[i].toInt() shl 1) - carry.toInt()).toChar()
                    }
                    carry = working[i]
                }
                result = working
            }

            if (shift > 0) {
                val temp = result.copyOf()
                // Rotates left by shift, which must not exceed length. With shift 2, "abcde" gives
                // sep 3, so "cde" fills indices 0 to 2 and "ab" fills 3 and 4, giving "cdeab".
                val sep = length - shift
                System.arraycopy(temp, 0, result, sep, shift)
                System.arraycopy(temp, shift, result, 0, sep)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            if (offset > 0) {
                for (i in 0 until length) {
                    result[i] = (result[i].toInt() - offset).toChar()
                }
            }
            return String(result)
        }
    }
}
