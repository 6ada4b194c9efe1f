/*
 * Models a JSON score payload: Gson fills the private score and customerStatus fields through
 * their SerializedName keys, and read-only properties expose them. equals and hashCode compare
 * both fields, and every accessor updates companion counters modulo 128. toString appends a suffix
 * built by decrypt, which runs CharCipher.decode with a fixed long key and then XORs the
 * characters in a loop before dropping the first four.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class ScoreResponse {
    /**
     * Defaults apply when a key is absent from the JSON: 0.0 for score and null for the status.
     */
    @SerializedName("score")
    private var scoreValue: Double = 0.0
    @SerializedName("customerStatus")
    private var customerStatusValue: String? = null

    val score: Double
        get() {
            guardState = (guardBase + 5) % 128
            val d = scoreValue
            guardState = (guardBase + 103) % 128
            return d
        }

    val customerStatus: String?
        get() {
            guardState = (guardBase + 107) % 128
            val s = customerStatusValue
            guardState = (guardBase + 55) % 128
            return s
        }

    /**
     * Identity returns true, and a non-ScoreResponse returns false. Otherwise both scores must
     * match under Double.compareTo and the nullable statuses must be equal, where two nulls count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        val counter = guardState + 95
        guardBase = counter % 128
        if (counter % 2 != 0) {
            if (this === other) return true
        } else {
            throw NullPointerException()
        }
        if (other is ScoreResponse) {
            val next = guardBase + 25
            guardState = next % 128
            val cell = other
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (scoreValue.compareTo(cell.scoreValue) != 0) {
                return false
            }
            if (customerStatusValue == cell.customerStatusValue) return true
        }
        return false
    }

    /**
     * Returns 31 * score hash plus status hash, using 0 for a null status.
     */
    override fun hashCode(): Int {
        val counter = guardState + 1
        guardBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val h1 = scoreValue.hashCode()
        val s = customerStatusValue
        if (s != null) {
            return h1 * 31 + s.hashCode()
        }
        guardBase = (guardState + 59) % 128
        return h1 * 31 + 0
    }

    override fun toString(): String {
        val str = "ScoreResponse(score=" + scoreValue + ", customerStatus=" + customerStatusValue +
                decrypt(CharArray(0), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern()
        val counter = guardState + 41
        guardBase = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    /**
     * Decodes with CharCipher.decode, then XORs each character from the start index onward with
     * the one at j % 4 and with (j - 4) * decryptKey. The result is truncated to an Int, then to a
     * 16-bit Char. For example, at j = 5 the character is XORed with out[1] and with decryptKey
     * itself. The returned string skips the first four characters, so the decoded array must hold
     * at least four.
     */
    private fun decrypt(plain: CharArray, mask: Int): String {
        val counter = guardBase + 15
        guardState = counter % 128
        val out: CharArray
        var j: Int
        if (counter % 2 == 0) {
            out = CharCipher.decode(decryptKey, plain, mask)
            j = 4
        } else {
            out = CharCipher.decode(decryptKey, plain, mask)
            j = 2
        }
        while (j < out.size) {
            guardState = (guardBase + 13) % 128
            out[j] = ((out[j].code xor out[j % 4].code).toLong() xor ((j - 4) * decryptKey)).toInt().toChar()
            j += 1
        }
        return String(out, 4, out.size - 4)
    }

    companion object {
        // Counters for the branch checks in this class.
        private var guardBase = 1
        private var guardState = 0
        private const val decryptKey = 1510905849489249957L
    }
}
