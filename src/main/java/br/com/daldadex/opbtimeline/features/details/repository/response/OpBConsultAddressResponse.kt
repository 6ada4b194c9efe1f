/*
 * Holds an address (street, district, postal code, city and state) that Gson maps from Portuguese
 * JSON keys, and makes it Parcelable for passing between Android components. Every parameter
 * defaults to an empty string, so the class can be built with no arguments.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBConsultAddressResponse(
    @SerializedName("rua")
    val consultAddressStreet: String = "",
    @SerializedName("bairro")
    val consultAddressDistrict: String = "",
    @SerializedName("cep")
    val consultAddressPostalCode: String = "",
    @SerializedName("cidade")
    val consultAddressCity: String = "",
    @SerializedName("estado")
    val consultAddressState: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The five strings are written in constructor order, which createFromParcel relies on
        // because it passes its reads positionally.
        dest.writeString(consultAddressStreet)
        dest.writeString(consultAddressDistrict)
        dest.writeString(consultAddressPostalCode)
        dest.writeString(consultAddressCity)
        dest.writeString(consultAddressState)
    }

    companion object CREATOR : Parcelable.Creator<OpBConsultAddressResponse> {
        override fun createFromParcel(parcel: Parcel): OpBConsultAddressResponse {
            return OpBConsultAddressResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpBConsultAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

}
