/*
 * Cleans and masks phone numbers typed for a recharge. decodeText strips separator strings and
 * surrounding whitespace, and maskNumber, withoutPrefix and isValidLength all work on that
 * stripped text. The separators are built at run time by decodeString from small arrays, a shared
 * lookup table and a shift, so none of them appear as literals.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.regex.Pattern

object PhoneRechargeFormatter {

    private var charTable: CharArray = charArrayOf()
    private var useChars: Boolean = true
    private var useBytes: Boolean = true
    private var charShift: Int = 276

    fun maskNumber(value: String): String {
        val decoded = decodeText(value)
        // Splits the stripped text after its 2nd and 7th characters and puts a separator into each
        // gap, e.g. an 11-character "11987654321" becomes "11", separator, "98765", separator,
        // "4321"; stripped text shorter than 7 characters makes substring throw.
        return decoded.substring(0, 2).plus(decodeString(byteArrayOf(), null, null, 127 - View.resolveSizeAndState(0, 0, 0)).intern())
            .plus(decoded.substring(2, 7)).plus(decodeString(byteArrayOf(), null, null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern())
            .plus(decoded.substring(7, decoded.length))
    }

    fun withoutPrefix(value: String): String {
        val decoded = decodeText(value)
        // Keeps everything after the first 5 characters of the stripped text; shorter text makes
        // substring throw.
        return "".plus(decoded.substring(5, decoded.length))
    }

    fun maskWithPrefix(prefix: String, number: String): String {
        // Prefix and number are joined before masking, so it is the combined stripped text that
        // needs at least 7 characters.
        return maskNumber(prefix + number)
    }

    fun isValidLength(value: String): Boolean {
        // True only when the stripped text has exactly 11 characters; whether they are digits is
        // left to isDigits.
        return decodeText(value).length == 11
    }

    fun decodeText(value: String): String {
        // Each replace removes every occurrence of one separator, and the trim at the end drops
        // leading and trailing whitespace.
        var decoded = value
        decoded = decoded.replace(decodeString(byteArrayOf(), null, null, View.resolveSizeAndState(0, 0, 0) + 127).intern(), "")
        decoded = decoded.replace(decodeString(byteArrayOf(-121), null, null, 128 - Process.getElapsedCpuTime().compareTo(0L)).intern(), "")
        decoded = decoded.replace(decodeString(byteArrayOf(-120), null, null, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127).intern(), "")
        decoded = decoded.replace(decodeString(byteArrayOf(), null, null, Color.red(0) + 127).intern(), "")
        return decoded.trim()
    }

    fun isDigits(value: String): Boolean {
        // matches() needs the whole string to be digits, so an empty string, a space or a sign
        // gives false.
        val pattern = Pattern.compile("[0-9]+")
        val matcher = pattern.matcher(value)
        return matcher.matches()
    }

    // Reads the encoded values back to front and maps each through the shifted lookup table.
    @JvmStatic
    private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val table = charTable
        val shift = charShift
        // useBytes is tested first and wins over useChars; whichever array the chosen branch reads
        // must be non-null, or !! throws.
        if (useBytes) {
            val length = bytes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
        if (!useChars) {
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(result)
        }
        val length = chars!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
        }
        return String(result)
    }

}
