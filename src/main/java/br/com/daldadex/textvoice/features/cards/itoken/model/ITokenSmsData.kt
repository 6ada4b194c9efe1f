/*
 * Carries one status string, filled from JSON through its Gson field name and passed between
 * components as a Parcelable that holds only that string. equals and hashCode depend only on
 * status. toString appends text produced at runtime by the companion's decode, which masks each
 * character with a position-scaled key and a constant.
 */
package br.com.daldadex.textvoice.features.cards.itoken.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName

/**
 * These explicit overrides replace the equals, hashCode and toString that a data class would
 * otherwise generate.
 */
data class ITokenSmsData(
    @SerializedName("status_saida")
    val status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ITokenSmsData) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ITokenSmsData(status=" + (status
                + decode(charArrayOf(), View.resolveSize(0, 0) + 11519).intern())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only status is written, and createFromParcel reads back exactly one string.
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<ITokenSmsData> {
        // Mask used to decode obfuscated string literals
        private const val CIPHER_KEY = 5204939604383892451L

        override fun createFromParcel(parcel: Parcel): ITokenSmsData {
            return ITokenSmsData(parcel.readString())
        }

        override fun newArray(size: Int): Array<ITokenSmsData?> {
            return arrayOfNulls(size)
        }

        // Decodes an XOR-masked string literal
        private fun decode(input: CharArray, key: Int): String {
            val output = CharArray(input.size)
            var i = 0
            while (i < input.size) {
                // Each character is XORed with i times key, widened to Long, XORed with the mask,
                // then cut to Int and to Char, so only the low 16 bits of the mask change the
                // result.
                output[i] = ((input[i].code xor (i * key)).toLong() xor CIPHER_KEY).toInt().toChar()
                i++
            }
            return String(output)
        }
    }
}
