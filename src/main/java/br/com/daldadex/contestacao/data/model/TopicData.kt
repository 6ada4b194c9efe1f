/*
 * Carries a topic's title, optional description and validity text between Android components by
 * writing them into a Parcel and rebuilding them through CREATOR.
 */
package br.com.daldadex.contestacao.data.model

import android.os.Parcel
import android.os.Parcelable

data class TopicData(
    val title: String,
    val description: String?,
    val topicValidity: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(topicValidity)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicData> {

            // Reads the fields in the same order writeToParcel writes them; a null title or
            // validity throws here, while description may stay null.
            override fun createFromParcel(parcel: Parcel) = TopicData(
                title = parcel.readString()!!,
                description = parcel.readString(),
                topicValidity = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TopicData?> = arrayOfNulls(size)
        }
    }
}
