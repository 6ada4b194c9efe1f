/*
 * Moves twelve analytics key and value strings (login state, customer id, accessibility, page
 * name, click button and generic click) through an Android Parcel. writeToParcel writes them in
 * constructor order and CREATOR reads them back by position in that same order, so both must
 * change together.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsModel(
    val keyLoginState: String,
    val valueLoginState: String,
    val keyCustomerId: String,
    val valueCustomerId: String,
    val keyAccessibility: String,
    val valueAccessibility: String,
    val keyPageName: String,
    val valuePageName: String,
    val keyClickButton: String,
    val valueClickButton: String,
    val keyGenericClick: String,
    val valueGenericClick: String
) : Parcelable {

    /**
     * Each field is written in declaration order, and any reordering here must be repeated in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyLoginState)
        parcel.writeString(valueLoginState)
        parcel.writeString(keyCustomerId)
        parcel.writeString(valueCustomerId)
        parcel.writeString(keyAccessibility)
        parcel.writeString(valueAccessibility)
        parcel.writeString(keyPageName)
        parcel.writeString(valuePageName)
        parcel.writeString(keyClickButton)
        parcel.writeString(valueClickButton)
        parcel.writeString(keyGenericClick)
        parcel.writeString(valueGenericClick)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticsModel> {
        override fun createFromParcel(parcel: Parcel): AnalyticsModel {
            // Arguments are read positionally in write order, and a null string in the parcel
            // makes its !! throw NullPointerException.
            return AnalyticsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<AnalyticsModel?> {
            return arrayOfNulls(size)
        }
    }
}
