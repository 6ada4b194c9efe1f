/*
 * Wraps one transfer as a Parcelable that adds no fields of its own, so its parcel holds only the
 * transfer's data.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmModel(val transfer: ConfirmTransferModel) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        transfer.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmModel> {
        /**
         * Reading hands the whole parcel to the transfer's creator, mirroring the single delegated
         * write.
         */
        override fun createFromParcel(parcel: Parcel) = ConfirmModel(ConfirmTransferModel.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<ConfirmModel>(size)
    }
}
