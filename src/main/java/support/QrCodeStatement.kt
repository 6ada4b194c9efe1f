/*
 * Wraps one optional text field that Gson maps to the JSON key "qrcode", and compares and hashes
 * instances by that field alone. Its text form joins a string from the companion's character
 * routine with the field value and a closing parenthesis.
 */
package support

import android.os.Process
import com.google.gson.annotations.SerializedName

class QrCodeStatement(
    @field:SerializedName("qrcode")
    private val qrCode: String? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is QrCodeStatement && qrCode == other.qrCode
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
        // treating two null fields as equal.
        return qrCode.hashCode()
    }

    companion object {
        private const val KEY = -5258565998373798703L

        // Decodes an obfuscated string; the first four chars of the expanded buffer seed the XOR stream.
        private fun decode(chars: CharArray, length: Int): String {
            val result = CharCipher.decode(KEY, chars, length)
            var index = 4
            while (index < result.size) {
                result[index] = (result[index].code.toLong() xor result[index % 4].code.toLong()
                        xor (index - 4) * KEY).toInt().toChar()
                index++
            }
            return String(result, 4, result.size - 4)
        }
    }

    override fun toString(): String {
        return decode(charArrayOf(), 1 - (Process.myPid() shr 22)).intern() + qrCode + ")"
    }
}
