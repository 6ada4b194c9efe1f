/*
 * Gson model of a PIN validation response that wraps an optional data payload; equality, hashing
 * and the text form all derive from that one field.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class ValidatePinCodeResponse {
    companion object {
        private const val key: Long = -3817428419100578848L
    }

    @SerializedName("data") private var data: ValidatePinCodeResponseData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidatePinCodeResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, which matches equals(), since equals() treats two null
        // payloads as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ValidatePinCodeResponse(data=" + data +
                decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 48311).intern()
    }

    // Decodes an obfuscated string literal with the position-dependent XOR key.
    private fun decode(cs : CharArray, i : Int) : String {
        val obj = CharArray(cs.size)
        var i3 = 0
        while (i3 < cs.size) {
            // After the index-dependent XOR, the value is widened to Long for the key, then
            // truncated to Int and Char, so only the key's low 16 bits reach the output.
            obj[i3] = ((cs[i3].code xor (i3 * i)).toLong() xor key).toInt().toChar()
            i3++
        }
        return String(obj)
    }
}
