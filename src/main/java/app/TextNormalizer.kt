/*
 * Normalizes text by decomposing it to Unicode NFD and deleting every match of a regex. The regex
 * pattern is produced once, when the object is initialized, by decrypt reading from the character
 * array returned by table.
 */
package app

import java.text.Normalizer

object TextNormalizer {

    /**
     * Must stay above sanitizer, because initializers run in order and decrypt reads table.
     */
    private var table = table()
    private val sanitizer = Regex(decrypt(byteArrayOf(), false, intArrayOf()).intern())

    /** Decomposes the text (NFD) and removes everything [sanitizer] matches. */
    @JvmStatic
    fun normalize(sequence: CharSequence): String {
        val normalized = Normalizer.normalize(sequence, Normalizer.Form.NFD)
        return sanitizer.replace(normalized, "")
    }

    /** Decodes a string stored in [table]; params are offset, length, shift and rotation. */
    private fun decrypt(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        // When bits is given, each char becomes twice its code, plus its bit, minus the previous
        // decoded char.
        if (bits != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                if (bits[i].toInt() == 1) {
                    decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = decoded[i]
            }
            chars = decoded
        }
        // Rotates left by rotation; for example, abcde with rotation 2 becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        // The shift is applied last, after rotation and reversal, and is subtracted from each char
        // code.
        if (shift > 0) {
            for (i in 0 until length) {
                chars[i] = (chars[i].code - params[2]).toChar()
            }
        }
        return String(chars)
    }

    private fun table(): CharArray = charArrayOf()
}
