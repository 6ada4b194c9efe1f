/*
 * Holds one nullable card-information string that Gson fills from the JSON key "dados_cartao" and
 * that Android passes between components as a Parcelable. Equality and hash depend only on that
 * field. writeToParcel and createFromParcel must stay in step, one string written and one read.
 * toString appends a suffix built by decodeString.
 */
package br.com.daldadex.feature.vitrine.data.response.purchasedata

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import o.CharCipher

data class PurchaseData(
    @SerializedName("dados_cartao")
    val cardInformation: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseData) return false
        if (cardInformation != other.cardInformation) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, matching equals, which treats two null fields as equal.
        return cardInformation?.hashCode() ?: 0
    }

    override fun toString(): String {
        // View.MeasureSpec.getMode(0) yields 0, so decoding starts at offset 0 of the empty array.
        return "PurchaseData(cardInformation=" + cardInformation +
            decodeString(charArrayOf(), View.MeasureSpec.getMode(0)).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardInformation)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseData> {
        // Key of the obfuscated string literals of this class
        private const val STRING_KEY = -134810819837354550L

        override fun createFromParcel(parcel: Parcel) =
            PurchaseData(parcel.readString())

        override fun newArray(size: Int) =
            arrayOfNulls<PurchaseData?>(size)

        // Decodes an obfuscated string literal; the first four chars seed the XOR mask
        private fun decodeString(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(STRING_KEY, chars, offset)
            // The first four chars act as a repeating mask. For index 5, the char is XORed with
            // decoded[1] and with 1 * STRING_KEY, then cut to Int and Char.
            for (index in 4 until decoded.size) {
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                    ((index - 4) * STRING_KEY)).toInt().toChar()
            }
            // The four mask chars are dropped from the returned text.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
