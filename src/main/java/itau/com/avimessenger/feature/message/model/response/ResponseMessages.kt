/*
 * Models a messaging response that Gson reads from JSON, with each snake_case key mapped to a
 * property by SerializedName. Its toString joins every property and appends a suffix from the
 * companion's decode, which runs PairCipher.decrypt over consecutive character pairs with four
 * fixed key characters.
 */
package itau.com.avimessenger.feature.message.model.response

import android.view.View
import com.google.gson.annotations.SerializedName
import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage
import support.PairCipher

/**
 * Every property is nullable, so callers must handle null even where a default is given.
 */
data class ResponseMessages(
                @SerializedName("tenant_id") val tenantId: String? = "",
                @SerializedName("messages") val messages: List<ResponseMessage>?,
                @SerializedName("contact_id") val contactId: String? = "",
                @SerializedName("msg_id") val msgId: String? = "",
                @SerializedName("error") val error: Boolean? = false,
                @SerializedName("hash_id") val hashId: String? = "",
                @SerializedName("direction") val direction: String? = "",
                @SerializedName("status") val status: StatusMessage? = null,
                @SerializedName("inputState") val inputState: InputState? = null
) {

    // The suffix is stored enciphered and decoded at runtime.
    override fun toString(): String =
            "ResponseMessages(tenantId=" + tenantId + ", messages=" + messages + ", contactId=" + contactId +
                    ", msgId=" + msgId + ", error=" + error + ", hashId=" + hashId + ", direction=" + direction +
                    ", status=" + status + ", inputState=" + inputState +
                    decode(charArrayOf(), 1 - View.MeasureSpec.getMode(0)).intern()

    companion object {
        // All four keys go, in this order, to each decrypt call.
        private const val KEY_0: Char = '\u7eda'
        private const val KEY_1: Char = '\uc381'
        private const val KEY_2: Char = '\u147a'
        private const val KEY_3: Char = '\udd92'

        // Deciphers the characters two at a time and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            // Each pair is written back at the indexes it was read from.
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Reading chars[index + 1] means the input length must be even, or the last read goes
            // out of bounds.
            while (index < chars.size) {
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                PairCipher.decrypt(pair, KEY_0, KEY_1, KEY_2, KEY_3)
                result[index] = pair[0]
                result[next] = pair[1]
                index += 2
            }
            // With 4 input chars and length 3, both pairs are deciphered and the last char is
            // dropped. A length above chars.size throws.
            return String(result, 0, length)
        }
    }
}
