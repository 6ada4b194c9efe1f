/*
 * Wraps the transfer found under the JSON key transferencia and makes it Parcelable by delegating
 * entirely to ConfirmTransferResponse.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmResponse (

    @SerializedName("transferencia")
    val transfer: ConfirmTransferResponse
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no header of its own, so the parcel layout is exactly the nested transfer's and
     * createFromParcel can hand the same parcel straight to its creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transfer.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmResponse> {
        override fun createFromParcel(parcel: Parcel): ConfirmResponse {
            return ConfirmResponse(
                transfer = ConfirmTransferResponse.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfirmResponse?> {
            return arrayOfNulls(size)
        }
    }
}
