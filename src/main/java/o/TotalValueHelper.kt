/*
 * Reports whether a feature is enabled by decoding its name with a fixed key and passing the
 * interned result to FeatureToggle.isEnabled.
 */
package o

import android.graphics.Color
import app.StringCipher

class TotalValueHelper {
companion object {
    @JvmStatic
    fun check(): Boolean {
        return FeatureToggle.isEnabled(decode(CharArray(0), Color.blue(0) + 1).intern())
    }

    private fun decode(input: CharArray, offset: Int): String {
        val secretKey = 6999143093943545607L
        val keyBytes = StringCipher.prepare(secretKey, input, offset)

        // The first four chars are the seed and are not part of the result
        for (i in 4 until keyBytes.size) {
            // Each char past the seed is XORed with a seed char, cycling by i % 4, and with (i -
            // 4) times the key, then truncated to Int and Char.
            keyBytes[i] = (keyBytes[i].code.toLong() xor
                    keyBytes[i % 4].code.toLong() xor
                    ((i - 4) * secretKey)).toInt().toChar()
        }

        return String(keyBytes, 4, keyBytes.size - 4)
    }
}
}
