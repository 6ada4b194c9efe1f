/*
 * Holds the contract list that Gson maps from the JSON key "contratos" and exposes it read-only
 * through contractList. Equality and hash code depend only on that list, and toString puts text
 * produced by decodeString in front of it.
 */
package app

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class ContractsResponse(
    @SerializedName("contratos")
    private val contracts: List<ContractItem> = ArrayList()
) {
    /**
     * The getter returns the same list reference that was deserialized, typed as a read-only List.
     */
    val contractList: List<ContractItem>
        get() = contracts

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractsResponse) return false
        // List equality compares elements in order, so two responses are equal only when their
        // items match pairwise.
        return contracts == other.contracts
    }

    override fun hashCode(): Int = contracts.hashCode()

    override fun toString(): String {
        return decodeString(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 25).intern() + contracts + ")"
    }

    // Unpacks two chars per int, deciphers them in blocks of four and keeps the first [length] chars.
    private fun decodeString(value: IntArray, length: Int): String {
        val working = CharArray(4)
        // Each int carries two 16-bit chars, so the output is twice the number of ints.
        val result = CharArray(value.size shl 1)
        // Transform works on a copy, so whatever it does to the key array leaves the shared
        // companion array untouched.
        val keys = keys.copyOf()

        var inputIndex = 0
        var outputIndex = 0
        // Each pass consumes two ints, so value.size must be even.
        while (inputIndex < value.size) {
            working[0] = (value[inputIndex] shr 16).toChar()
            working[1] = value[inputIndex].toChar()
            working[2] = (value[inputIndex + 1] shr 16).toChar()
            working[3] = value[inputIndex + 1].toChar()
            IntBlockCipher.transform(working, keys, false)
            result[outputIndex] = working[0]
            result[outputIndex + 1] = working[1]
            result[outputIndex + 2] = working[2]
            result[outputIndex + 3] = working[3]
            inputIndex += 2
            outputIndex += 4
        }

        // The length must not exceed twice value.size, or the String constructor throws.
        return String(result, 0, length)
    }

    private companion object {
        val keys: IntArray = intArrayOf()
    }
}
