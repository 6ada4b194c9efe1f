/*
 * Wraps an answer string with value equality, so two instances match exactly when their texts
 * match. The hash follows the same text, which keeps sets and maps consistent with equals.
 * toString puts the output of the companion's decode routine in front of the answer and ends with
 * a closing parenthesis.
 */
package app

class SecurityAnswer(val answer: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityAnswer) return false

        return this.answer == other.answer
    }

    override fun hashCode(): Int {
        // Hashing only the answer keeps equal instances in the same bucket, as equals requires.
        return answer.hashCode()
    }

    override fun toString(): String {
        // Interning makes repeated calls share one pooled String for the prefix.
        return decode(null, true, intArrayOf()).intern() + answer + ")"
    }

    companion object {
        private val alphabet = charArrayOf()

        /*
         * Rebuilds an encoded string from a slice of the shared character table.
         * The spec holds the slice start, its length, a value subtracted from
         * every character and a rotation offset.
         */
        private fun decode(
            bits: ByteArray?,
            reverse: Boolean,
            spec: IntArray,
        ): String {
            // The spec needs at least four entries, and start plus length must stay within
            // alphabet.
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]

            var chars = CharArray(length)
            // The slice is copied, so the later steps never change the shared table.
            System.arraycopy(alphabet, start, chars, 0, length)

            if (bits != null) {
                val decoded = CharArray(length)
                var previous = 0
                // Each output depends on the previous output, so this loop must run from left to
                // right.
                for (index in 0 until length) {
                    // Each character is doubled, plus the extra bit, minus the previous result
                    if (bits[index].toInt() == 1) {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotation must not exceed length. For example, length 5 and rotation 2 give a
                // split of 3, so "abcde" becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal happens after rotation, and swapping the two steps would generally give
            // different text.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }

            // A zero or negative shift leaves the characters unchanged. This subtraction runs
            // last, after any reversal.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - spec[2]
                }
            }

            return String(chars)
        }
    }
}
