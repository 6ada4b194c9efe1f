/*
 * Carries a static QR code request: a required key, an optional message, an optional amount and a
 * Pix QR code payload. Gson maps the fields to the JSON names in SerializedName, and Parcelable
 * lets the object pass through a Bundle or Intent.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaticQrCodeRequest(
    @SerializedName("chave")
    val key: String,
    @SerializedName("mensagem")
    val message: String?,
    @SerializedName("valor")
    val value: Value?,
    @SerializedName("qrcode_pix")
    val qrCodePix: QrCodePixRequest
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The int before value is a
     * presence flag: 0 means null, and only 1 triggers Value parsing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel),
        QrCodePixRequest.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(message)
        if (value == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
        // qrCodePix is written last so it lines up with the constructor's final read.
        qrCodePix.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<StaticQrCodeRequest> {
        override fun createFromParcel(parcel: Parcel) = StaticQrCodeRequest(parcel)
        override fun newArray(size: Int) = arrayOfNulls<StaticQrCodeRequest>(size)
    }
}
