/*
 * Holds a tariff id, name and value together with an optional nested MyFinancesContracting, mapped
 * by Gson from the named JSON keys. Every constructor parameter has a default. The class is
 * Parcelable by hand as two strings, a double, a presence marker and then the nested object's own
 * fields.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContractSimulationResponse(
    @SerializedName("id_tarifa")
    val tariffId: String = "",

    @SerializedName("nome_tarifa")
    val tariffName: String = "",

    @SerializedName("valor_tarifa")
    val tariffValue:Double = 0.0,

    @SerializedName("contratacao")
    val contracting: MyFinancesContracting? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(tariffId)
        parcel.writeString(tariffName)
        parcel.writeDouble(tariffValue)
        // The marker int tells the reader whether contracting fields follow. For example, a null
        // contracting writes just 0 after the double and nothing more.
        if (contracting == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            contracting.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractSimulationResponse> {
        override fun createFromParcel(parcel: Parcel): ContractSimulationResponse {
            // Reads fields in write order, then uses the marker to choose between null and handing
            // the rest of the parcel to MyFinancesContracting's creator.
            return ContractSimulationResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else MyFinancesContracting.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContractSimulationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
