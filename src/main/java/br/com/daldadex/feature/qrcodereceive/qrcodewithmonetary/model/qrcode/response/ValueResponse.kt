/*
 * Carries an original value string and an optional permission-to-change flag from JSON. They are
 * parcelled as the string followed by the nullable Boolean, which takes one or two ints.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValueResponse(
    @SerializedName("original") val original: String?,
    @SerializedName("permite_alteracao") val allowsChange: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.original)
        val allowsChange = this.allowsChange
        // Presence flag followed by the boolean as 0/1
        if (allowsChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes flags 1,1 after the string, false writes 1,0, and null
            // writes only 0.
            parcel.writeInt(if (allowsChange) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValueResponse> {
        override fun createFromParcel(parcel: Parcel): ValueResponse {
            return ValueResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValueResponse?> {
            return arrayOfNulls(size)
        }
    }
}
