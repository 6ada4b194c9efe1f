/*
 * Carries a tariff's id, name and value plus an optional nested cancellation, filled by Gson from
 * the SerializedName keys and passed around as a Parcelable. The parcel layout is two nullable
 * strings, a double, then an int marker followed by the cancellation's own fields when it is
 * present. createFromParcel must read in exactly that order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancellationSimulationResponse(@SerializedName("id_tarifa") private val tariffId: String? = null,
                                          @SerializedName("nome_tarifa") val tariffName: String? = null,
                                          @SerializedName("valor_tarifa") val tariffValue: Double = 0.0,
                                          @SerializedName("cancelamento") val cancellation: MyFinancesCancellation? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tariffId)
        parcel.writeString(tariffName)
        parcel.writeDouble(tariffValue)
        // The 0 or 1 marker lets the reader tell a missing cancellation apart from one whose
        // fields follow.
        if (cancellation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline rather than with writeParcelable, so no class
            // name goes into the parcel and the reader must know the type.
            cancellation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationSimulationResponse> {

        override fun createFromParcel(parcel: Parcel): CancellationSimulationResponse {
            // After the marker, MyFinancesCancellation.CREATOR has to consume exactly the fields
            // its writeToParcel wrote, or any later reads would be shifted.
            return CancellationSimulationResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else MyFinancesCancellation.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CancellationSimulationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
