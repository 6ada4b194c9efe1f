/*
 * normalizeDate parses a date string with a SimpleDateFormat pattern from transform and formats
 * the result with a pattern from transform. A ParseException or BackendException makes it return
 * an empty string. transform copies a slice of charTable and applies up to four steps in a fixed
 * order: unmask, rotate, reverse and shift. The companion's stateA and stateB counters are updated
 * modulo 128 as it runs.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import java.text.ParseException
import java.text.SimpleDateFormat

class ClaimAccountFromRequestUpdateClaimToTokenAndPassword {

    companion object Dates {
        private var stateA = 0
        private var stateB = 1
        private var charTable = charArrayOf()

        fun normalizeDate(date: String): String {
            val formatted: String
            try {
                // Both calls pass identical arguments to transform, so parsing and formatting use
                // the same pattern text.
                val parsed = SimpleDateFormat(transform(byteArrayOf(), true, intArrayOf()).intern()).parse(date)
                formatted = SimpleDateFormat(transform(byteArrayOf(), true, intArrayOf()).intern()).format(parsed)
            } catch (e: ParseException) {
                return ""
            } catch (e: BackendException) {
                return ""
            }
            val exitState = stateB + 107
            stateA = exitState % 128
            if (exitState % 2 != 0) {
                val trap = 53 / 0
            }
            return formatted
        }

        // Copies a slice of the table, then optionally unmasks, rotates, reverses and shifts it
        private fun transform(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            val entryState = stateB + 45
            stateA = entryState % 128
            // params must hold at least four entries: start, length, shift and rotation. start +
            // length must lie within charTable.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            charTable.copyInto(chars, 0, start, start + length)
            // Each unmasked character is twice the masked code minus the previous unmasked
            // character, plus 1 where the mask byte is 1. For example, 97 with a mask of 0 and a
            // previous value of 0 gives 194; then 100 with a mask of 1 gives 200 + 1 - 194 = 7.
            if (mask != null) {
                val maskState = stateA + 41
                stateB = maskState % 128
                val unmasked = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    val byteState = stateB + 45
                    stateA = byteState % 128
                    if (mask[index].toInt() != 1) {
                        unmasked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    } else {
                        unmasked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    }
                    previous = unmasked[index]
                }
                chars = unmasked
            }
            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                val tail = length - rotation
                copy.copyInto(chars, tail, 0, rotation)
                copy.copyInto(chars, 0, rotation, rotation + tail)
            }
            if (reverse) {
                val reverseState = stateA + 59
                stateB = reverseState % 128
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    val charState = stateB + 27
                    stateA = charState % 128
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Lowers every character code by params[2], which is the same value as shift.
            if (shift > 0) {
                val shiftState = stateA + 103
                stateB = shiftState % 128
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
