package br.com.daldadex.feature.hub.features.paymentorder.model

import android.os.Parcel
import android.os.Parcelable

/** The customer part of PaymentOrderModel, parcelled before the form's fields; no file reads a field of it. */
class PaymentOrderUserModel : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOrderUserModel> = object : Parcelable.Creator<PaymentOrderUserModel> {
            override fun createFromParcel(parcel: Parcel) = PaymentOrderUserModel()

            override fun newArray(size: Int): Array<PaymentOrderUserModel?> = arrayOfNulls(size)
        }
    }
}
