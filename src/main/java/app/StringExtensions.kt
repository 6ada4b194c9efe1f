/*
 * Normalizes text in three stages: cleanup capitalizes each word split on a decoded separator,
 * stripDiacritics removes combining marks, and canonical chains both and then deletes every
 * separator. The separator comes from decode, which rebuilds chars from packed ints through
 * BlockCipher.
 */
package app

import java.text.Normalizer
import o.BlockCipher

private var table: IntArray = intArrayOf()

fun String.cleanup(): String {
    val words = split(
        *arrayOf(decode(intArrayOf(-183605741, 1611556789), 1).intern()),
        ignoreCase = false,
        limit = 0
    )
    // Rejoining with the same separator means only first letters change, and the ROOT locale keeps
    // capitalization independent of device language.
    val joined = words.joinToString(decode(intArrayOf(-183605741, 1611556789), 1).intern()) {
        it.replaceFirstChar { c ->
            c.titlecase(java.util.Locale.ROOT)
        }
    }
    return joined.trim()
}

fun String.stripDiacritics(): String {
    val combiningMarks = Regex("\\p{InCombiningDiacriticalMarks}+")
    // NFD splits "é" into "e" plus a combining acute accent, which the regex then removes.
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return combiningMarks.replace(normalized, "")
}

fun String.canonical(): String {
    return cleanup().stripDiacritics().replace(
        decode(intArrayOf(-183605741, 1611556789), 1).intern(),
        "",
        false
    )
}

/**
 * Decodes an encoded string constant: every two ints carry a block of four chars,
 * which is run through the cipher with a copy of the key table.
 */
private fun decode(encrypted: IntArray, charcount: Int): String {
    val block = CharArray(4)
    val chars = CharArray(encrypted.size shl 1)
    val key = table.clone()
    var index = 0
    while (index < encrypted.size) {
        // The upper 16 bits become the first char and the lower 16 bits the second, so each int
        // yields two chars.
        block[0] = (encrypted[index] shr 16).toChar()
        block[1] = encrypted[index].toChar()
        val next = index + 1
        block[2] = (encrypted[next] shr 16).toChar()
        block[3] = encrypted[next].toChar()
        BlockCipher.process(block, key, false)
        val offset = index shl 1
        chars[offset] = block[0]
        chars[offset + 1] = block[1]
        chars[offset + 2] = block[2]
        chars[offset + 3] = block[3]
        index += 2
    }
    // With charcount 1, only the first of the four decoded chars is kept.
    return String(chars, 0, charcount)
}
