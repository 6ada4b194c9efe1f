/*
 * Pairs a TrackingTarget with an optional tag. toString puts a prefix and a separator around the
 * target and tag, then closes with a parenthesis; the companion's decodeChars derives both from
 * StringCipher.decrypt output.
 */
package app

import android.view.ViewConfiguration

data class TaggedTarget(val fragment: TrackingTarget, val tag: String?) {

    override fun toString(): String {
        val sb = StringBuilder(decodeChars(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern())

        sb.append(fragment)
        sb.append(decodeChars(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern())
        sb.append(tag)
        sb.append(')')

        return sb.toString()
    }

    companion object {
        private var key: Long = -3855237052184430574L

        // Decrypts the chars, then unmasks everything after the 4-char header
        private fun decodeChars(
            charsToBeDecrypted: CharArray,
            xorValueLower: Int
        ): String {
            val chars = StringCipher.decrypt(key, charsToBeDecrypted, xorValueLower)
            for (j in 4 until chars.size) {
                // Past the four-char header, each char is xored with header char j % 4 and with (j
                // - 4) * key, keeping the low 16 bits.
                chars[j] = (chars[j].code.toLong() xor chars[j % 4].code.toLong() xor ((j - 4) * key)).toInt().toChar()
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
