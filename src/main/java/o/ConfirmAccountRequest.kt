/*
 * Parses date text strictly, using a format string from the caller and a locale built from two
 * decoded strings. parseDate returns null in three cases: the text is null, the format is null, or
 * VALID_DATE_VALUE rejects the text. decodeString builds a string from a slice of chars and then
 * applies these steps in order: bit unpacking, rotation, reversal and delta subtraction.
 */
package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ConfirmAccountRequest {

    /**
     * The table read by decodeString needs at least offset+length entries, or arraycopy throws.
     */
    private var chars: CharArray = charArrayOf()

    /**
     * Evaluated when the object is first initialized, so decodeString runs before the first
     * parseDate call.
     */
    private val SIMPLE_DATE_LOCALE = Locale(decodeString(byteArrayOf(), true, intArrayOf()).intern(),
            decodeString(byteArrayOf(), true, intArrayOf()).intern())

    private val VALID_DATE_VALUE = Pattern.compile("")

    fun parseDate(dateFormat: String?, text: String?) : Date? {
        return if (text == null) {
            null
        } else
            if (dateFormat != null && VALID_DATE_VALUE.matcher(text).matches()) {
                // A new formatter is made on each call, so no SimpleDateFormat is shared between
                // threads.
                val format: SimpleDateFormat = SimpleDateFormat(dateFormat, SIMPLE_DATE_LOCALE)
                format.isLenient = false
                // Leniency off rejects out-of-range fields such as month 13, and unparsable text
                // throws ParseException instead of returning null.
                format.parse(text)
            } else null
    }

    // Decodes an obfuscated string from the shared char table:
    // params hold offset, length, subtracted delta and rotation.
    private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        val offset = params[0]
        val length = params[1]
        val delta = params[2]
        val rotation = params[3]
        var result = CharArray(length)
        System.arraycopy(chars, offset, result, 0, length)
        if (bits != null) {
            val unpacked = CharArray(length)
            var previous = 0
            for (i in 0 until length) {
                // Doubles the stored char, adds the bit and subtracts the previous result: stored
                // 50, bit 1, previous 40 gives 61.
                unpacked[i] = if (bits[i].toInt() == 1) ((result[i].code shl 1) + 1 - previous).toChar() else ((result[i].code shl 1) - previous).toChar()
                previous = unpacked[i].code
            }
            result = unpacked
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            val rest = length - rotation
            System.arraycopy(copy, 0, result, rest, rotation)
            System.arraycopy(copy, rotation, result, 0, rest)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            result = reversed
        }
        // Only positive deltas shift chars; zero or a negative delta leaves them unchanged.
        if (delta > 0) {
            for (i in 0 until length) {
                result[i] = (result[i].code - delta).toChar()
            }
        }
        return String(result)
    }
}
