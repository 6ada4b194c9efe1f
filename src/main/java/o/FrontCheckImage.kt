/*
 * Asks a feature toggle whether a flag is enabled. The flag name is produced by decode, which XORs
 * a char array with a fixed key and with each index times a number derived from the system scroll
 * friction. Two counters kept across calls are stepped modulo 128 in both check and decode, and
 * their parity chooses which formula gives that number.
 */
package o

import android.view.ViewConfiguration

object FrontCheckImage {
    private var counterA: Int = 1
    private var counterB: Int = 0
    private var key: Long = -6274549072315114494L

    // Decodes the flag name and asks the toggle whether it is enabled
    @JvmStatic
    fun check(builder: FeatureToggle): Boolean {
        // On the first call counterA is 1, so counter is 6 and the else branch runs.
        var counter = counterA + 5
        // Keeping counters modulo 128 holds them in the range 0 to 127.
        counterB = counter % 128
        val flagName: String
        if (counter % 2 != 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            flagName = decode(
                charArrayOf(),
                64484 / (if (scrollFriction > 2.0f) 1 else if (scrollFriction == 2.0f) 0 else -1)
            )
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            flagName = decode(
                charArrayOf(),
                64484 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            )
        }
        // intern returns the pooled instance, so equal names share one String object.
        val enabled: Boolean = builder.isEnabled(flagName.intern())
        counter = counterB + 89
        // The result of this call shifts which branch the next call takes.
        counterA = counter % 128
        return enabled
    }

    // XORs each char with its index times extraValue and with the key
    private fun decode(originalValue: CharArray, extraValue: Int): String {
        counterA = (counterB + 117) % 128
        val charArray = CharArray(originalValue.size)
        counterA = (counterB + 27) % 128
        var i = 0
        while (true) {
            if (i >= originalValue.size) {
                return String(charArray)
            }
            counterB = (counterA + 23) % 128
            // Each char code is widened to Long, XORed, then cut back to Int and Char, so only the
            // low 16 bits remain; at index 0 only the key affects the char.
            charArray[i] = (originalValue[i].code.toLong() xor key xor (i * extraValue).toLong()).toInt()
                .toChar()
            i++
        }
    }
}
