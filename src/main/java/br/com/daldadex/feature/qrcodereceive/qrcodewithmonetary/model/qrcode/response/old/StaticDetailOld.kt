/*
 * Holds a key and message pair that Gson fills from the JSON keys chave_enderecamento and
 * mensagem, and parcels both as nullable strings in a fixed order.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.old

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaticDetailOld (
    @SerializedName(value = "chave_enderecamento")
    val key: String? = null,

    @SerializedName(value = "mensagem")
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        // Returns 0 because the object holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticDetailOld> {
        override fun createFromParcel(parcel: Parcel): StaticDetailOld {
            // Reads key before message, the same order writeToParcel writes them, so each value
            // lands in its own field.
            return StaticDetailOld(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaticDetailOld?> {
            return arrayOfNulls(size)
        }
    }
}
