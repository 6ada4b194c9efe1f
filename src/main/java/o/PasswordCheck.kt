/*
 * Tests whether a given permission is granted, and unpacks int-packed chars through a block cipher
 * using a copy of a module-level key array.
 */
package o

import android.content.Context
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat

fun Context.hasElectronicPassword(s: String): Boolean {
    decode(IntArray(0), 10 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
    // Granted status 0 selects 71, not 91, so result is true; any other status gives false.
    val result = if ((if (ContextCompat.checkSelfPermission(this, s) == 0) 71 else 91) != 91) {
        counter = (counterBase + 93).rem(128)
        counter % 2
        true
    } else false
    counter = (counterBase + 109).rem(128)
    counter % 2
    return result
}

// Decodes packed char blocks with the block cipher and the key array below.
private fun decode(data: IntArray, length: Int): String {
    counter = (counterBase + 67).rem(128)
    counter % 2
    val block = CharArray(4)
    // Each int packs two chars, high half first, so output holds twice as many chars; pairs of
    // ints form one four-char block.
    val out = CharArray(data.size shl 1)
    val keyCopy = try {
        keys.clone()
    } catch (e: Exception) {
        throw e
    }
    var i = 0
    while (i < data.size) {
        counter = (counterBase + 95).rem(128)
        counter % 2
        block[0] = (data[i] shr 16).toChar()
        block[1] = data[i].toChar()
        val next = i + 1
        block[2] = (data[next] shr 16).toChar()
        block[3] =
            data[next].toChar()
        CharBlockCipher.process(block, keyCopy, false)
        // Int i maps to char 2i, e.g. i=2 fills out[4..7].
        val outIndex = i shl 1
        out[outIndex] = block[0]
        out[outIndex + 1] = block[1]
        out[outIndex + 2] = block[2]
        out[outIndex + 3] = block[3]
        i += 2

    }
    return String(out, 0, length)
}
private var counter = 1
private var counterBase = 0

private var keys = intArrayOf()
