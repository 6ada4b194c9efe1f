package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight

import android.os.Parcel
import android.os.Parcelable

/**
 * One insight of the finances home card: its text and the footer shown under it.
 */
data class InsightResponseItem(
    val description: String?,
    val footer: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(footer)
    }

    companion object CREATOR : Parcelable.Creator<InsightResponseItem> {
        override fun createFromParcel(parcel: Parcel): InsightResponseItem =
            InsightResponseItem(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<InsightResponseItem?> = arrayOfNulls(size)
    }
}
