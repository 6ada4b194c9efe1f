/*
 * Holds a card owner's office address and phone fields, mapped by Gson from the JSON keys in each
 * SerializedName and made Parcelable. writeToParcel writes the eleven strings in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so both sequences must
 * change together. toString lists every field and then appends a suffix built by the companion's
 * decodeString.
 */
package br.com.daldadex.itauparasempre.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class CardOwnerOfficeData(
        @SerializedName("uf") val uf: String?,
        @SerializedName("cidade") val city: String?,
        @SerializedName("telefone") val tel: String?,
        @SerializedName("complemento") val complement: String?,
        @SerializedName("numero") val number: String?,
        @SerializedName("ddd") val ddd: String?,
        @SerializedName("logradouro") val address: String?,
        @SerializedName("bairro") val neighborhood: String?,
        @SerializedName("ddi") val ddi: String,
        @SerializedName("ramal") val extensionNumber: String,
        @SerializedName("cep") val cep: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uf)
        parcel.writeString(city)
        parcel.writeString(tel)
        parcel.writeString(complement)
        parcel.writeString(number)
        parcel.writeString(ddd)
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        // These two values are written non-null, so a round trip through this class satisfies the
        // !! reads in createFromParcel.
        parcel.writeString(ddi)
        parcel.writeString(extensionNumber)
        parcel.writeString(cep)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CardOwnerOfficeData(uf=" + uf + ", city=" + city + ", tel=" + tel +
                ", complement=" + complement + ", number=" + number + ", ddd=" + ddd +
                ", address=" + address + ", neighborhood=" + neighborhood + ", ddi=" + ddi +
                ", extensionNumber=" + extensionNumber + ", cep=" + cep +
                decodeString(Gravity.getAbsoluteGravity(0, 0).toChar(), -TextUtils.indexOf("", '0', 0, 0),
                        ViewConfiguration.getMaximumFlingVelocity() shr 16).intern()
    }

    companion object CREATOR : Parcelable.Creator<CardOwnerOfficeData> {
        private val encodedChars: CharArray = charArrayOf(')')
        private const val stringKey: Long = 8372239668323363195L

        // Decodes `length` characters of the encoded table starting at `offset`, using `key` and the index.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each character at index i is the table entry at offset + i, XORed with i times
                // stringKey and with key, then cut to 16 bits. At i = 0 the stringKey term is
                // zero. offset + length must stay within the one-entry table.
                chars[i] = (encodedChars[offset + i].toLong() xor (i * stringKey) xor key.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        override fun createFromParcel(parcel: Parcel): CardOwnerOfficeData {
            // A null string read into ddi or extensionNumber throws NullPointerException; the
            // other nine fields accept null.
            return CardOwnerOfficeData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CardOwnerOfficeData?> {
            // The new array's entries all start null.
            return arrayOfNulls(size)
        }
    }
}
