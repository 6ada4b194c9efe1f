/*
 * Holds the pill items that Gson reads from the JSON "data" field and compares responses by that
 * list alone. toString builds its prefix by running an int array through BlockCipher with a copy
 * of the shared key table.
 */
package o

import android.graphics.Color
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationPillItem
import com.google.gson.annotations.SerializedName

class FinancialEducationPillsResponse {
    @SerializedName("data")
    private var pillItems: List<FinancialEducationPillItem>? = null

    /**
     * @return the items read from the "data" field
     */
    fun getPills(): List<FinancialEducationPillItem>? {
        return pillItems
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialEducationPillsResponse) return false
        // Two responses whose lists are both null count as equal, which matches hashCode giving 0
        // for null.
        return pillItems == other.pillItems
    }

    override fun hashCode(): Int {
        return pillItems?.hashCode() ?: 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(decode(IntArray(0), Color.argb(0, 0, 0, 0) + 29).intern())
        sb.append(pillItems)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        private var keyTable = IntArray(0)
        private fun decode(input: IntArray, length: Int): String {
            val bits = CharArray(4)
            // Each input int yields two chars, so the output buffer is twice the input length.
            val chars = CharArray(input.size shl 1)
            // Cloned so that keyTable itself is never handed to BlockCipher.process.
            val key = keyTable.clone()
            // Ints are read in pairs, high 16 bits then low 16 bits, giving four chars that are
            // processed as one block and written back in the same order.
            for (i in input.indices step 2) {
                bits[0] = (input[i] shr 16).toChar()
                bits[1] = input[i].toChar()
                bits[2] = (input[i + 1] shr 16).toChar()
                bits[3] = input[i + 1].toChar()
                BlockCipher.process(bits, key, false)
                chars[i shl 1] = bits[0]
                chars[(i shl 1) + 1] = bits[1]
                chars[(i shl 1) + 2] = bits[2]
                chars[(i shl 1) + 3] = bits[3]
            }
            return String(chars, 0, length)
        }
    }
}
