/*
 * Provides one header name, computed once when Headers first loads and then interned.
 */
package o

import android.graphics.Color
import app.StringCipher

object AccessibilityEventModel {

    object Headers {
        private const val CIPHER_KEY = 7545082715289569077L

        private val headerName: String = decode(charArrayOf(), Color.red(0) + 1).intern()

        fun getHeaderName(): String {
            return headerName
        }

        // Reverses the obfuscation of a string literal; the first four chars seed the XOR stream.
        private fun decode(chars: CharArray, length: Int): String {
            val decoded = StringCipher.decode(CIPHER_KEY, chars, length)
            var i = 4
            while (i < decoded.size) {
                // From index 4 on, each char is XORed with one of the first four chars (cycling by
                // i % 4) and with (i - 4) times CIPHER_KEY; the first four chars are then dropped
                // from the result.
                val mixed = (decoded[i].code xor decoded[i % 4].code).toLong()
                decoded[i] = (mixed xor (i - 4).toLong() * CIPHER_KEY).toInt().toChar()
                i++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
