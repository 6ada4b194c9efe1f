/*
 * Card failures as a sealed hierarchy; Backend wraps a BackendException, and its toString joins a
 * string rebuilt from the KEY table, the exception and a closing parenthesis.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class CardFailure {
    data class Backend(private val exception: BackendException) : CardFailure() {

        override fun toString(): String =
            decode(24173.toChar(), 16, 9).intern() + exception + ")"

        private companion object {
            private val KEY = charArrayOf()
            private const val SEED = 2706350495472243826L

            // Decodes an encrypted string stored in KEY
            private fun decode(mask: Char, length: Int, offset: Int): String {
                val chars = CharArray(length)
                for (i in 0 until length) {
                    // Each output char is the table entry XOR i*SEED XOR the mask, cut to its low
                    // 16 bits, so index 0 uses the mask alone.
                    chars[i] = (KEY[offset + i].code.toLong() xor (i * SEED) xor mask.code.toLong()).toInt().toChar()
                }
                return String(chars)
            }
        }
    }
}
