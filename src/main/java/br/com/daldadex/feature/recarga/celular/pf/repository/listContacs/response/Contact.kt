/*
 * Defines a contact record that Gson fills from JSON fields and Android passes between components
 * as a Parcelable. writeToParcel and createFromParcel move the eight nullable strings in one fixed
 * order, so the two lists must be kept aligned. toString lists the fields and ends with a suffix
 * built by the companion's decode helper, which reads a char table that the companion's init block
 * fills first.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.listContacs.response

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Contact(
    @SerializedName("id_contato") var id: String? = null,
    @SerializedName("ddi") val ddi: String? = null,
    @SerializedName("ddd") val ddd: String? = null,
    @SerializedName("telefone") val phone: String? = null,
    @SerializedName("nome_operadora") val carrierName: String? = null,
    @SerializedName("estado_operadora") val carrierState: String? = null,
    @SerializedName("apelido") val nickname: String? = null,
    @SerializedName("id_regiao") var idRegion: String? = null
) : Parcelable
{
    override fun toString(): String {
        // Color.green(0) is 0, so the offset is 127; decode adds it to each byte to get an index
        // into the char table.
        return "Contact(id=$id, ddi=$ddi, ddd=$ddd, phone=$phone, carrierName=$carrierName, carrierState=$carrierState, nickname=$nickname, idRegion=$idRegion" +
            decode(byteArrayOf(-127), null, null, 127 - Color.green(0)).intern()
    }

    // Returning 0 reports no special objects, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the constructor argument order in createFromParcel, or
    // fields come back shifted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ddi)
        parcel.writeString(ddd)
        parcel.writeString(phone)
        parcel.writeString(carrierName)
        parcel.writeString(carrierState)
        parcel.writeString(nickname)
        parcel.writeString(idRegion)
    }

    // The companion object is the Parcelable CREATOR; its init block fills the decoder state
    // before decode can be called.
    companion object CREATOR : Parcelable.Creator<Contact> {
        private var charTable: CharArray = CharArray(0)
        private var decodeChars = false
        private var decodeBytes = false
        private var charOffset = 0

        init {
            initDecoder()
        }

        /**
         * Both flags are set true, so decode always takes its byte branch.
         */
        private fun initDecoder() {
            charTable = charArrayOf(']')
            decodeChars = true
            decodeBytes = true
            charOffset = 52
        }

        // Rebuilds an encoded string by reading the indices in reverse and looking them up in the char table.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = charOffset
            // The bytes argument must be non-null here, or the !! throws.
            if (decodeBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // Each byte plus offset must be a valid index into table, or the lookup
                    // throws.
                    result[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(result)
            }
            if (decodeChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - shift
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - shift
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): Contact {
            // Reads run positionally, matching the constructor parameters from id through
            // idRegion.
            return Contact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            // The array slots start as null.
            return arrayOfNulls(size)
        }
    }

}
