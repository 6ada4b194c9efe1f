/*
 * Wraps the list of Pix search codes that Gson reads from the searchCodes key, and parcels it as a
 * single string list.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBPixCodeResponse(
    @SerializedName("searchCodes")
    val pixSearchCodes: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(pixSearchCodes)
    }

    companion object CREATOR : Parcelable.Creator<OpBPixCodeResponse> {
        override fun createFromParcel(parcel: Parcel): OpBPixCodeResponse {
            // createStringArrayList returns a new ArrayList of what writeStringList stored, and
            // the !! throws NullPointerException if a null list was stored.
            return OpBPixCodeResponse(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<OpBPixCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
