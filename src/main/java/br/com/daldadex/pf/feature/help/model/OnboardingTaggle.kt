/*
 * Holds two nullable tag strings that Gson fills from JSON keys of the same names, and makes them
 * Parcelable so they can pass between Android components.
 */
package br.com.daldadex.pf.feature.help.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnboardingTaggle(
    @SerializedName("tagPageName") val tagPageName: String?,
    @SerializedName("tagNextButton") val tagNextButton: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagPageName)
        parcel.writeString(tagNextButton)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingTaggle> {
        /**
         * Reads the strings in the order writeToParcel wrote them, page name first and then
         * button, so changing the order on either side would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingTaggle {
            return OnboardingTaggle(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OnboardingTaggle?> {
            return arrayOfNulls(size)
        }
    }

}
