package br.com.daldadex.sdk.android.instant.payment.timer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The account of a scheduled Pix payment's debit (PaymentTimerDebitModel.account). No caller reads a member of it, so it carries nothing through a Parcel.
 */
class PaymentTimerAccountModel : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTimerAccountModel> = object : Parcelable.Creator<PaymentTimerAccountModel> {
            override fun createFromParcel(parcel: Parcel): PaymentTimerAccountModel = PaymentTimerAccountModel()

            override fun newArray(size: Int): Array<PaymentTimerAccountModel?> = arrayOfNulls(size)
        }
    }
}
