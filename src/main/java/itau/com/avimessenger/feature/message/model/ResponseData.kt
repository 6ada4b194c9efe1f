/*
 * Holds one message response's data, with start_transacao mapped by Gson onto startTransaction.
 * toString lists every field and appends a suffix made by decodeString. decodeString unpacks ints
 * into four-char blocks, runs each block through StringCipher.decryptBlock with a copy of the key,
 * and trims the result.
 */
package itau.com.avimessenger.feature.message.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import app.StringCipher

/**
 * Only idData lacks a default, so every caller must pass it, even as null.
 */
data class ResponseData(
    var idData: Long?,
    var textData: String? = null,
    var imgData: String? = null,
    var subTextData: String? = null,
    var cardIdData: String? = null,
    var isActive: Boolean? = null,
    var hash_id: String? = null,
    @SerializedName("start_transacao")
    var startTransaction: String? = null
) {
    override fun toString(): String {
        // The two ints give four chars; Color.red(0) is 0, so the length is 1 and only the first
        // char is kept.
        return "ResponseData(idData=" + this.idData + ", textData=" + this.textData + ", imgData=" + this.imgData + ", subTextData=" + this.subTextData + ", cardIdData=" + this.cardIdData + ", isActive=" + this.isActive + ", hash_id=" + this.hash_id + ", startTransaction=" + this.startTransaction + decodeString(intArrayOf(-1999952690, 1715470058), Color.red(0) + 1).intern()
    }

    companion object {
        private val decryptionKey = intArrayOf()

        // Unpacks two chars per int, decrypts them in blocks of four and keeps the first `length` chars.
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // Each call works on its own copy, so changes decryptBlock makes to the key never
            // reach the shared array.
            val key = decryptionKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits become one char and the low 16 bits the next, since toChar
                // keeps only the low bits.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                // encoded must have an even size, or this read goes past its end.
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                StringCipher.decryptBlock(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // length must not exceed decoded.size, which is twice encoded.size.
            return String(decoded, 0, length)
        }
    }
}
