/*
 * Holds one receipt entry whose four text fields Gson fills from same-named JSON keys, and which
 * Android can pass between components as a Parcelable. The parcel constructor and writeToParcel
 * handle the fields in one fixed order, and CREATOR delegates to that constructor.
 */
package br.com.daldadex.textvoice.features.comprovantes.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Receipt() : Parcelable {

    /**
     * Field order here must match writeToParcel. Since all four are strings, swapping two reads
     * would silently exchange their values.
     */
    constructor(parcel: Parcel) : this() {
        dataMov = parcel.readString()
        descricao = parcel.readString()
        histor = parcel.readString()
        valor = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(parcel)
        }

        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("dataMov")
    var dataMov: String? = null
        private set

    @SerializedName("descricao")
    var descricao: String? = null
        private set

    @SerializedName("histor")
    var histor: String? = null
        private set

    @SerializedName("valor")
    var valor: String? = null
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataMov)
        parcel.writeString(descricao)
        parcel.writeString(histor)
        parcel.writeString(valor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
