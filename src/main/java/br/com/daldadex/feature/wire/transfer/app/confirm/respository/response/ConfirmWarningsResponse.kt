package br.com.daldadex.feature.wire.transfer.app.confirm.respository.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A warning of the transfer's confirmation answer (ConfirmOperationResponse.warnings): its code and
 * its message, as ConfirmWarningsModel holds them.
 */
data class ConfirmWarningsResponse(
        val code: Int = 0,
        val message: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmWarningsResponse> {
        override fun createFromParcel(parcel: Parcel) = ConfirmWarningsResponse(
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmWarningsResponse>(size)
    }
}
