/*
 * Models a purchase source as a sealed hierarchy with a SimulatePurchase case that carries one
 * string payload. Its getter, equals and hashCode all read that payload. Most members also advance
 * seqA and seqB, two companion counters shared by every instance. The companion's transform builds
 * a string from a slice of keyChars. It applies an optional flag-driven decode, then a left
 * rotation, an optional reversal and a subtraction, in that order.
 */
package app

sealed class PurchaseSource {
    /**
     * Equality and hashing rest only on simulateData, so two instances holding equal strings
     * compare equal and hash alike.
     */
    class SimulatePurchase(private val simulateData: String) : PurchaseSource() {

        fun getSimulateData(): String {
            val first = seqA + 7
            seqB = first % 128
            val data = simulateData
            val second = seqA + 45
            seqB = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * An identical reference returns true before any counter is touched. Otherwise an argument
         * of another type is rejected before the payloads are compared by string equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            val first = seqA + 119
            seqB = first % 128
            if (other !is SimulatePurchase) {
                return false
            }
            val second = seqB + 1
            seqA = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return simulateData == other.simulateData
        }

        /**
         * Returns the payload's own hash, which keeps it consistent with equals; the counter
         * updates never feed into the result.
         */
        override fun hashCode(): Int {
            val first = seqB + 9
            seqA = first % 128
            val hash = simulateData.hashCode()
            val second = seqB + 49
            seqA = second % 128
            return hash
        }

        override fun toString(): String {
            val text = "SimulatePurchase(simulateData=$simulateData" +
                transform(byteArrayOf(), false, intArrayOf()).intern()
            val step = seqA + 87
            seqB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        private companion object {
            /**
             * Each update stores a non-negative sum modulo 128, so both counters stay within
             * 0..127.
             */
            private var seqA: Int = 0
            private var seqB: Int = 1
            private var keyChars: CharArray = charArrayOf('u')

            // Builds a string from a slice of the key characters: bit decoding, rotation, optional reversal and shift.
            private fun transform(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                val first = seqA + 77
                seqB = first % 128
                // params is read by position as start, length, shift and rotation, so it needs at
                // least four entries, and start + length must fit inside keyChars.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(keyChars, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    var previous = '\u0000'
                    for (index in 0 until length) {
                        val step = seqB + 21
                        seqA = step % 128
                        if (flags[index].toInt() != 1) {
                            // Each char becomes twice its code minus the previous decoded char,
                            // plus one where the flag is 1. Input 'a','b' with flags 0,1 gives
                            // 194, then 196 + 1 - 194 = 3, so flags needs at least length entries.
                            decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                            val next = seqB + 43
                            seqA = next % 128
                        } else {
                            decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                            val next = seqA + 121
                            seqB = next % 128
                        }
                        previous = decoded[index]
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation places: 'abcde' with rotation 2 becomes 'cdeab', so
                    // rotation must not exceed length.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (index in 0 until length) {
                        reversed[index] = chars[length - index - 1]
                    }
                    chars = reversed
                }
                // Only a positive shift is applied, and it is subtracted from every code, so 'd'
                // with shift 3 becomes 'a'.
                if (shift > 0) {
                    val step = seqA + 79
                    seqB = step % 128
                    for (index in 0 until length) {
                        chars[index] = (chars[index].code - params[2]).toChar()
                    }
                }
                return String(chars)
            }
        }
    }
}
