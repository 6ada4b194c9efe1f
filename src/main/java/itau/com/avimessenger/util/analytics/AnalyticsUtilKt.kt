/*
 * Converts a string to PascalCase by splitting it with a regex pattern assembled at runtime,
 * capitalizing each piece, removing its accents and joining the results with no separator.
 */
@file:JvmName("AnalyticsUtilKt")

package itau.com.avimessenger.util.analytics

import android.view.ViewConfiguration

private val decodeKey = 8163507930157044146L
private val encodedChars = charArrayOf('\ueb7c')

fun String.toPascalCase(): String {
    val res = StringBuffer()
    // Trailing empty parts are dropped from the split result
    val words = Regex(
        decodeString(
            (60252 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ViewConfiguration.getMaximumFlingVelocity() shr 16
        ).intern()
    ).split(this, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
    // Leading or repeated separators produce empty words, and those still go through both
    // AnalyticsUtil calls before being appended.
    for (word in words) {
        res.append(AnalyticsUtil.removeAccents(AnalyticsUtil.capitalize(word)))
    }
    return res.toString()
}

// Decodes a run of encodedChars starting at offset using the given key
private fun decodeString(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        // Each output char is the stored char XORed with index times decodeKey and with the key,
        // truncated to 16 bits by toInt().toChar().
        chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor key.code.toLong()).toInt().toChar()
    }
    return String(chars)
}
