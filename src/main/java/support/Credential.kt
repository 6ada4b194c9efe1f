/*
 * Models credential states as a sealed hierarchy: a Password variant that wraps a string, plus
 * five singleton state objects. Password compares and hashes by its wrapped string. Its members
 * also step two counters shared through its companion object, each kept within 0..127 by a modulo.
 * toString builds its text with decodeString, which passes the input through PairCipher two chars
 * at a time using four fixed char keys, then keeps only the first chars up to a given length.
 */
package support

import android.text.TextUtils

sealed class Credential {
    class Password(private val password: String) : Credential() {

        /**
         * Returns the wrapped string unchanged; the counter arithmetic around it does not affect
         * the result.
         */
        fun getPassword(): String {
            val first = sequenceNext + 87
            sequenceBase = first % 128
            if (first % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val result = password
            val second = sequenceBase + 21
            sequenceNext = second % 128
            if (second % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val check = sequenceBase + 29
                sequenceNext = check % 128
                return check % 2 == 0
            }
            // Two Password instances are equal exactly when their wrapped strings are equal; any
            // other type gives false.
            if (other is Password) {
                if (password != other.password) {
                    sequenceBase = (sequenceNext + 21) % 128
                    return false
                }
                return true
            }
            sequenceBase = (sequenceNext + 53) % 128
            return false
        }

        override fun hashCode(): Int {
            sequenceBase = (sequenceNext + 89) % 128
            // The hash comes only from the wrapped string, so it agrees with the string comparison
            // in equals.
            val hashCode = password.hashCode()
            sequenceBase = (sequenceNext + 19) % 128
            return hashCode
        }

        override fun toString(): String {
            // The decoded text is interned and then followed by a closing parenthesis.
            val string = decodeString(
                charArrayOf(),
                TextUtils.lastIndexOf(
                    "",
                    '0',
                    0
                ) + 26
            ).intern() + ")"
            val check = sequenceBase + 53
            sequenceNext = check % 128
            if (check % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return string
        }

        /**
         * All Password instances share this state, so every call on any instance moves the same
         * counters.
         */
        companion object {
            // Rolling counters that drive the parity checks above
            private var sequenceNext = 0
            private var sequenceBase = 1

            /**
             * These four keys go to PairCipher.decrypt in the order D, B, C, A for every pair.
             */
            private var keyA = 0x2899.toChar()
            private var keyB = 0x23ad.toChar()
            private var keyC = 0x5a66.toChar()
            private var keyD = 0xc557.toChar()

            // Decodes an obfuscated string literal two chars at a time
            private fun decodeString(value: CharArray, length: Int): String {
                val decoded = CharArray(value.size)
                val pair = CharArray(2)

                var i = 0
                // Input is read in pairs, so value must have an even size or value[next] goes out
                // of bounds; each decrypted pair is written back to the same two positions.
                while (i < value.size) {
                    pair[0] = value[i]

                    val next = i + 1
                    pair[1] = value[next]
                    PairCipher.decrypt(
                        pair,
                        keyD,
                        keyB,
                        keyC,
                        keyA
                    )
                    decoded[i] = pair[0]
                    decoded[next] = pair[1]

                    i += 2
                    sequenceNext = (sequenceBase + 87) % 128
                }
                // Keeps the first length chars, so length must lie between 0 and value.size.
                val string = String(decoded, 0, length)
                sequenceNext = (sequenceBase + 43) % 128
                return string
            }
        }
    }

    /**
     * These objects carry no data; each one marks a state with a single shared instance.
     */
    object Idle : Credential()

    object Loading : Credential()

    object Cancelled : Credential()

    object Success : Credential()

    object Error : Credential()
}
