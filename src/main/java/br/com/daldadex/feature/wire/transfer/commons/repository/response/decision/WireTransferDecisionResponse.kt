/*
 * Carries a whole transfer decision: a contingency flag, the transfer date as text, the amount,
 * the origin and destination accounts and the destination institution, mapped from JSON by Gson.
 * It writes its own scalar fields into the Parcel and then asks each nested object to write its
 * part. The result is one contiguous record that the Parcel constructor decodes field by field in
 * the same sequence.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WireTransferDecisionResponse(
    @SerializedName("contingencia") val contingency: Boolean,
    @SerializedName("data_transferencia") val dateTransfer: String,
    @SerializedName("valor") val value: Double,
    @SerializedName("origem") val accountOrigin: WireTransferDecisionAccountResponse,
    @SerializedName("destino") val accountDestination: WireTransferDecisionAccountResponse,
    @SerializedName("instituicao_destino") val destiny: WireTransferDecisionInstitutionResponse
) : Parcelable {

    // region Parcelable

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        WireTransferDecisionAccountResponse.CREATOR.createFromParcel(parcel),
        WireTransferDecisionAccountResponse.CREATOR.createFromParcel(parcel),
        WireTransferDecisionInstitutionResponse.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (contingency) 1 else 0)
        parcel.writeString(dateTransfer)
        parcel.writeDouble(value)
        // Origin must be written before destination. Both use the same account type, so the
        // constructor can tell them apart only by position.
        accountOrigin.writeToParcel(parcel, flags)
        accountDestination.writeToParcel(parcel, flags)
        destiny.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<WireTransferDecisionResponse> {
        override fun createFromParcel(parcel: Parcel): WireTransferDecisionResponse {
            return WireTransferDecisionResponse(parcel)
        }

        override fun newArray(size: Int): Array<WireTransferDecisionResponse?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
