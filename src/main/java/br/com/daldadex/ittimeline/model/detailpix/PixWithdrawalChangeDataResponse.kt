/*
 * Wraps a single optional PixWithdrawalChangePixResponse under the JSON key "data". It parcels
 * that value as a 0/1 presence flag, followed by the nested object's own parcel form when the flag
 * is 1.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixWithdrawalChangeDataResponse(
    @SerializedName("data")
    val data: PixWithdrawalChangePixResponse? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PixWithdrawalChangeDataResponse> {
        override fun createFromParcel(parcel: Parcel): PixWithdrawalChangeDataResponse {
            return PixWithdrawalChangeDataResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PixWithdrawalChangePixResponse.CREATOR.createFromParcel(
                        parcel
                    )
                })
        }

        override fun newArray(size: Int): Array<PixWithdrawalChangeDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written before the nested fields so that createFromParcel knows whether to call
     * the nested CREATOR at all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
