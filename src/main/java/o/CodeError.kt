package o

import android.graphics.Color
import app.StringCipher

sealed class CodeError {

    class Failure(val info: String) : CodeError() {
        private companion object {
            private var key: Long = -454599315264945609L
        }

        // Expands the encoded chars with the key, then XORs every char after the first four
        // with one of those four and a position-dependent multiple of the key.
        private fun decode(encoded: CharArray, byte: Int): String {
            val chars: CharArray =
                StringCipher.prepare(key, encoded, byte)

            for (i in 4 until chars.size) {
                chars[i] = (chars[i].toLong() xor chars[i % 4].toLong() xor (i - 4) * key).toInt().toChar()
            }

            return String(chars, 4, chars.size - 4)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Failure) {
                return false
            }
            return info == other.info
        }

        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return decode(charArrayOf(), 1 - Color.alpha(0)).intern() + info + ")"
        }
    }
}
