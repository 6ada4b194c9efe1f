/*
 * Contact failures as a sealed hierarchy whose Backend case wraps a BackendException; toString
 * joins a string rebuilt from KEY by a multi-step decode with the exception and a closing
 * parenthesis. The decode copies a slice of KEY and then applies, in fixed order, an optional bit
 * step, a left rotation, an optional reversal and a subtraction.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class ContactFailure {
    data class Backend(private val exception: BackendException) : ContactFailure() {

        override fun toString(): String =
            decode(byteArrayOf(), true, intArrayOf()).intern() + exception + ")"

        private companion object {
            private val KEY = charArrayOf()

            // Decodes an encrypted string stored in KEY
            private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
                // params must hold at least four ints in order: start in KEY, length, amount to
                // subtract, rotation.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(KEY, offset, chars, 0, length)
                if (bits != null) {
                    val decoded = CharArray(length)
                    var previous = 0
                    for (i in 0 until length) {
                        // Each char becomes twice its code plus its bit minus the previous output
                        // code, so every step depends on the one before it.
                        decoded[i] = if (bits[i].toInt() == 1) {
                            ((chars[i].code shl 1) + 1 - previous).toChar()
                        } else {
                            ((chars[i].code shl 1) - previous).toChar()
                        }
                        previous = decoded[i].code
                    }
                    chars = decoded
                }
                // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = chars[length - i - 1]
                    }
                    chars = reversed
                }
                // Zero or negative values skip this step.
                if (shift > 0) {
                    for (i in 0 until length) {
                        chars[i] = (chars[i].code - params[2]).toChar()
                    }
                }
                return String(chars)
            }
        }
    }
}
