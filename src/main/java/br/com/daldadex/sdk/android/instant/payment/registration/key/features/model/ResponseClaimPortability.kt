package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer ("data" of ResponseClaimPortabilityData) to creating or updating a Pix key claim or portability. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class ResponseClaimPortability : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseClaimPortability> = object : Parcelable.Creator<ResponseClaimPortability> {
            override fun createFromParcel(parcel: Parcel): ResponseClaimPortability = ResponseClaimPortability()

            override fun newArray(size: Int): Array<ResponseClaimPortability?> = arrayOfNulls(size)
        }
    }
}
