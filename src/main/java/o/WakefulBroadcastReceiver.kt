/*
 * Adds a String extension that splits text on a separator pattern decoded at run time and joins
 * the pieces with nothing between them, each with its accents stripped and its first letter
 * capitalized. The private decoder reads the file-level key table and shift, and its flags pick
 * which input array it uses.
 */
@file:JvmName("WakefulBroadcastReceiver")

package o

import android.util.TypedValue
import support.removeAccents

private val keyChars: CharArray = charArrayOf('\u00d4')
private var useBytesKey: Boolean = true
private var useCharKey: Boolean = true
private var keyShift: Int = 180

/** Splits the string into words and joins them, each one with its accents removed and its first letter capitalized. */
fun String.toPascalCase(): String {
    // A complex value of 0 yields a fraction of 0, so the sign term is 0 and the offset is 127.
    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
    val decode = decode(
        byteArrayOf(-127), null, null,
        127 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
    ).intern()
    // Trailing empty pieces are dropped, but a leading empty piece from a separator at the start
    // is kept.
    val splitIntoWords = Regex(decode).split(this, 0)
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()
    val res = StringBuffer()
    splitIntoWords.forEach { words ->
        res.append(words.removeAccents().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() })
    }
    return res.toString()
}

/** Decodes an obfuscated string through [keyChars], reading the input back to front. */
private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
    val keyChars = keyChars
    val shift = keyShift

    return when {
        useBytesKey -> kotlin.text.String(kotlin.CharArray(bytes!!.size) {
            (keyChars[bytes[bytes.size - 1 - it] + offset].code - shift).toChar()
        })
        useCharKey -> kotlin.text.String(kotlin.CharArray(chars!!.size) {
            (keyChars[chars[chars.size - 1 - it].code - offset].code - shift).toChar()
        })
        else -> kotlin.text.String(kotlin.CharArray(ints!!.size) {
            (keyChars[ints[ints.size - 1 - it] - offset].code - shift).toChar()
        })
    }
}
