/*
 * Holds a card owner's phone, fax and email contacts, filled from JSON by Gson through the
 * serialized names, and lets them travel through an Android Parcel. writeToParcel writes the seven
 * strings in a fixed order, and Creator reads them back in that same order straight into the
 * constructor. Adding or reordering a field means changing both sides together.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class CardOwnerContacts(
    @SerializedName("ddd_fax")
    val faxDdd: String?,
    @SerializedName("celular")
    val mobile: String?,
    @SerializedName("ddd_celular")
    val mobileDdd: String?,
    @SerializedName("fax")
    val fax: String?,
    @SerializedName("ddi_celular")
    val mobileDdi: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("ddi_fax")
    val faxDdi: String?
): Parcelable {

    /**
     * Write order must match the order createFromParcel reads; a mismatch silently swaps values
     * between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faxDdd)
        parcel.writeString(mobile)
        parcel.writeString(mobileDdd)
        parcel.writeString(fax)
        parcel.writeString(mobileDdi)
        parcel.writeString(email)
        parcel.writeString(faxDdi)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields appear as "null" through string concatenation; the tail text comes from
     * decodeString, and intern returns the pooled instance.
     */
    override fun toString(): String {
        return "CardOwnerContacts(faxDdd=" + faxDdd + ", mobile=" + mobile + ", mobileDdd=" + mobileDdd +
            "" + fax + ", mobileDdi=" + mobileDdi + ", email=" + email + "" +
            faxDdi + decodeString(charArrayOf(), 16673 - TextUtils.getOffsetBefore("", 0)).intern()
    }

    class Creator : Parcelable.Creator<CardOwnerContacts> {

        /**
         * Each readString fills the next constructor parameter, so values come back in
         * writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): CardOwnerContacts {
            return CardOwnerContacts(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot starts null, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<CardOwnerContacts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * XORed into every char, but only the low 16 bits survive the final toChar conversion.
         */
        private const val STRING_KEY = -3769754658398777280L

        /**
         * JvmField exposes this as the static CREATOR field that Android looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardOwnerContacts> = Creator()

        // Decodes an obfuscated string literal by XOR-ing each char with its position-based key.
        private fun decodeString(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // At index 0 the position term is zero, so only STRING_KEY changes that char; each
                // later index also mixes in index times key.
                result[index] = (chars[index].code.toLong() xor (index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
