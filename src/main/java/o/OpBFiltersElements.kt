/*
 * A Gson-mapped holder for a nullable list read from the JSON field "data". Its equality, hashing
 * and text form all depend on that list. Gson fills items by reflection, so items stays null when
 * the field is absent, and getData returns it as it is. toString joins a decoded prefix, the list
 * and a closing parenthesis. Companion counters flowStep and flowState change on calls, and on
 * some parities a method throws instead of returning.
 */
package o

import com.google.gson.annotations.SerializedName
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBWithdrawalChangePixResponse

class OpBFiltersElements {
    @SerializedName("data")
    private var items: List<OpBWithdrawalChangePixResponse>? = null
    fun getData(): List<OpBWithdrawalChangePixResponse>? {
        var next = flowState + 77
        flowStep = next % 128
        val list = this.items
        next = flowState + 125
        flowStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        var next = flowStep + 39
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is OpBFiltersElements) {
            next = flowStep + 61
            flowState = next % 128
            return false
        }
        // Lists compare element by element, and two holders whose lists are both null are also
        // equal.
        return this.items == other.items
    }

    override fun hashCode(): Int {
        val next = flowState + 67
        flowStep = next % 128
        // A null list hashes to 0, which keeps this consistent with equals for two null lists.
        val hashCode = this.items?.hashCode() ?: 0
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return hashCode
    }

    override fun toString(): String {
        val str = decode(charArrayOf(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32).intern() + this.items + ")"
        val next = flowState + 89
        flowStep = next % 128
        return str
    }

    companion object {
        private var keyChar1 = '\u9ada'
        private var keyChar2 = '\u3073'
        private var keyChar3 = '\u8e89'
        private var keyChar4 = '\u8c22'

        // Branch counters; some parities end in a deliberate exception.
        private var flowStep = 0
        private var flowState = 1

        // Decodes the chars two at a time and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            var next = flowState + 67
            flowStep = next % 128
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Reads the chars in pairs, so chars.size must be even or chars[index + 1] runs past
            // the end. Each pair is decrypted in place in the reused buffer, with the key chars
            // passed in the order keyChar2, keyChar3, keyChar4, keyChar1.
            while (index < chars.size) {
                next = flowStep + 11
                flowState = next % 128
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                CharPairCipher.decrypt(pair, keyChar2, keyChar3, keyChar4, keyChar1)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            // length must not exceed chars.size. Any decoded chars beyond length are dropped.
            return String(result, 0, length)
        }
    }
}
