/*
 * Holds the creation value of a calendar block as a raw nullable string, with Parcelable support
 * for its single field.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Calendar(
    @SerializedName("criacao")
    val creation: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * A null creation is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creation)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Calendar> {
        override fun createFromParcel(parcel: Parcel) = Calendar(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Calendar>(size)
    }
}
