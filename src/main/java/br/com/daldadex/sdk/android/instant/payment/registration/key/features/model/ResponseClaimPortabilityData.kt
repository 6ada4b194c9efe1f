/*
 * Wraps a ResponseClaimPortability found under the JSON "data" key and parcels it by delegation.
 * writeToParcel writes only the inner object's own fields, and CREATOR hands the same parcel to
 * the inner CREATOR before wrapping the result.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseClaimPortabilityData(
    @SerializedName("data")
    private var data: ResponseClaimPortability)
    : Parcelable {

    override fun describeContents(): Int {
        return 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No wrapper-specific data is written, so the parcel layout is exactly the inner object's.
        // The flags passed in are not forwarded, and 0 is used instead.
        data.writeToParcel(parcel,0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseClaimPortabilityData> = object : Parcelable.Creator<ResponseClaimPortabilityData> {

            override fun createFromParcel(parcel: Parcel): ResponseClaimPortabilityData {
                return ResponseClaimPortabilityData(ResponseClaimPortability.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ResponseClaimPortabilityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
