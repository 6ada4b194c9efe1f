/*
 * Splits the last digit off a number string with a dash, but only when the caller's prefix equals
 * a string that decode builds at call time. decode reads a source array from the end backwards,
 * maps each element through the alphabet table with a shift and subtracts CHAR_OFFSET. The
 * fromBytes and fromChars flags pick its branch, and fromBytes is checked first.
 */
package o

import android.os.Process
import java.util.regex.Pattern

object PhoneFormatter {

    private val alphabet = charArrayOf()
    private const val CHAR_OFFSET = 132
    private val fromBytes = true
    private val fromChars = true

    /**
     * Inserts a dash before the last digit of [input] when [prefix] matches the expected value,
     * eg "123456" -> "12345-6". Otherwise [input] is returned as-is.
     */
    fun formatNumber(input: String, prefix: String?): String {
        var telephoneNumber = input

        // The shift depends on the calling thread: a thread id of 5000 gives 5000 shr 22 = 0, so
        // the shift is 127. Kotlin == on strings compares content, not identity.
        if (prefix == decode(byteArrayOf(), null, null, 127 - (Process.myTid() shr 22)).intern()) {

            // Group 1 is greedy and takes every digit but the last, and group 2 is the last digit,
            // anchored at the end. So "123456" matches as "12345" and "6". A single digit, or text
            // ending in a non-digit, does not match and comes back unchanged.
            val phonePattern = Pattern.compile("([0-9]+)([0-9]$)")
            val phoneMatcher = phonePattern.matcher(telephoneNumber)

            if (phoneMatcher.find()) {
                val REPLACEMENT = "$1-$2"
                // Only the matched span is rewritten, so any non-digit text before it stays:
                // "ab12" becomes "ab1-2".
                telephoneNumber = phoneMatcher.replaceAll(REPLACEMENT)
            }
        }

        return telephoneNumber
    }

    // Restores an encoded string literal by looking up each element, in reverse order, in the alphabet
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
        if (fromBytes) {
            val length = bytes!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                // Elements are read in reverse, so the last source element becomes the first
                // output char. An index outside alphabet throws ArrayIndexOutOfBoundsException.
                decoded[index] = (alphabet[bytes[length - 1 - index] + shift].code - CHAR_OFFSET).toChar()
            }
            return String(decoded)
        }
        if (fromChars) {
            val length = chars!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = (alphabet[chars[length - 1 - index].code - shift].code - CHAR_OFFSET).toChar()
            }
            return String(decoded)
        }
        val length = ints!!.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
            decoded[index] = (alphabet[ints[length - 1 - index] - shift].code - CHAR_OFFSET).toChar()
        }
        return String(decoded)
    }

}
