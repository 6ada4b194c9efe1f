package br.com.daldadex.sdk.android.instant.payment.manual.features.bank.receiver.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The receiving person ("data") of a manual Pix payment's receiver answer, PaymentManualReceiverResponse. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class PaymentManualPersonReceiver : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentManualPersonReceiver> = object : Parcelable.Creator<PaymentManualPersonReceiver> {
            override fun createFromParcel(parcel: Parcel): PaymentManualPersonReceiver = PaymentManualPersonReceiver()

            override fun newArray(size: Int): Array<PaymentManualPersonReceiver?> = arrayOfNulls(size)
        }
    }
}
