/*
 * Formats values and sets as tab-indented text separated by a string read once from a system
 * property when the object loads. The init block calls initTable before decoding the property
 * name, so the table, mode flags and offset it sets govern that decode. formatSet and formatValue
 * both insert the stored separator, and formatValue substitutes decoded fallback text for null.
 */
package app

import android.os.SystemClock
import android.view.ViewConfiguration

object TextFormatter {
    private var table: CharArray = CharArray(0)
    private var useChars = false
    private var useBytes = false
    private var offset = 0
    /**
     * If the property is unset this is null, and string templates then insert the text "null".
     */
    private val separator: String?

    init {
        initTable()
        separator = System.getProperty(
            decode(byteArrayOf(), null, null, (ViewConfiguration.getScrollBarSize() shr 8) + 127).intern()
        )
    }

    @JvmStatic
    fun getSeparator(): String? = separator

    @JvmStatic
    fun formatSet(set: Set<Any?>): String =
        StringBuilder().append(set.map { "$separator\t\t$it" }).append(separator).toString()

    @JvmStatic
    fun formatValue(value: Any?): String =
        "\t\t" + (value ?: decode(
            byteArrayOf(), null, null,
            128 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
        ).intern()) + separator

    // Decodes an obfuscated string by reading the lookup table backwards through the given indices.
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
        // initTable sets both flags, so this byte branch runs and the other two are skipped.
        if (useBytes) {
            val length = bytes!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // Input is read backwards, so the last byte gives the first character; shift is
                // added to the index and offset subtracted from the table character.
                result[i] = table[bytes[length - 1 - i] + shift] - offset
            }
            return String(result)
        }
        if (useChars) {
            val length = chars!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                // This branch subtracts shift from the index, unlike the byte branch, which adds
                // it.
                result[i] = table[chars[length - 1 - i].code - shift] - offset
            }
            return String(result)
        }
        val length = ints!!.size
        val result = CharArray(length)
        for (i in 0 until length) {
            result[i] = table[ints[length - 1 - i] - shift] - offset
        }
        return String(result)
    }

    @JvmStatic
    internal fun initTable() {
        // Runs from init before separator is read; calling it again resets mode and offset for
        // later decodes.
        table = CharArray(0)
        useChars = true
        useBytes = true
        offset = 14
    }
}
