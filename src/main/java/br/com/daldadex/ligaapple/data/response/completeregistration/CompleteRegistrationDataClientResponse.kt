/*
 * Wraps a Gson-deserialized "data" object and makes it Parcelable. Parceling is delegated entirely
 * to Data: writeToParcel writes only Data's contents, and the Parcel constructor reads them back
 * through Data's CREATOR.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompleteRegistrationDataClientResponse(

    @SerializedName("data")
    val `data`: Data

) : Parcelable {

    /**
     * Reads Data from where writeToParcel wrote it, so both sides must change together if fields
     * are added.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        `data`.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompleteRegistrationDataClientResponse> {
            override fun createFromParcel(parcel: Parcel): CompleteRegistrationDataClientResponse {
                return CompleteRegistrationDataClientResponse(parcel)
            }

            override fun newArray(size: Int): Array<CompleteRegistrationDataClientResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
