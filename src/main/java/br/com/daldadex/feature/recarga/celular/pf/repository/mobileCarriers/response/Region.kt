/*
 * Holds a region's id and name, filled by Gson from the "id_regiao" and "regiao" keys, and passes
 * them between Android components as a Parcelable. writeToParcel and createFromParcel must use the
 * same field order, id then name, or the two values swap on the way back.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.mobileCarriers.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("id_regiao")
    val id: String? = null,
    @SerializedName("regiao")
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Region(id=" + id + ", name=" + name +
            decode(charArrayOf(), 57179 - TextUtils.getTrimmedLength("")).intern()
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        private const val STRING_KEY = -4259940888619388375L

        override fun createFromParcel(parcel: Parcel): Region {
            // Reads the strings in the order writeToParcel wrote them, and a field written as null
            // comes back as null.
            return Region(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated character array using a position-dependent step and a fixed key.
        private fun decode(chars: CharArray, step: Int): String {
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                val mixed = (chars[i].code xor (i * step)).toLong()
                // Only the low 16 bits of the XORed long survive the conversion to Char, and the
                // output keeps the input's length.
                result[i] = (mixed xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
