/*
 * Carries four required strings for a credit card request across Android components through a
 * Parcel. The strings are written and read back in the same declaration order.
 */
package br.com.daldadex.opbtimeline.features.creditcard.repository.request

import android.os.Parcel
import android.os.Parcelable

data class OpBItauCreditCardRequest(
    val requestFeature: String,
    val requestType: String,
    val requestUserCpf: String,
    val requestUserAccount: String
) : Parcelable {
    /**
     * Each read uses !! because the properties are non-null, so a null string read from the parcel
     * throws NullPointerException instead of building a partial request.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestFeature)
        parcel.writeString(requestType)
        parcel.writeString(requestUserCpf)
        parcel.writeString(requestUserAccount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpBItauCreditCardRequest> {
        override fun createFromParcel(parcel: Parcel): OpBItauCreditCardRequest {
            return OpBItauCreditCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<OpBItauCreditCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
