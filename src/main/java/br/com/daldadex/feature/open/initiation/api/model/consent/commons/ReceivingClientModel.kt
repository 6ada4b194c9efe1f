/*
 * Carries a receiving client's person type, document id and name, bound to JSON keys by Gson and
 * made Parcelable for passing between Android components; only typePerson stays private.
 */
package br.com.daldadex.feature.open.initiation.api.model.consent.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceivingClientModel(
    @SerializedName("tipo_pessoa")
    private val typePerson: String,
    @SerializedName("cpf_cnpj")
    val clientDocumentId: String,
    @SerializedName("nome")
    val clientName: String
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read by position in createFromParcel.
        parcel.writeString(typePerson)
        parcel.writeString(clientDocumentId)
        parcel.writeString(clientName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceivingClientModel> {
        override fun createFromParcel(parcel: Parcel): ReceivingClientModel {
            // Rebuilds the model from three strings read in write order; a null read fails its !!
            // with NullPointerException.
            return ReceivingClientModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReceivingClientModel?> {
            return arrayOfNulls(size)
        }
    }
}
