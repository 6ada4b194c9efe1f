/*
 * Builds a readable message for a throwable. It uses the localized message, then the plain
 * message. If both are null, it decodes a fallback whose parameters come from platform values.
 */
package app

import android.media.AudioTrack
import android.util.TypedValue
import android.view.ViewConfiguration

object ErrorMessages {

    private const val SHIFT = 69

    @JvmStatic
    fun describe(e: Throwable): String {
        // The localized message is tried first; by default Throwable returns message here.
        e.localizedMessage?.let { return it }
        e.message?.let { return it }
        val minVolume = AudioTrack.getMinVolume()
        val complexToFloat = TypedValue.complexToFloat(0)
        // The offset and length each get the sign of a float, -1, 0 or 1, added to a base value.
        return decode(
            charArrayOf(),
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 163,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24,
            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            false
        ).intern()
    }

    /** Decodes a string by shifting each char, then optionally rotating and reversing it. */
    private fun decode(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var chars = CharArray(length)
        for (index in 0 until length) {
            // The net change per char is offset minus SHIFT.
            chars[index] = (encoded[index].code + offset).toChar()
            chars[index] = (chars[index].code - SHIFT).toChar()
        }
        // Rotates left by rotation; for example, length 5 and rotation 2 give split 3, and "abcde"
        // becomes "cdeab". A rotation larger than length makes split negative, and arraycopy
        // throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so the order of these two steps changes the result.
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        return String(chars)
    }
}
