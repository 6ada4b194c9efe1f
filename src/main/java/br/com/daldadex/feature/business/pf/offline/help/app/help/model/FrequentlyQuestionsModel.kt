package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of frequent questions of the offline help: its title, its icon (a glyph of the icon font)
 * and its questions. Parcels by hand, so that HelpModelBuilder can read it through CREATOR.
 */
data class FrequentlyQuestionsModel(
    val title: String,
    val icon: String,
    val topics: List<TopicsModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeTypedList(topics)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrequentlyQuestionsModel> {
        override fun createFromParcel(parcel: Parcel): FrequentlyQuestionsModel =
            FrequentlyQuestionsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(TopicsModel.CREATOR)!!
            )

        override fun newArray(size: Int): Array<FrequentlyQuestionsModel?> = arrayOfNulls(size)
    }
}
