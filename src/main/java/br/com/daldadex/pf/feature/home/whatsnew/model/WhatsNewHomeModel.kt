package br.com.daldadex.pf.feature.home.whatsnew.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One page of the "what's new" showcase of the home screen.
 */
data class WhatsNewHomeModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsNewHomeModel> {
            override fun createFromParcel(parcel: Parcel): WhatsNewHomeModel =
                WhatsNewHomeModel(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<WhatsNewHomeModel?> = arrayOfNulls(size)
        }
    }
}
