/*
 * Value type for a typed amount with a currency. Gson fills its three fields, and each of them may
 * be null. It overrides equals, hashCode and toString by hand. Those methods, along with getValue,
 * step the shared companion counters branchSeed and branchState modulo 128. toString builds its
 * text from labels produced by decode, which unpacks ints into chars and passes them through
 * CharBlockCipher four chars at a time.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ReturnDetail(
    @SerializedName("tipo") private val type: String? = null,
    @SerializedName("valor") private val value: BigDecimal? = null,
    @SerializedName("moeda") private val currency: String? = null
) {
    companion object {
        private var branchSeed = 1
        private var branchState = 0
        private var cipherKey: IntArray = intArrayOf()

        // Rebuilds an obfuscated string from pairs of packed ints
        private fun decode(input: IntArray, length: Int): String {
            // Reads ints two at a time. Each int gives two chars: bits 16 and up give the first,
            // and the low 16 bits give the second.
            val i1 = branchState + 57
            branchSeed = i1 % 128
            val block = CharArray(4)
            // Output holds two chars per int, so 2 input ints fill 4 chars.
            val output = CharArray(input.size shl 1)
            // Any change that process makes through key reaches only this copy, not cipherKey.
            val key = cipherKey.clone()
            val i3 = branchState + 75
            branchSeed = i3 % 128
            var i5 = 0
            while (i5 < input.size) {
                block[0] = (input[i5] shr 16).toChar()
                block[1] = input[i5].toChar()
                val i6 = i5 + 1
                block[2] = (input[i6] shr 16).toChar()
                block[3] = input[i6].toChar()
                CharBlockCipher.process(block, key, false)
                // Ints i5 and i5+1 fill chars 2*i5 to 2*i5+3. For example, ints 2 and 3 fill chars
                // 4 to 7.
                val i7 = i5 shl 1
                output[i7] = block[0]
                output[i7 + 1] = block[1]
                output[i7 + 2] = block[2]
                output[i7 + 3] = block[3]
                i5 += 2
            }
            // length may not be more than 2 * input.size, or the String constructor throws.
            return String(output, 0, length)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = branchSeed + 17
            branchState = i % 128
            return true
        }
        if (other !is ReturnDetail) return false
        if (type != other.type) {
            val i1 = branchState + 97
            branchSeed = i1 % 128
            return i1 % 2 == 0
        }
        // BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal here.
        if (value != other.value) return false
        if (currency != other.currency) {
            val i = branchSeed + 7
            branchState = i % 128
            return i % 2 != 0
        }
        return true
    }

    override fun hashCode(): Int {
        val i = branchSeed + 93
        branchState = i % 128
        // A null field adds 0, so a detail with all three fields null hashes to (0*31+0)*31+0 = 0.
        val result = type?.hashCode() ?: 0
        val value = this.value
        val result2 = if (value == null) {
            val i6 = branchState + 25
            branchSeed = i6 % 128
            0
        } else {
            // BigDecimal hashCode depends on scale, which matches the scale-sensitive equals
            // above.
            value.hashCode()
        }
        val currency = this.currency
        val result3 = if (currency == null) {
            val i5 = branchSeed + 99
            branchState = i5 % 128
            0
        } else {
            currency.hashCode()
        }
        // This uses the usual base-31 combination. With type hash 1, value hash 2 and currency
        // hash 3, the result is (1*31+2)*31+3 = 1026.
        return (result * 31 + result2) * 31 + result3
    }

    override fun toString(): String {
        // String concatenation writes a null field as the text null. The closing parenthesis is
        // the only literal in the result.
        val s = decode(intArrayOf(), 30 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + type +
            decode(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 8).intern() + value +
            decode(intArrayOf(), 11 - (ViewConfiguration.getTouchSlop() shr 8)).intern() + currency + ")"
        val i = branchState + 15
        branchSeed = i % 128
        if (i % 2 != 0) {
            return s
        }
        // Even counter state: dereferences null and throws
        (null as Array<Any>?)!!.size
        return s
    }

    /**
     * The property is private, so this method is the only way to read the amount from outside the
     * class.
     */
    fun getValue(): BigDecimal? {
        val i = branchState + 81
        branchSeed = i % 128
        val value = this.value
        val i2 = branchSeed + 121
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            // Odd counter state: dereferences null and throws
            (null as Array<Any>?)!!.size
            return value
        }
        return value
    }

}
