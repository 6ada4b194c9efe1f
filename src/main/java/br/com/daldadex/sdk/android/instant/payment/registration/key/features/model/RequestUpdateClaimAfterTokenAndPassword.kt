/*
 * Carries the data for a claim update request. Gson uses the SerializedName keys to map it to
 * JSON, and Android passes it between components as a Parcelable. writeToParcel writes the eight
 * fields in constructor order, and createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestUpdateClaimAfterTokenAndPassword(
    @SerializedName("acao_reivindicacao") val action: String = "",
    @SerializedName("id_reivindicacao") val claimId: String = "",
    @SerializedName("id_chave") val idKey: String = "",
    @SerializedName("motivo") val reason: String = "",
    @SerializedName("codigo_requisicao") val requestCode: String = "",
    @SerializedName("agendamento") val schedule: Boolean = false,
    @SerializedName("tipo_chave") val typeKey: String = "",
    @SerializedName("id_verificacao") val verifyId: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestUpdateClaimAfterTokenAndPassword> {
        override fun createFromParcel(parcel: Parcel): RequestUpdateClaimAfterTokenAndPassword {
            // The fields are read by position. The `!!` on the non-null String fields throws if
            // the parcel holds null in those slots, while verifyId accepts null. Any non-zero int
            // makes schedule true.
            return RequestUpdateClaimAfterTokenAndPassword(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestUpdateClaimAfterTokenAndPassword?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(claimId)
        parcel.writeString(idKey)
        parcel.writeString(reason)
        parcel.writeString(requestCode)
        // Writes the Boolean as an int: true writes 1 and false writes 0.
        parcel.writeInt(if (schedule) 1 else 0)
        parcel.writeString(typeKey)
        parcel.writeString(verifyId)
    }
}
