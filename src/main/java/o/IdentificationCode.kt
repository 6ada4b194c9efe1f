/*
 * Holds a receipt seal and an operation time that Gson fills from the JSON keys named in the
 * annotations. Two instances are equal when both values match. The two read properties expose the
 * private fields. toString joins text rebuilt by the companion's decodeString with the two field
 * values.
 */
package o

import com.google.gson.annotations.SerializedName

class IdentificationCode(
    @SerializedName("chancela_comprovante")
    private val receiptSeal: String,
    @SerializedName("data_hora_operacao")
    private val operationTime: String
) {
    override fun equals(other: Any?): Boolean {
        // The identity check returns early; otherwise both fields must match, so equal objects
        // also share a hash code.
        if (this === other) return true
        if (other !is IdentificationCode) return false

        return (this.receiptSeal == other.receiptSeal
                && this.operationTime == other.operationTime)
    }

    override fun hashCode(): Int {
        // Weighting the seal's hash by 31 keeps swapped seal and time values from usually
        // producing the same hash.
        return 31 * receiptSeal.hashCode() + operationTime.hashCode()
    }

    override fun toString(): String {
        return decodeString(byteArrayOf(), true, intArrayOf()).intern() +
                receiptSeal +
                decodeString(byteArrayOf(), true, intArrayOf()).intern() +
                operationTime + ")"
    }


    val readReceiptSeal: String get() = receiptSeal

    val readOperationTime: String get() = operationTime


    companion object {
        private val encodedChars = charArrayOf()

        // Rebuilds a string from a slice of encodedChars: params holds offset, length, shift and rotation.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The steps run in a fixed order: unmask, then rotate, then reverse, then shift.
            // Reordering them would produce different text from the same slice.
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)

            // Each output char is twice the input char, plus one when its mask byte is 1, minus
            // the previous output char. For example, char code 3 with mask 1 and previous 0 gives
            // 7. Because each char depends on the one before, the whole prefix must decode in
            // sequence.
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = 0.toChar()
                for (i in 0 until length) {
                    decoded[i] = if (mask[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This moves the first rotation chars to the end. With length 5 and rotation 2,
                // split is 3, so "abcde" becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }

            // The same amount, params[2], is subtracted from every char after reversal; zero or a
            // negative value skips the step.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - params[2]
                }
            }

            return String(chars)
        }
    }
}
