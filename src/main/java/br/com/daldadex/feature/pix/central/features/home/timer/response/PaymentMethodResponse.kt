/*
 * Pairs the JSON "tipo" string with a nested DataResponse and parcels them back to back: the type
 * string first, then the nested object's own fields.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(@SerializedName("tipo") val accountType: String,
                                 @SerializedName("dados") val data: DataResponse) : Parcelable {
    /**
     * Mirrors writeToParcel by reading the type first, which leaves the parcel positioned at the
     * nested data for its creator. Swapping these steps would misread both.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            DataResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodResponse {
            return PaymentMethodResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
