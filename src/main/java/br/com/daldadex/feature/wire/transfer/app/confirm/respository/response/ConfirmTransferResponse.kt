/*
 * Groups an operation with its origin and destination accounts, and parcels them by concatenating
 * each part's own encoding: operation first, then origin, then destination.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmTransferResponse (

    @SerializedName("operacao")
    val operation: ConfirmOperationResponse,

    @SerializedName("conta_origem")
    val accountOrigin: ConfirmAccountResponse,

    @SerializedName("conta_destino")
    val accountDestiny: ConfirmAccountResponse

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both accounts share one type, so only this write order and the matching read order tell
     * origin from destination; swapping either silently exchanges them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        operation.writeToParcel(parcel, flags)
        accountOrigin.writeToParcel(parcel, flags)
        accountDestiny.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmTransferResponse> {
        override fun createFromParcel(parcel: Parcel): ConfirmTransferResponse {
            // Each part's creator advances the parcel past its own data, which is why the three
            // reads must run in this sequence.
            return ConfirmTransferResponse(
                operation = ConfirmOperationResponse.createFromParcel(parcel),
                accountOrigin = ConfirmAccountResponse.CREATOR.createFromParcel(parcel),
                accountDestiny = ConfirmAccountResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfirmTransferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
