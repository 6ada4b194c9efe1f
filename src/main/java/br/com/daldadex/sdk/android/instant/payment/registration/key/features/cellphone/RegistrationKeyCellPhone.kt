package br.com.daldadex.sdk.android.instant.payment.registration.key.features.cellphone

import android.os.Parcel
import android.os.Parcelable

/**
 * One phone ("data" of CellPhoneResponse) that the Pix key registration answers for the customer. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class RegistrationKeyCellPhone : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationKeyCellPhone> = object : Parcelable.Creator<RegistrationKeyCellPhone> {
            override fun createFromParcel(parcel: Parcel): RegistrationKeyCellPhone = RegistrationKeyCellPhone()

            override fun newArray(size: Int): Array<RegistrationKeyCellPhone?> = arrayOfNulls(size)
        }
    }
}
