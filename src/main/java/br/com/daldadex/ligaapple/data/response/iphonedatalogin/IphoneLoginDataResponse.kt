/*
 * Carries the salty and authentication strings of a Gson-parsed JSON response, and makes them
 * Parcelable so they can pass between Android components.
 */
package br.com.daldadex.ligaapple.data.response.iphonedatalogin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IphoneLoginDataResponse(
    @SerializedName("salty")
    val salty: String,
    @SerializedName("authentication")
    val authentication: String
) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salty)
        parcel.writeString(authentication)
    }

    companion object CREATOR : Parcelable.Creator<IphoneLoginDataResponse> {
        override fun createFromParcel(parcel: Parcel): IphoneLoginDataResponse {
            // Reads salty then authentication, matching the order in writeToParcel; a null string
            // makes the non-null assertion throw NullPointerException.
            return IphoneLoginDataResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IphoneLoginDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
