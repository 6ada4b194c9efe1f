/*
 * Holds three optional strings that Gson maps from JSON keys, and builds its toString text with a
 * suffix produced at runtime by a private char decoder.
 */
package app

import android.view.View
import com.google.gson.annotations.SerializedName
import o.CharCipher

data class Expansao(
    @SerializedName("duracao")
    val duration: String? = null,
    @SerializedName("valor")
    val value: String? = null,
    @SerializedName("velocidade")
    val speed: String? = null
) {
    override fun toString(): String =
        "Expansao(duration=" + duration + ", value=" + value + ", speed=" + speed +
            decode(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()

    companion object {
        private const val DECODE_KEY = 8192118515196826201L

        // Restores an obfuscated string literal; the first four chars only seed the mask.
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(DECODE_KEY, chars, offset)
            // Each char after the four seed chars is XORed with seed char index % 4 and with
            // (index - 4) times the key, so index 6 uses seed char 2 and twice the key.
            for (index in 4 until decoded.size) {
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                    ((index - 4) * DECODE_KEY)).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
