/*
 * Wraps an optional DataQrCodeStatic that Gson fills from the JSON key "data", and makes it
 * Parcelable. The writer puts an int presence flag and, only when data exists, the nested fields;
 * createFromParcel reverses this.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StaticDataQrCodeResponse(dataQrCodeStatic: DataQrCodeStatic? = null) : Parcelable {

    @SerializedName("data")
    var data: DataQrCodeStatic? = dataQrCodeStatic
        /**
         * Outside code can read data but cannot reassign it, so a value is set only through the
         * constructor or from within the class.
         */
        private set

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val dataQrCodeStatic = data
        // Presence flag followed by the nested object's own fields
        if (dataQrCodeStatic == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dataQrCodeStatic.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticDataQrCodeResponse> {
        override fun createFromParcel(parcel: Parcel): StaticDataQrCodeResponse {
            // A 0 flag rebuilds a wrapper whose data is null, matching the writer's null branch.
            val dataQrCodeStatic = if (parcel.readInt() == 0) null else DataQrCodeStatic.CREATOR.createFromParcel(parcel)
            return StaticDataQrCodeResponse(dataQrCodeStatic)
        }

        override fun newArray(size: Int): Array<StaticDataQrCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
