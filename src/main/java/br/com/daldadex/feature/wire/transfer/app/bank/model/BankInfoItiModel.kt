/*
 * A Parcelable data class holds an agency string and a payment-account flag, which default to
 * empty and false. writeToParcel writes the flag as 1 or 0, and the Parcel constructor reads it
 * back, treating any non-zero value as true.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.model

import android.os.Parcel
import android.os.Parcelable

data class BankInfoItiModel(
    val agency: String = "",
    val accountPayment: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeInt(if (accountPayment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankInfoItiModel> {
            override fun createFromParcel(parcel: Parcel) = BankInfoItiModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<BankInfoItiModel>(size)
        }
    }
}
