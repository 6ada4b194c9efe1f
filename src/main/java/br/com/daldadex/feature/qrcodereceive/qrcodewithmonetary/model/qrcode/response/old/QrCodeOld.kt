/*
 * Holds the two strings of a QR code response, mapped by Gson from the JSON keys qrcode and
 * qrcode_base64, and carries them through an Android Parcel by writing and reading them in one
 * fixed order.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QrCodeOld (
    @SerializedName(value = "qrcode")
    val qrCode: String? = null,

    @SerializedName(value = "qrcode_base64")
    val qrCodeBase64: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the two values come
        // back swapped without any error.
        parcel.writeString(qrCode)
        parcel.writeString(qrCodeBase64)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeOld> {
        override fun createFromParcel(parcel: Parcel): QrCodeOld {
            return QrCodeOld(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QrCodeOld?> {
            return arrayOfNulls(size)
        }
    }
}
