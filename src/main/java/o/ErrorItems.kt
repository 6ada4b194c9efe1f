/*
 * Adds a checkTag extension that builds a string with decode and asks the receiver whether that
 * string is enabled. decode reads length chars of the private table starting at offset.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.widget.ExpandableListView

private val encodedChars = charArrayOf()
private const val DECODE_KEY = -1911398158610308376L

fun ChequeCommonQuestions_.FragmentBuilder_.checkTag(): Boolean {
    return this.isEnabled(decode((1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(), 27 + ExpandableListView.getPackedPositionType(0L), 7 - SystemClock.elapsedRealtime().compareTo(0L)).intern())
}

// XOR-decodes a string from the encoded character table.
private fun decode(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    var index = 0
    while (index < length) {
        // Each char is XORed with the key char and with index times DECODE_KEY, so the same stored
        // char decodes differently at each position.
        chars[index] = (encodedChars[offset + index].code.toLong() xor (index * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
        index++
    }
    return String(chars)
}
