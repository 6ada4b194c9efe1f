/*
 * Cleans a string as a telephone number by deleting every match of a pattern and keeping at most
 * the last 11 characters. The pattern is decoded once while the object initializes, after init has
 * set the decoder's table, offset and flags.
 */
package app

import android.view.ViewConfiguration
import java.util.regex.Pattern
import kotlin.math.sign

object TelephoneNumberFilter {

    // State of the string decoder, set up by decode().
    private var useBytes = false
    private var useChars = false
    private var decodeOffset = 0
    private var decodeTable = CharArray(0)

    /**
     * This block must stay above nonDigitPattern, because initializers run in declaration order
     * and decoding reads the state set here.
     */
    init {
        decode()
    }

    private val nonDigitPattern: Pattern = Pattern.compile(
        decode(byteArrayOf(), null, null, ViewConfiguration.getGlobalActionKeyTimeout().sign + 126).intern()
    )

    /**
     * Builds the string in reverse input order: each code, moved by shift, indexes decodeTable,
     * and the result is lowered by decodeOffset. The flags pick which array is read.
     */
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, shift: Int): String {
        val table = decodeTable
        val offset = decodeOffset
        if (useBytes) {
            val length = bytes.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = table[bytes[length - 1 - index] + shift] - offset
            }
            return String(decoded)
        }
        if (!useChars) {
            val length = ints!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = table[ints[length - 1 - index] - shift] - offset
            }
            return String(decoded)
        }
        val length = chars!!.size
        val decoded = CharArray(length)
        for (index in 0 until length) {
            decoded[index] = table[chars[length - 1 - index].code - shift] - offset
        }
        return String(decoded)
    }

    private fun decode() {
        decodeTable = charArrayOf()
        useChars = true
        useBytes = true
        decodeOffset = 272
    }

    fun String.filterTelephoneNumber(): String {
        val clearNumber = nonDigitPattern.matcher(this).replaceAll("")
        // A 13-character result keeps its last 11 characters; a 9-character one is returned whole.
        return clearNumber.takeLast(11)
    }
}
