/*
 * Holds a response body with an optional NotificationStatus under "data" and a "message" string,
 * both set by Gson. Outside code can read data but not set it, and message is private. equals and
 * hashCode use both fields, and toString appends a runtime-decoded string.
 */
package o

import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class NotificationStatusResult {
    @SerializedName("data")
    var data: NotificationStatus? = null
        private set

    @SerializedName("message")
    private var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationStatusResult) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return message == other.message
    }

    override fun hashCode(): Int {
        var hashCode = data?.hashCode() ?: 0
        var hashCode2 = message?.hashCode() ?: 0
        // Built from the same two fields equals compares, so equal results hash alike; both null
        // gives 0.
        return (31 * hashCode) + hashCode2
    }

    override fun toString(): String {
        return "NotificationStatusResult(data=$data, message=$message" +
                decode(charArrayOf(), ViewConfiguration.getTapTimeout() shr 16).intern()
    }

    companion object {
        private val DECODE_KEY: Long = -2391556728239495136

        // Decodes an obfuscated string constant; the first four chars are the key block.
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharCipher.decode(DECODE_KEY, chars, seed)
            for (i in 4 until decoded.size) {
                // Each char from index 4 on is XORed with one of the first four chars, cycling by
                // i % 4, and with (i - 4) times DECODE_KEY.
                decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor ((i - 4) * DECODE_KEY)).toInt().toChar()
            }
            // The four key chars are dropped, so CharCipher must return at least four chars or
            // this constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
