/*
 * Carries a request with a type, an operating channel and a receiver, mapped by Gson to "tipo",
 * "canal_operacao" and "recebedor". It is also a Parcelable: writeToParcel and CREATOR must use
 * the same field order.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrCodePixRequest(
    @SerializedName("tipo")
    val type: String,
    @SerializedName("canal_operacao")
    val operatingChannel: String,
    @SerializedName("recebedor")
    val receiver: Receiver
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type)
            writeString(operatingChannel)
            // The receiver's fields go into this same parcel after the two strings, not as a
            // separate nested parcel.
            receiver.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QrCodePixRequest> {
        override fun createFromParcel(parcel: Parcel): QrCodePixRequest {
            // The reads follow the write order: type, channel, then receiver; the !! assertions
            // throw on a null string.
            return QrCodePixRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                Receiver.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QrCodePixRequest?> {
            return arrayOfNulls(size)
        }

    }

}
