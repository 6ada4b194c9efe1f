/*
 * Holds a purchase payload: a card id, the chpras string, an optional nested PurchaseData and a
 * required product code. Gson maps these from JSON, and the object is passed between Android
 * components as a Parcelable. equals and hashCode cover all four fields and treat null as hash 0.
 * writeToParcel and CREATOR.createFromParcel share one field order and a presence flag for
 * PurchaseData, so any change to one must be made in the other.
 */
package br.com.daldadex.feature.vitrine.data.response.purchasedata

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import support.CharKeyStream
import com.google.gson.annotations.SerializedName

class Data(
    @SerializedName("id_cartao") val idCard: String?,
    @SerializedName("chpras") val chpras: String?,
    @SerializedName("dados_de_compra") val purchaseData: PurchaseData?,
    @SerializedName("codigo_produto") val prodCod: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        return idCard == other.idCard &&
                chpras == other.chpras &&
                purchaseData == other.purchaseData &&
                prodCod == other.prodCod
    }

    override fun hashCode(): Int {
        // Null fields count as 0. When all three nullable fields are null, the steps stay at 0 and
        // the result is just prodCod's hash.
        var result = idCard?.hashCode() ?: 0
        result = 31 * result + (chpras?.hashCode() ?: 0)
        result = 31 * result + (purchaseData?.hashCode() ?: 0)
        result = 31 * result + prodCod.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(" +
                "idCard=$idCard, " +
                "chpras=$chpras, " +
                "purchaseData=$purchaseData" +
                "" +
                "$prodCod" +

                decode(charArrayOf(), View.combineMeasuredStates(0, 0)).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCard)
        parcel.writeString(chpras)
        // Writes 0 or 1 before the nested object, so the reader knows whether PurchaseData data
        // follows.
        if (purchaseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purchaseData!!.writeToParcel(parcel, 0)
        }
        parcel.writeString(prodCod)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val idCard = parcel.readString()
            val chpras = parcel.readString()
            val purchaseData = if (parcel.readInt() != 0) PurchaseData.CREATOR.createFromParcel(parcel) else null
            // prodCod is read last to match the write order.
            return Data(idCard, chpras, purchaseData, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
        @JvmStatic
        private var seed = 322802472450756718

        // Decodes an obfuscated string literal; the first four chars are key material.
        @JvmStatic
        private fun decode(input: CharArray, offset: Int): String{


            val chars = CharKeyStream.expand(seed, input, offset)
            for (index in 4 until chars.size) {
                // From index 4 on, each char is XORed with one of the first four chars in turn and
                // with (index - 4) * seed. For example, index 5 uses chars[1] and 1 * seed. The
                // Long product may wrap, and only its low 16 bits end up in the char.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor (index - 4).toLong() * seed).toInt().toChar()
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
