/*
 * Builds a storage path string by appending a suffix to the absolute path of the activity's
 * app-specific external files directory. The suffix is rebuilt at run time from the private
 * character table by the companion's decode helper, and the path is computed again on each invoke.
 */
package br.com.daldadex.pf.feature.proofoflife.ui

import kotlin.jvm.internal.Lambda

internal class ProofOfLifeActivityStoragePath(
  private val activity: ProofOfLifeActivity
) : Lambda<String>(0), Function0<String> {

    /**
     * When getExternalFilesDir returns null, the safe call gives null, and Kotlin's String?.plus
     * renders it as the text "null" ahead of the suffix.
     */
    override fun invoke(): String = activity.getExternalFilesDir(null)?.absolutePath
        .plus(decode(byteArrayOf(0, 0, 1, 0, 1, 1, 1, 0, 1, 1), false, intArrayOf(0, 10, 79, 7)).intern())

    private companion object {
        private val TABLE = charArrayOf('Y', '\u00b8', '\u00bf', '\u00ba', '\u00b5', '\u00ba', '\u00b9', '\u009a',
            '\u009f', '\u00ba')

        // Rebuilds a string from a slice of TABLE: bit-driven unfolding, rotation, optional reversal and shift
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // copyOfRange throws if offset plus length runs past the end of TABLE.
            var chars = TABLE.copyOfRange(offset, offset + length)
            if (bits != null) {
                val unfolded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    // Each output character depends on the one produced just before it: its code
                    // is doubled, the bit is added and the previous output code is subtracted.
                    unfolded[i] = if (bits[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = unfolded[i]
                }
                chars = unfolded
            }
            if (rotation > 0) {
                val copy = chars.copyOf(length)
                // This is a left rotation, so "abcd" with rotation 1 becomes "bcda"; a rotation
                // larger than length makes split negative and the copy throws.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                chars = chars.reversedArray()
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
