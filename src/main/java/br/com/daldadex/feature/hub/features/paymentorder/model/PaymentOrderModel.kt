/*
 * Moves a payment order's user and its email, phone, birth date and account strings through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package br.com.daldadex.feature.hub.features.paymentorder.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOrderModel(
    val user: PaymentOrderUserModel,
    var email: String = "",
    var phone: String = "",
    var birthDate: String = "",
    var account: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The user is written inline, ahead of the strings, so createFromParcel must read it first
        // through PaymentOrderUserModel.CREATOR.
        user.writeToParcel(parcel, 0)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(birthDate)
        parcel.writeString(account)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrderModel> {
        override fun createFromParcel(parcel: Parcel): PaymentOrderModel {
            // Each readString() result is asserted non-null with !!, so a null string slot throws
            // instead of producing an empty field.
            return PaymentOrderModel(
                PaymentOrderUserModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentOrderModel?> {
            return arrayOfNulls<PaymentOrderModel>(size)
        }
    }
}
