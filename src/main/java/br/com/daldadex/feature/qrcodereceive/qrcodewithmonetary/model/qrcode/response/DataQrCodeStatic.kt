/*
 * Holds a static QR code response that Gson fills from JSON through the serialized names, and lets
 * it pass between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. The nested value,
 * calendar and Pix objects write themselves inline and are read back through their own CREATOR.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataQrCodeStatic(
    @SerializedName("id_documento")
    var documentId: String?,
    @SerializedName("chave")
    val key: String?,
    @SerializedName("txid")
    val txid: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("devolvido")
    val returned: Boolean?,
    @SerializedName("valor")
    val value: ValueResponse?,
    @SerializedName("calendario")
    val calendar: Calendar?,
    @SerializedName("mensagem")
    val message: String?,
    @SerializedName("qrcode_pix")
    val qrCodePix: QrCodePix?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ValueResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Calendar.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else QrCodePix.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Strings are written directly because writeString accepts null, while every other nullable
     * field gets a flag int first. For example, returned = false writes 1 then 0, and returned =
     * null writes only 0, so the reader consumes one or two ints to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(key)
        parcel.writeString(txid)
        parcel.writeString(status)
        if (returned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (returned) 1 else 0)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline at this point, so ValueResponse.CREATOR
            // must be called at the same position on read.
            value.writeToParcel(parcel, flags)
        }
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calendar.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (qrCodePix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qrCodePix.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up a static field named CREATOR when unparceling, which is why
     * the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<DataQrCodeStatic> {
        override fun createFromParcel(parcel: Parcel): DataQrCodeStatic {
            return DataQrCodeStatic(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DataQrCodeStatic?> {
            return arrayOfNulls(size)
        }
    }
}
