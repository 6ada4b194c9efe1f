/*
 * Wraps one PixCentralQrCodeItemResponseData that Gson reads from "qrcode_pix", and parcels it by
 * delegating entirely to that item, so equality, hashing and the parcel layout are the item's own.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PixCentralQrCodeResponseData(@SerializedName("qrcode_pix") val qrCode: PixCentralQrCodeItemResponseData) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal when both objects wrap equal items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PixCentralQrCodeResponseData) {
            return false
        }
        if (qrCode != other.qrCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return qrCode.hashCode()
    }

    override fun toString(): String {
        return "PixCentralQrCodeResponseData(qrCode=$qrCode)"
    }

    /**
     * Writes no header of its own, so ResponseDataCreator must read exactly the item's layout
     * through its CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        qrCode.writeToParcel(out, flags)
    }

    class ResponseDataCreator : Parcelable.Creator<PixCentralQrCodeResponseData> {
        override fun createFromParcel(parcel: Parcel): PixCentralQrCodeResponseData {
            return PixCentralQrCodeResponseData(PixCentralQrCodeItemResponseData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PixCentralQrCodeResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixCentralQrCodeResponseData> = ResponseDataCreator()
    }
}
