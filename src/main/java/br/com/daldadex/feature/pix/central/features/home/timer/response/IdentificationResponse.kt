/*
 * Holds a party's name, optional document number and person type as mapped from JSON, and parcels
 * them as three strings in a fixed order.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentificationResponse(@SerializedName("nome") val name: String,
                                  @SerializedName("numero_documento") val documentNumber: String?,
                                  @SerializedName("tipo_pessoa") val personType: String) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. A null for name or personType throws at
     * the !!, while documentNumber may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
    )

    /**
     * The field order here defines the parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(documentNumber)
        parcel.writeString(personType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationResponse> {
        override fun createFromParcel(parcel: Parcel): IdentificationResponse {
            return IdentificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
