/*
 * Wraps a view as an InsightHistoryViewHolder and holds a private static routine that turns a char
 * array into a string in three stages: shift every character, left-rotate the array, and
 * optionally reverse it. The two counters in the companion are rewritten while decoding, but their
 * values never feed into the returned characters.
 */
package o

import android.view.View

class ButtonLabelView(private val view: View) : InsightHistoryViewHolder(view) {

    companion object {
        private var stepCounter: Int = 1
        private var stateCounter: Int = 0
        private var offset: Int = 68

        // Decodes a character sequence: shifts each char, rotates the result and optionally reverses it.
        @JvmStatic
        private fun decode(source: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (index in 0 until length) {
                stateCounter = (stepCounter + 59) % 128
                // Each output character is source + shift - offset; with the offset of 68 and a
                // shift of 70, 'A' (65) becomes 'C' (67).
                result[index] = (source[index].code + shift).toChar()
                result[index] = (result[index].code - offset).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This is a left rotation: for length 5 and rotation 2, split is 3, so "abcde"
                // becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
                stateCounter = (stepCounter + 17) % 128
            }
            if (reverse) {
                stepCounter = (stateCounter + 55) % 128
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    stepCounter = (stateCounter + 63) % 128
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
