package br.com.daldadex.sdk.android.instant.payment.timer.features.transactions.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One scheduled Pix transaction ("data" of the Pix timer's PaymentTimerTransactionResponse). No caller reads a member of it, so it carries nothing through a Parcel.
 */
class TransactionDataResponse : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDataResponse> = object : Parcelable.Creator<TransactionDataResponse> {
            override fun createFromParcel(parcel: Parcel): TransactionDataResponse = TransactionDataResponse()

            override fun newArray(size: Int): Array<TransactionDataResponse?> = arrayOfNulls(size)
        }
    }
}
