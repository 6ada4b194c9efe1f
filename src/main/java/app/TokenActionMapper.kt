/*
 * Maps a status code string to a TokenInstallationStatus. It first switches on the string's hash
 * code, then confirms the match by comparing the string with text that readChars rebuilds from the
 * secure array. counter1 and counter2 are object-wide state that init and readChars update, and
 * counter1's parity picks which hash the single-case path checks. Null or unmatched input yields
 * INSTALLED.
 */
package app

object TokenActionMapper {

    // Rolling counters; their parity picks the branches below.
    private var counter1 = 0
    private var counter2 = 1

    private var secure = charArrayOf()

    init {
        // With counter1 at 0, next is 53, which is odd, so the throw is not reached when the
        // object loads.
        val next = counter1 + 53
        counter2 = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun toTokenAction(type: String?): TokenInstallationStatus {
        if (type != null) {
            val hash = type.hashCode()
            if (hash != 1545) {
                val next = counter1 + 79
                counter2 = next % 128
                // With counter1 at 0 the sum is 79, which is odd, so this path tests for hash
                // 1568.
                val singleCase = if (next % 2 == 0) hash == 5942 else hash == 1568
                if (singleCase) {
                    if (type == readChars(byteArrayOf(), true, intArrayOf()).intern()) {
                        return TokenInstallationStatus.ANOTHER_CLIENT_TOKEN_INSTALLED
                    }
                } else {
                    when (hash) {
                        1541 -> if (type == readChars(byteArrayOf(), true, intArrayOf()).intern()) {
                            return TokenInstallationStatus.INSTALLED
                        }
                        1542 -> if (type == readChars(null, true, intArrayOf()).intern()) {
                            return TokenInstallationStatus.ANOTHER_CLIENT_TOKEN_INSTALLED
                        }
                        1543 -> if (type == readChars(byteArrayOf(), true, intArrayOf()).intern()) {
                            return TokenInstallationStatus.INSTALL
                        }
                    }
                }
            } else if (type == readChars(byteArrayOf(), false, intArrayOf()).intern()) {
                counter2 = (counter1 + 91) % 128
                return TokenInstallationStatus.TOKEN_ASSOCIATED
            }
        }
        return TokenInstallationStatus.INSTALLED
    }

    /**
     * Deciphers an char sequence stored inside current file
     *
     * @param originalText Optional per-character flags; a value of 1 adds one to the doubled character
     * @param reverse A flag indicating that the deciphered string must be reversed
     * @param molecule An ordered combination of values to deal with the modification:
     * offset, length, value to subtract and rotation
     *
     * @return The deciphered string
     */
    private fun readChars(originalText: ByteArray?, reverse: Boolean, molecule: IntArray): String {
        val (offset, length, delta, rotation) = molecule
        var copy = CharArray(length)
        System.arraycopy(secure, offset, copy, 0, length)
        if (originalText != null) {
            val decoded = CharArray(length)
            var prev = 0.toChar()
            for (i in 0 until length) {
                // Each output character is twice the source character minus the previous output,
                // plus one when the flag is 1; for example, source 5 flagged 1 gives 11, then
                // source 7 unflagged gives 14 - 11 = 3.
                decoded[i] = if (originalText[i].toInt() == 1) {
                    ((copy[i].code shl 1) + 1 - prev.code).toChar()
                } else {
                    ((copy[i].code shl 1) - prev.code).toChar()
                }
                prev = decoded[i]
            }
            copy = decoded
        }
        if (rotation > 0) {
            val buffer = copy.copyOf()
            // These two copies rotate the characters left by rotation: with length 4 and rotation
            // 1, abcd becomes bcda.
            System.arraycopy(buffer, 0, copy, length - rotation, rotation)
            System.arraycopy(buffer, rotation, copy, 0, length - rotation)
        }
        if (reverse) {
            counter2 = (counter1 + 1) % 128
            copy = copy.reversedArray()
        }
        if (delta > 0) {
            // From counter1 0 this gives counter2 9 and counter1 88; adding 88 modulo 128 leaves
            // counter1's parity unchanged.
            counter2 = (counter1 + 9) % 128
            counter1 = (counter2 + 79) % 128
            for (i in 0 until length) {
                copy[i] = copy[i] - delta
            }
        }
        return String(copy)
    }
}
