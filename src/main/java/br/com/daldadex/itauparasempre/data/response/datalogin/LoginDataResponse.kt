package br.com.daldadex.itauparasempre.data.response.datalogin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Answer of the program's login: the customer's salty key and the session's authentication, which
 * the home screen keeps in the current client's data.
 */
data class LoginDataResponse(
    @SerializedName("salty")
    val salty: String,
    @SerializedName("authentication")
    val authentication: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salty)
        parcel.writeString(authentication)
    }

    companion object CREATOR : Parcelable.Creator<LoginDataResponse> {
        override fun createFromParcel(parcel: Parcel): LoginDataResponse {
            return LoginDataResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
