package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Pix QR code ("qrcode_pix") of the Pix central's PixCentralQrCodeResponseData: the code's text (its
 * EMV payload), which the Pix central draws as the key's QR code.
 */
class PixCentralQrCodeItemResponseData(@SerializedName("emv") val emv: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emv)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixCentralQrCodeItemResponseData> = object : Parcelable.Creator<PixCentralQrCodeItemResponseData> {
            override fun createFromParcel(parcel: Parcel): PixCentralQrCodeItemResponseData =
                PixCentralQrCodeItemResponseData(parcel.readString())

            override fun newArray(size: Int): Array<PixCentralQrCodeItemResponseData?> = arrayOfNulls(size)
        }
    }
}
