package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The Pix operation ("operacao_pix") of a Pix cancellation's receipt, in CancellationReceiptDataOperation (the unrelated o.CancellationReceiptPixOperation is a screen state). No caller reads a member of it, so it carries nothing through a Parcel.
 */
class CancellationReceiptPixOperation : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReceiptPixOperation> = object : Parcelable.Creator<CancellationReceiptPixOperation> {
            override fun createFromParcel(parcel: Parcel): CancellationReceiptPixOperation = CancellationReceiptPixOperation()

            override fun newArray(size: Int): Array<CancellationReceiptPixOperation?> = arrayOfNulls(size)
        }
    }
}
