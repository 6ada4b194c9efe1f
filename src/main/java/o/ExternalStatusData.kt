/*
 * Holds a numeric score and a customer status string as a value object whose equals and hashCode
 * compare both fields. Each accessor and override also updates two companion counters modulo 128.
 * toString builds its text from both fields plus a suffix from the companion decrypt helper, which
 * runs character pairs through CharPairCipher with four fixed keys.
 */
package o

import android.view.ViewConfiguration

class ExternalStatusData(private val scorePoints: Double, customerStatus: String) {
    /**
     * The constructor argument is kept in a private field so the public customerStatus property
     * can wrap each read in the counter updates.
     */
    private val customerStatusValue: String = customerStatus

    val customerStatus: String
        get() {
            guardState = (guardBase + 17) % 128
            val str = customerStatusValue
            val counter = guardBase + 57
            guardState = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return str
        }

    /**
     * Combines the fields as 31 * score hash + status hash, with 0 standing in for the status hash
     * on the null branch, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        guardState = (guardBase + 45) % 128
        val result = scorePoints.hashCode()
        val str: String? = customerStatusValue
        val strHash: Int
        if (str != null) {
            strHash = str.hashCode()
            guardState = (guardBase + 81) % 128
        } else {
            strHash = 0
        }
        return result * 31 + strHash
    }

    /**
     * Identity returns true at once; otherwise the other object must be an ExternalStatusData
     * whose score matches under Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0, and
     * whose status string is equal.
     */
    override fun equals(other: Any?): Boolean {
        val counter = guardState + 51
        guardBase = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (other === this) {
            guardState = (guardBase + 65) % 128
            return true
        }
        if (other !is ExternalStatusData) {
            return false
        }
        val cell = other
        if (scorePoints.compareTo(cell.scorePoints) != 0) {
            return false
        }
        val next = guardBase + 81
        guardState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else if (customerStatusValue != cell.customerStatusValue) {
            return false
        }
        guardState = (guardBase + 65) % 128
        return true
    }

    override fun toString(): String {
        // The suffix comes from decrypt with an empty input array and a length derived from the
        // double-tap timeout shifted right by 16.
        val str = "ExternalStatusData(scorePoints=" + scorePoints + ", customerStatus=" + customerStatusValue +
                decrypt(CharArray(0), 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()
        val counter = guardBase + 91
        guardState = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    companion object {
        // Counters for the branch checks in this class.
        private var guardBase = 1
        private var guardState = 0
        private var firstKey = '\uefdb'
        private var secondKey = '\uc90c'
        private var thirdKey = '\u9c40'
        private var fourthKey = '\u9d31'

        /**
         * Walks the input two characters at a time, so it must have even length. Each pair is
         * rewritten in place by CharPairCipher.decrypt with the four companion keys and copied
         * into the result. Only the first length characters of that result are returned.
         */
        private fun decrypt(encrypted: CharArray, length: Int): String {
            val result = CharArray(encrypted.size)
            val input = CharArray(2)
            for (i in encrypted.indices.step(2)) {
                input[0] = encrypted[i]
                input[1] = encrypted[i + 1]
                CharPairCipher.decrypt(input, firstKey, secondKey, thirdKey, fourthKey)
                result[i] = input[0]
                result[i + 1] = input[1]
                guardBase = (guardState + 69) % 128
            }
            val decrypted = String(result, 0, length)
            guardState = (guardBase + 95) % 128
            return decrypted
        }
    }
}
