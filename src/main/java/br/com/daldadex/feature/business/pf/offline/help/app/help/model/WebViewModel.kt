package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A page of the offline help opened in the web view: its title, address and tracked screen name.
 * Parcels by hand, so that HelpModelBuilder can read it through CREATOR.
 */
data class WebViewModel(
    val title: String,
    val url: String,
    val screenName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(screenName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebViewModel> {
        override fun createFromParcel(parcel: Parcel): WebViewModel =
            WebViewModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WebViewModel?> = arrayOfNulls(size)
    }
}
