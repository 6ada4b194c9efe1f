/*
 * Holds seven monetary amounts as an immutable data class and gives it a custom toString. That
 * toString labels each amount with text from decodeText, a private helper that rebuilds a string
 * from a slice of a shared character array. The helper applies up to four transforms in a fixed
 * order, each controlled by its arguments.
 */
package o

data class CustomRecyclerViewLayoutManager(
    val originalValue: Double,
    private val totalValue: Double,
    val finalValue: Double,
    val penaltyValue: Double,
    val interestValue: Double,
    val rebateValue: Double,
    val discountValue: Double
) {
    /**
     * The amounts appear in declaration order, each after its own label; totalValue is printed too
     * even though it is private.
     */
    override fun toString(): String =
        decodeText(ByteArray(0), true, IntArray(0)).intern() + originalValue +
            decodeText(ByteArray(0), false, IntArray(0)).intern() + totalValue +
            decodeText(ByteArray(0), false, IntArray(0)).intern() + finalValue +
            decodeText(ByteArray(0), false, IntArray(0)).intern() + penaltyValue +
            decodeText(ByteArray(0), false, IntArray(0)).intern() + interestValue +
            decodeText(ByteArray(0), true, IntArray(0)).intern() + rebateValue +
            decodeText(ByteArray(0), true, IntArray(0)).intern() + discountValue + ")"

    companion object {
        /**
         * Shared source array for every decodeText call; the code shown only reads it.
         */
        private var encodedChars = CharArray(0)

        /**
         * Builds a string from a slice of [encodedChars]; [ints] holds the start, length,
         * subtracted shift and rotation of the slice.
         */
        private fun decodeText(
            bytes: ByteArray?,
            reverse: Boolean,
            ints: IntArray
        ): String {
            // start + length must lie within encodedChars, or arraycopy throws
            // IndexOutOfBoundsException.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars = CharArray(length).apply {
                System.arraycopy(
                    encodedChars,
                    start,
                    this,
                    0,
                    length
                )
            }
            // With a non-null bytes array, each output char is twice the input code plus bytes[i]
            // (when it is 1) minus the previous output char. For example, codes 50 then 60 with
            // bits 1 then 0 give 101, then 120 − 101 = 19.
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                var i = 0
                while (i < length) {
                    decoded[i] = if (bytes[i].toInt() == 1) ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    else ((chars[i].code shl 1) - previous.code).toChar()
                    previous = decoded[i]
                    i++
                }
                chars = decoded
            }
            // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab".
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy,
                    0,
                    chars,
                    length - rotation,
                    rotation
                )
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, and the shift is subtracted after both, so swapping
            // these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (i < length) {
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            if (shift > 0) {
                var i = 0
                while (i < length) {
                    chars[i] -= ints[2]
                    i++
                }
            }
            return String(chars)
        }
    }
}
