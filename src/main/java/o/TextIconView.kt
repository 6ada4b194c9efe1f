/*
 * Holds one eligibility string that Gson fills from its JSON field, and compares and hashes
 * instances by that string alone. toString adds to a fixed prefix a suffix that the companion's
 * decode builds at call time.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

/**
 * Eligibility value deserialized from the "elegibilidade" JSON field.
 */
class TextIconView {
    @SerializedName("elegibilidade")
    var eligibility: String? = null
        /**
         * Only this class can call the setter, so other code only reads the value; Gson writes the
         * field by reflection.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextIconView) {
            return false
        }
        return Intrinsics.areEqual(eligibility, other.eligibility)
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, which fits equals treating two nulls as equal.
        return eligibility?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Eligibility(eligibility=$eligibility" +
            decode(intArrayOf(2026937581, -703025270), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
    }

    private companion object {
        private val keyTable = intArrayOf()

        // Decodes pairs of ints into four chars each and keeps the first `length` chars.
        private fun decode(input: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so the buffer is twice the input length.
            val output = CharArray(input.size shl 1)
            val key = keyTable.clone()
            var index = 0
            while (index < input.size) {
                // Each int is split into its high and low 16 bits, one char each.
                block[0] = (input[index] shr 16).toChar()
                block[1] = input[index].toChar()
                val next = index + 1
                block[2] = (input[next] shr 16).toChar()
                block[3] = input[next].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            return String(output, 0, length)
        }
    }
}
