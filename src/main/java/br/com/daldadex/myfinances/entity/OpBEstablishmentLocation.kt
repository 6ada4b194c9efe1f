/*
 * Holds an establishment's postal code, country and city as Gson parses them from JSON, and passes
 * them between Android components as a Parcelable of three strings.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBEstablishmentLocation(
    @SerializedName("codigo_postal")
    private val zipCode: String?,
    @SerializedName("pais")
    private val country: String?,
    @SerializedName("cidade")
    private val city: String?
): Parcelable {

    /**
     * Writes zipCode, country and city in that order, and createFromParcel reads them in the same
     * order. Reordering only one side would swap the values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBEstablishmentLocation> {
        override fun createFromParcel(parcel: Parcel): OpBEstablishmentLocation {
            return OpBEstablishmentLocation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBEstablishmentLocation?> {
            return arrayOfNulls(size)
        }
    }
}
