package br.com.daldadex.feature.wire.transfer.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A warning that the confirmation screen shows before the transfer goes on: its code and its
 * message.
 */
data class ConfirmWarningsModel(
        val code: Int = 0,
        val message: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmWarningsModel> {
        override fun createFromParcel(parcel: Parcel) = ConfirmWarningsModel(
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmWarningsModel>(size)
    }
}
