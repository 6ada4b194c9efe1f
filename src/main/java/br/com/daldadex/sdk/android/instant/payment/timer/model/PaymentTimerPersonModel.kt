package br.com.daldadex.sdk.android.instant.payment.timer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The person of a scheduled Pix payment's debit (PaymentTimerDebitModel.person). No caller reads a member of it, so it carries nothing through a Parcel.
 */
class PaymentTimerPersonModel : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTimerPersonModel> = object : Parcelable.Creator<PaymentTimerPersonModel> {
            override fun createFromParcel(parcel: Parcel): PaymentTimerPersonModel = PaymentTimerPersonModel()

            override fun newArray(size: Int): Array<PaymentTimerPersonModel?> = arrayOfNulls(size)
        }
    }
}
