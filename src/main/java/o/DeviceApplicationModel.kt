/*
 * Carries five account fields as an immutable, Serializable data class. Its toString lists the
 * fields and appends a suffix produced at runtime by decodeString, which unpacks ints into chars,
 * runs each block through CharBlockCipher.process with a copy of cipherKey and trims the result to
 * the requested length.
 */
package o

import android.view.KeyEvent
import java.io.Serializable

data class DeviceApplicationModel(
    val id: String,
    val accountAgency: String,
    val accountNumber: String,
    val accountDigit: String,
    val accountOwnership: String
) : Serializable {

    override fun toString(): String =
        "ClientInfo(Id=" + id + ", AccountAgency=" + accountAgency + ", AccountNumber=" + accountNumber +
            ", AccountDigit=" + accountDigit + ", AccountOwnership=" + accountOwnership +
            decodeString(intArrayOf(-1200438384, 980311708), 1 - (KeyEvent.getMaxKeyCode() shr 16)).intern()

    private companion object {
        private val cipherKey = intArrayOf()

        // Each int holds two chars; every pair of ints forms a 4-char block that is run through the cipher.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so two ints fill four slots. encoded must have an even
            // size, because each pass also reads index + 1.
            val chars = CharArray(encoded.size shl 1)
            // Each call works on its own copy, so any change CharBlockCipher.process makes to the
            // key never reaches cipherKey.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // length must lie between 0 and chars.size, or the String constructor throws.
            return String(chars, 0, length)
        }
    }
}
