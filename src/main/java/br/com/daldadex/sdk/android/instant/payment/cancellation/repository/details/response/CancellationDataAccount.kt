package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The account data ("dados_conta") of a payment in a Pix cancellation's details (CancellationDataPayment). No caller
 * reads a member of it, so it carries nothing through a Parcel.
 */
class CancellationDataAccount : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationDataAccount> = object : Parcelable.Creator<CancellationDataAccount> {
            override fun createFromParcel(parcel: Parcel): CancellationDataAccount = CancellationDataAccount()

            override fun newArray(size: Int): Array<CancellationDataAccount?> = arrayOfNulls(size)
        }
    }
}
