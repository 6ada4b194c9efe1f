/*
 * Holds the verification id that Gson maps from the id_verificacao field, and toString appends a
 * suffix built by the companion decode.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ValidatePinCodeResponseData(
    @SerializedName("id_verificacao")
    private val verificationId: String? = null
) {
    override fun toString(): String =
        "ValidatePinCodeResponseData(verificationId=" + verificationId +
            decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 48073).intern()

    companion object {
        private var key: Long = -9009425184328294212L

        // Decodes an obfuscated string literal.
        private fun decode(data: CharArray, shift: Int): String =
            CharArray(data.size).apply {
                for (i in data.indices)
                    // The XOR with key keeps only its low 16 bits after toChar, so each output
                    // char depends on its index, shift and those bits.
                    this[i] = ((data[i].code xor (i * shift)).toLong() xor key).toInt().toChar()
            }.run {
                String(this)
            }
    }
}
