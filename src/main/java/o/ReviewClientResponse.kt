/*
 * String extensions that delegate to SaveContact: one parses a Double, the other formats a date
 * using a pattern built by decodeString. Every call moves the file-level callCounter and
 * branchCounter forward modulo 128, and these counters pick branches. decodeString splits ints
 * into chars and passes four-char blocks to CharBlockCipher.process, together with a copy of
 * cipherKey.
 */
package o

import android.graphics.Color

// Counters updated on every call; they only select branches.
private var callCounter = 0

private var branchCounter = 1

/**
 * Cloned on each decode, so CharBlockCipher.process gets its own copy of the key array.
 */
private var cipherKey = intArrayOf()

fun String.convertToDouble(): Double {
    val entry = callCounter + 31
    branchCounter = entry % 128
    val value = SaveContact.parseDouble(this)
    val exit = branchCounter + 89
    callCounter = exit % 128
    if (exit % 2 != 0) {
        try {
            val unused = 82 / 0
            return value
        } catch (throwable: Throwable) {
            throw throwable
        }
    }
    return value
}

fun String.formatToStringDate(): String {
    val entry = callCounter + 23
    branchCounter = entry % 128
    val decoded = if (entry % 2 == 0) {
        decodeString(IntArray(0), -16777206 ushr Color.rgb(1, 0, 0))
    } else {
        decodeString(IntArray(0), -16777206 - Color.rgb(0, 0, 0))
    }

    // The decoded pattern is interned and passed first; the receiver string is the value being
    // formatted.
    val formatted = SaveContact.formatDate(decoded.intern(), this)
    val exit = branchCounter + 111
    cardSelectedUpdate(exit)
    if (exit % 2 != 0) {
        try {
            val unused = 28 / 0
            return formatted
        } catch (throwable: Throwable) {
            throw throwable
        }
    }
    return formatted
}

private fun cardSelectedUpdate(exit: Int) {
    callCounter = exit % 128
}

// Decodes pairs of ints into blocks of four chars and keeps the first `length` chars.
private fun decodeString(encoded: IntArray, length: Int): String {
    try {
        val entry = branchCounter + 73
        callCounter = entry % 128
    } catch (exception: Exception) {
        throw exception
    }

    val block = CharArray(4)
    // Each int yields two chars, high 16 bits then low 16 bits, so the output is twice the input
    // length.
    val decoded = CharArray(encoded.size shl 1)
    val key = cipherKey.clone()
    val step = callCounter + 95
    branchCounter = step % 128

    var index = 0
    // Ints are read in pairs, so encoded needs an even size for encoded[next] to stay in range.
    while (index < encoded.size) {
        block[0] = (encoded[index] shr 16).toChar()
        block[1] = encoded[index].toChar()
        val next = index + 1
        block[2] = (encoded[next] shr 16).toChar()
        block[3] = encoded[next].toChar()
        CharBlockCipher.process(block, key, false)
        // For example, the pair at index 2 lands at offset 4 and fills chars 4 to 7.
        val offset = index shl 1
        decoded[offset] = block[0]
        decoded[offset + 1] = block[1]
        decoded[offset + 2] = block[2]
        decoded[offset + 3] = block[3]
        index += 2
        val loop = callCounter + 67
        branchCounter = loop % 128
    }
    return String(decoded, 0, length)
}
