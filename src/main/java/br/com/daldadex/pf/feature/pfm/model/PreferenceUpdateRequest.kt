/*
 * A Gson-mapped request body that pairs a recurrence flag with a statement entry and a category,
 * each under the JSON key set by its SerializedName. Equality and hashing use all three
 * properties. toString joins the property values with labels rebuilt by decodeString from the
 * companion's shared encodedChars table.
 */
package br.com.daldadex.pf.feature.pfm.model

import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import com.google.gson.annotations.SerializedName

data class PreferenceUpdateRequest(
    @SerializedName("recorrente") var recurrent: Boolean,
    @SerializedName("lancamento") var release: PreferenceUpdateInnerStatement,
    @SerializedName("lancamento-categoria") var category: PreferenceUpdateInnerCategory) {
    /**
     * Two requests are equal only when the flag matches and release and category are equal by
     * their own equals methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceUpdateRequest) return false
        return recurrent == other.recurrent &&
                release == other.release &&
                category == other.category
    }

    override fun hashCode(): Int {
        // The flag counts as 1 or 0, then each step multiplies by 31 and adds the next hash. For
        // example, true with release hash 5 and category hash 7 gives (1*31+5)*31+7 = 1123. This
        // matches equals, because both use the same three properties.
        return ((if (recurrent) 1 else 0) * 31 + release.hashCode()) * 31 + category.hashCode()
    }

    override fun toString(): String {
        // Each label is interned before the property value after it is appended, and the text ends
        // with a closing parenthesis.
        return decodeString(byteArrayOf(), false, intArrayOf()).intern() + recurrent +
                decodeString(byteArrayOf(), false, intArrayOf()).intern() + release +
                decodeString(byteArrayOf(), false, intArrayOf()).intern() + category + ")"
    }

    companion object {
        private val encodedChars = charArrayOf()

        /**
         * Rebuilds a string from a slice of [encodedChars]: params holds offset, length,
         * character shift and rotation; bits may undo a delta encoding and reverse flips the result.
         */
        private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (bits[i] != 1.toByte()) {
                        // Each output character is twice the stored code minus the previous output
                        // character, so every character depends on the one decoded before it.
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotation moves the first rotation characters to the end. For example, "abcde" with
            // rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // The shift is subtracted last, after any reversal, and only when it is positive.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }
    }
}
