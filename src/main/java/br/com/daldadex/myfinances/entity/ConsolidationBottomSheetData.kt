/*
 * Holds one entry for a consolidation bottom sheet, filled by Gson from the JSON keys named in the
 * SerializedName annotations, and made Parcelable by hand. writeToParcel writes the seven strings
 * and then the two booleans in constructor order. The CREATOR reads them back in exactly that
 * order, so the two methods must always change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationBottomSheetData(
    @SerializedName("codigo_banco")
    val bankCode: String,

    @SerializedName("icone")
    var icon: String,

    @SerializedName("nome")
    val nome: String,

    @SerializedName("chave_acesso_provedor")
    val providerAccessKey: String,

    @SerializedName("saldo_produto_conta")
    val balanceProductAccount: String,

    @SerializedName("tipo_produto_gf")
    val gfProductType: String,

    @SerializedName("flag")
    val flag: String,

    @SerializedName("available")
    val isAvailable: Boolean,

    @SerializedName("isConnected")
    val isConnected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format that createFromParcel relies on. A null
     * string written here makes the matching readString()!! throw when the parcel is read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(icon)
        parcel.writeString(nome)
        parcel.writeString(providerAccessKey)
        parcel.writeString(balanceProductAccount)
        parcel.writeString(gfProductType)
        parcel.writeString(flag)
        // Each boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isConnected) 1 else 0)
    }

    /**
     * ConsolidationBottomSheetList calls createFromParcel on this object directly for each element
     * it reads.
     */
    companion object CREATOR : Parcelable.Creator<ConsolidationBottomSheetData> {
        override fun createFromParcel(parcel: Parcel) =
            ConsolidationBottomSheetData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ConsolidationBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }


}
