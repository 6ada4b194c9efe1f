/*
 * Carries four tracking strings for an error screen and makes them Parcelable so they can travel
 * in a Bundle or Intent.
 */
package br.com.daldadex.feature.qrcodereceive.commons.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorTrack(

    val trackPageName: String = "",

    val segment: String = "",

    val errorScreen: String = "",

    val errorName: String = ""

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ErrorTrack> {
        override fun createFromParcel(parcel: Parcel): ErrorTrack {
            // Fields are read in the same order that writeToParcel writes them; the !! relies on
            // each having been written as a non-null string, which holds because every property is
            // a non-null String.
            return ErrorTrack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorTrack?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackPageName)
        parcel.writeString(segment)
        parcel.writeString(errorScreen)
        parcel.writeString(errorName)
    }

    override fun describeContents(): Int = 0
}
