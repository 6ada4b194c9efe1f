/*
 * Turns a FilterCard into display text by formatting its name with two strings rebuilt by decode.
 * decode copies a slice of a char table, optionally chains the chars through a flag array, then
 * applies left rotation, reversal and offset subtraction in that fixed order. The two helpers
 * carry out the rotation and the reversal.
 */
package o

import br.com.daldadex.myfinances.entity.FilterCard
import kotlin.jvm.internal.Lambda

internal object FilterCardLabel : Lambda<CharSequence>(1), Function1<FilterCard, CharSequence> {

    override fun invoke(card: FilterCard): CharSequence {
        val title = card.getName()
        // The card name is the third format argument, after the two decoded strings.
        val content = String.format("", decode(null, true, intArrayOf()), decode(byteArrayOf(), false, intArrayOf()), title)
        return content
    }

    private fun decode(str: ByteArray?, reverse: Boolean, intArray: IntArray) : String {

        // intArray holds, in order: the start index in table, the slice length, the value
        // subtracted from every char, and the left rotation count.
        val beforeHead = intArray[0]
        val length = intArray[1]
        val state = intArray[2]
        val inversion = intArray[3]

        // Take the encoded slice out of the table
        val before = table
        var array = CharArray(length)
        System.arraycopy(before, beforeHead, array, 0, length)

        // Each char is doubled, optionally incremented, and chained with the previous result
        if (str != null) {
            var previousChar: Char = 0.toChar()
            for (ptr in 0 until length) {
                // Example: 'A' (65) with flag 1, after a previous output of 'B' (66), gives
                // 65*2+1-66 = 65.
                array[ptr] = if (str[ptr].toInt() == 1) ((array[ptr].code shl 1) + 1 - previousChar.code).toChar() else ((array[ptr].code shl 1) - previousChar.code).toChar()
                previousChar = array[ptr]
            }
        }

        if (inversion > 0) {
            array = decodedToInverted(array, length, inversion)
        }

        if (reverse) {
            array = inverted(array, length)
        }

        // The offset is subtracted last, so it acts on the already rotated and reversed chars.
        if (state > 0) {
            for (ptr in 0 until length) {
                array[ptr] = array[ptr] - state
            }
        }

        val str = String(array)

        return str
    }

    // Rotates the array left by m positions
    private fun decodedToInverted(str: CharArray, length: Int, m: Int) : CharArray {
        if (m > 0) {
            val str1 = CharArray(length)
            System.arraycopy(str, 0, str1, 0, length)
            // Example: length 5 and m 2 turn abcde into cdeab, written back into the same array.
            val rightSHift = length - m
            System.arraycopy(str1, 0, str, rightSHift, m)
            System.arraycopy(str1, m, str, 0, rightSHift)
        }
        return str
    }

    /**
     * Builds a new array in reverse order and leaves the input unchanged.
     */
    private fun inverted(baseStr: CharArray, length: Int) : CharArray {
        val inverted = CharArray(length)
        for (ptr in 0 until length){
            inverted[ptr] = baseStr[length - ptr - 1]
        }
        return inverted
    }

    private var table = CharArray(0)

    private fun initTable() {
        table = charArrayOf()
    }

    /**
     * initTable runs once, when the object is first used, before any invoke.
     */
    init {
        initTable()
    }

}
