package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The Pix QR code ("qrcode_pix") of the Pix central's PixCentralQrCodeResponseData. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class PixCentralQrCodeItemResponseData : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixCentralQrCodeItemResponseData> = object : Parcelable.Creator<PixCentralQrCodeItemResponseData> {
            override fun createFromParcel(parcel: Parcel): PixCentralQrCodeItemResponseData = PixCentralQrCodeItemResponseData()

            override fun newArray(size: Int): Array<PixCentralQrCodeItemResponseData?> = arrayOfNulls(size)
        }
    }
}
