/*
 * Holds one contact channel entry that Gson fills from the JSON keys canal, texto_explicativo, url
 * and icone, and flattens it into an Android Parcel as four strings. The parcel constructor reads
 * them back in the order writeToParcel writes them, and Faq uses CREATOR to rebuild whole lists of
 * channels.
 */
package br.com.daldadex.textvoice.features.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Channel() : Parcelable {

    @SerializedName(value = "canal")
    private var channel: String? = null

    @SerializedName(value = "texto_explicativo")
    private var explanatoryText: String? = null

    @SerializedName(value = "url")
    private var url: String? = null

    @SerializedName(value = "icone")
    private var icon: String? = null

    /**
     * Reads channel, text, url, then icon; reordering only this method or only writeToParcel would
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        channel = parcel.readString()
        explanatoryText = parcel.readString()
        url = parcel.readString()
        icon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(explanatoryText)
        parcel.writeString(url)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(parcel)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
