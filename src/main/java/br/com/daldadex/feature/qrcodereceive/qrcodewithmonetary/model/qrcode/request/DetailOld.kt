/*
 * Holds an optional message that Gson maps to the JSON key "mensagem" and that Android can pass
 * between components as a Parcelable, stored as one string.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailOld(
    @SerializedName("mensagem")
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(message)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailOld> {
        override fun createFromParcel(parcel: Parcel): DetailOld {
            // The single readString mirrors the single writeString, so a null message is read back
            // as null.
            return DetailOld(parcel.readString())
        }

        override fun newArray(size: Int): Array<DetailOld?> {
            return arrayOfNulls(size)
        }

    }

}
