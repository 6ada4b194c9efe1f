/*
 * Holds a channel's name and id, filled by Gson from the annotated JSON keys and passed between
 * Android components as a Parcelable, whose write and read order must match.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelApp(
    @SerializedName("nome_canal")
    val chanelName: String = "",
    @SerializedName("id_canal")
    val idChannel: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chanelName)
        parcel.writeString(idChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelApp> {
        override fun createFromParcel(parcel: Parcel): ChannelApp {
            // Strings come back in the order writeToParcel wrote them; each !! throws a
            // NullPointerException if a null string was read.
            return ChannelApp(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChannelApp?> {
            return arrayOfNulls(size)
        }
    }
}
