/*
 * Defines a closed set of preference-filter states: three singleton objects and a Master state
 * that carries a boolean. Master compares and hashes by its flag alone. Its toString builds a
 * prefix with a private decode helper and then appends the flag.
 */
package support

import android.view.View

sealed class PreferenceFiltersConfig {
    object Data : PreferenceFiltersConfig()
    object CardSelected : PreferenceFiltersConfig()
    object Empty : PreferenceFiltersConfig()
    /**
     * Two Master instances are equal exactly when their master flags match.
     */
    class Master(val master: Boolean) : PreferenceFiltersConfig() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Master) return false
            return master == other.master
        }

        override fun hashCode(): Int {
            return if (master) 1 else 0
        }

        override fun toString(): String {
            // View.getDefaultSize(0, 0) returns 0, so decode is asked for length 1. The output
            // ends with the flag and a closing parenthesis.
            return decode(charArrayOf(), 1 - View.getDefaultSize(0, 0)).intern() + master + ")"
        }

        companion object {
            private const val KEY = 4913550761729702781L

            // Decrypts an obfuscated string; the first four characters seed the rest and are not part of the result
            private fun decode(chars: CharArray, length: Int): String {
                val data = Decryptor.decrypt(KEY, chars, length)
                for (i in 4 until data.size) {
                    // Each character from index 4 on is XORed with one of the first four and with
                    // (i - 4) * KEY, keeping the low 16 bits. At i = 4 the multiplier is 0, so
                    // only data[0] applies.
                    data[i] = ((data[i].code.toLong() xor data[i % 4].code.toLong()) xor ((i - 4).toLong() * KEY)).toInt().toChar()
                }
                return String(data, 4, data.size - 4)
            }
        }
    }
}
