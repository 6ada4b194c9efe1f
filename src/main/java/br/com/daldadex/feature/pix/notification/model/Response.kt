/*
 * Wraps one optional string that Gson fills from JSON and that Android components pass to each
 * other as a Parcelable. The constructor defaults it to an empty string. It can still be null,
 * because createFromParcel passes readString's result on unchecked. Equality compares that one
 * field, and a null value hashes to 0. toString adds a suffix from decode, which runs
 * StringCipher.decode and then a second XOR pass.
 */
package br.com.daldadex.feature.pix.notification.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.StringCipher

class Response(
    @SerializedName("nome_endereco_contato_eletronico")
    val emailOfServer: String? = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailOfServer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Response) {
            return false
        }
        return emailOfServer == other.emailOfServer
    }

    override fun hashCode(): Int {
        return emailOfServer?.hashCode() ?: 0
    }

    override fun toString(): String {
        val string = "Response(emailOfServer=" + this.emailOfServer + decode(charArrayOf(), TextUtils.indexOf("", "")).intern()
        return string
    }

    class ResponseCreator : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // With no !! here, a null written by writeToParcel comes back as null rather than the
            // empty default.
            return Response(parcel.readString())
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        private const val DECODE_KEY = 6001683482070716480L

        @JvmField
        val CREATOR: Parcelable.Creator<Response> = ResponseCreator()

        // The first four decoded chars act as a rolling key for the rest and are not part of the result
        private fun decode(encoded: CharArray, offset: Int): String {
            // The result needs at least four chars; otherwise the String constructor below gets a
            // negative count and throws.
            val chars = StringCipher.decode(DECODE_KEY, encoded, offset)
            for (index in 4 until chars.size) {
                // Because the loop starts at 4, it never changes the first four key chars it
                // reads: index 6 uses chars[2] and 2 * DECODE_KEY.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * DECODE_KEY)).toInt().toChar()
            }
            // Skips the four key chars, so a six-char array yields a two-char string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
