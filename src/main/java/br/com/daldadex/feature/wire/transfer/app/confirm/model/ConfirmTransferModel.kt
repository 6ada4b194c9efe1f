/*
 * Groups one operation with an origin and a destination account and writes them back to back: the
 * operation first, then the origin, then the destination, each through its own writeToParcel.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmTransferModel(
        val operation: ConfirmOperationModel,
        val accountOrigin: ConfirmAccountModel,
        val accountDestiny: ConfirmAccountModel
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        operation.writeToParcel(out, flags)
        accountOrigin.writeToParcel(out, flags)
        accountDestiny.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmTransferModel> {
        /**
         * Both accounts share one creator, so only the read order tells origin from destination,
         * and it must match the write order.
         */
        override fun createFromParcel(parcel: Parcel) = ConfirmTransferModel(
                ConfirmOperationModel.CREATOR.createFromParcel(parcel),
                ConfirmAccountModel.CREATOR.createFromParcel(parcel),
                ConfirmAccountModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmTransferModel>(size)
    }
}
