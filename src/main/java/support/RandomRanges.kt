/*
 * Argument checks and bit helpers for random numbers in a half-open range [from, until). Each
 * checkRange throws IllegalArgumentException when the range is empty. The message comes from
 * rangeMessage, which joins the bounds with text built by decodeChars.
 */
package support

object RandomRanges {

    /**
     * Index of the highest set bit: 8 gives 31 - 28 = 3, and 0 gives -1.
     */
    fun floorLog2(i: Int): Int = 31 - Integer.numberOfLeadingZeros(i)

    fun checkRange(from: Int, until: Int) {
        // Equal bounds count as empty, so from 5 and until 5 throws.
        if (until <= from) {
            throw IllegalArgumentException(
                rangeMessage(
                    from,
                    until
                )
            )
        }
    }

    fun checkRange(from: Long, until: Long) {
        if (until <= from) {
            throw IllegalArgumentException(
                rangeMessage(
                    from,
                    until
                )
            )
        }
    }

    fun checkRange(from: Double, until: Double) {
        // require throws the same exception type. A NaN bound also fails, since the comparison is
        // then false.
        require(until > from) { rangeMessage(from, until) }
    }

    fun rangeMessage(from: Any, until: Any): String {
        return "Random range is empty: [" + from +
                decodeChars(charArrayOf(), 2 - (android.os.Process.getThreadPriority(0) + 20 shr 6)).intern() +
                until + ")."
    }

    /**
     * Returns the top needBoolean bits of needInt, or 0 when needBoolean is 0. For needInt -1 and
     * needBoolean 3, the shift by 29 gives 7 and the mask is -1. For needBoolean 0, the mask 0 shr
     * 31 is 0.
     */
    fun shiftMasked(needInt: Int, needBoolean: Int) =
        (needInt ushr 32 - needBoolean) and (-needBoolean shr 31)

    private val keyA= '\uc0ff'
    private val keyB= '\u0458'
    private val keyC= '\ud497'
    private val keyD= '\u2666'

    // Decodes the chars pair by pair with the four keys.
    private fun decodeChars(chars: CharArray, length: Int): String {
        val cArray = CharArray((chars.size))
        val cArr2 = CharArray(2)
        // Starts at index 0 and reads two chars per step, so chars must have an even length.
        var i = (chars.size -1) * 0
        while (i < chars.size) {
            cArr2[0] = chars[i]
            cArr2[1] = chars[i + 1]
            PairCipher.decrypt(cArr2, keyB, keyA, keyC, keyD)
            cArray[i] = cArr2[0]
            cArray[i + 1] = cArr2[1]
            i += 2
        }
        // Only the first length decoded chars are returned.
        return String(cArray, 0, length)
    }


}
