/*
 * Wraps the object found under the JSON key "data" so the whole response can pass through a
 * Parcel. The nested value is written as an int flag: 0 for null, or 1 followed by its own
 * writeToParcel output. The Parcel constructor reads the flag first to decide whether to call that
 * type's CREATOR.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBWithdrawalChangePixDataResponse(

    @SerializedName("data")
    val data: OpBWithdrawalChangePixResponse? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OpBWithdrawalChangePixResponse.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBWithdrawalChangePixDataResponse> {
        override fun createFromParcel(parcel: Parcel): OpBWithdrawalChangePixDataResponse {
            return OpBWithdrawalChangePixDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBWithdrawalChangePixDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
