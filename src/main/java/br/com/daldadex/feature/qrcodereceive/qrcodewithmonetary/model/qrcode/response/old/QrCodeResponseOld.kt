/*
 * Wraps an optional DataQrCodeOld that Gson fills from the JSON key data, and makes it parcelable
 * so a null data field comes back as null after a Parcel round trip.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QrCodeResponseOld (
    @SerializedName(value = "data")
    val data: DataQrCodeOld? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the data is present
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields right after the flag, so createFromParcel must
            // read the flag first.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeResponseOld> {
        override fun createFromParcel(parcel: Parcel): QrCodeResponseOld {
            // Only 0 means absent; any other value leads to reading the nested fields from the
            // current parcel position.
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                DataQrCodeOld.CREATOR.createFromParcel(parcel)
            }
            return QrCodeResponseOld(data)
        }

        override fun newArray(size: Int): Array<QrCodeResponseOld?> {
            return arrayOfNulls(size)
        }
    }
}
