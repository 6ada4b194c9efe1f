/*
 * Wraps a DataPayload that Gson maps from the "data" key, and compares and hashes by that payload
 * only. toString() puts a decoded prefix before the payload's own text. The companion's decrypt()
 * passes chars two at a time through CharPairCipher with four fixed key chars.
 */
package app

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import o.CharPairCipher

class DataPayloadResponse(
    @SerializedName(value ="data")
    private val payload: DataPayload = DataPayload(),
) {

    fun payload(): DataPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPayloadResponse) return false

        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int = payload.hashCode()

    override fun toString(): String =
        decrypt(charArrayOf(), 25 - TextUtils.lastIndexOf("", '0')).intern() + payload + ")"

    private companion object {
        /**
         * These four chars go to every CharPairCipher call in this fixed order.
         */
        private const val FIRST_KEY = '\u6e8a'
        private const val SECOND_KEY = '\ue4c2'
        private const val THIRD_KEY = '\u04b8'
        private const val FOURTH_KEY = '\u8686'

        // Decodes an obfuscated string literal, one pair of chars at a time.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            val decrypted = CharArray(encrypted.size)
            val pair = CharArray(2)
            var index = 0
            // The array size must be even, because an odd size makes encrypted[next] go out of
            // range on the last step.
            while (index < encrypted.size) {
                pair[0] = encrypted[index]
                val next = index + 1
                pair[1] = encrypted[next]
                // The pair is changed in place, and its results are copied back to the same two
                // indices.
                CharPairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decrypted[index] = pair[0]
                decrypted[next] = pair[1]
                index += 2
            }
            return String(decrypted, 0, length)
        }
    }
}
