package o

import android.media.AudioTrack

object IspbHelper {

    private var keyTable: IntArray = IntArray(0)

    fun lastSixDigits(accountId: String?, ispb: String): String? {
        val minVolume = AudioTrack.getMinVolume()
        // Only accounts of the matching ISPB are shortened to their last six characters
        return if (ispb == decode(intArrayOf(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 8).intern()) {
            accountId?.substring(accountId.length - 6)
        } else {
            accountId
        }
    }

    // Decodes an obfuscated string literal.
    private fun decode(encryptedString: IntArray, length: Int): String {
        val block = CharArray(4)
        val decodedString = CharArray(encryptedString.size shl 1)
        val keys = keyTable.clone()

        // Each pair of ints holds four 16-bit chars
        for (i in encryptedString.indices step 2) {
            block[0] = (encryptedString[i] shr 16).toChar()
            block[1] = encryptedString[i].toChar()
            block[2] = (encryptedString[i + 1] shr 16).toChar()
            block[3] = encryptedString[i + 1].toChar()

            BlockCipher.process(block, keys, false)

            // Merge the processed parts into the final string
            decodedString[i shl 1] = block[0]
            decodedString[(i shl 1) + 1] = block[1]
            decodedString[(i shl 1) + 2] = block[2]
            decodedString[(i shl 1) + 3] = block[3]
        }

        return String(decodedString, 0, length)
    }
}
