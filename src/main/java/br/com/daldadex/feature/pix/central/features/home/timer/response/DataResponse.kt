/*
 * Wraps the account data found under the "dados_conta" JSON key and parcels it by handing both
 * directions to that nested object, writing nothing of its own.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataResponse(@SerializedName("dados_conta") val accountData: AccountDataResponse) :
        Parcelable {
    constructor(parcel: Parcel) : this(AccountDataResponse.CREATOR.createFromParcel(parcel))

    /**
     * Writes only the nested fields, so the secondary constructor can pass the parcel straight to
     * the nested creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse {
            return DataResponse(parcel)
        }

        override fun newArray(size: Int): Array<DataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
