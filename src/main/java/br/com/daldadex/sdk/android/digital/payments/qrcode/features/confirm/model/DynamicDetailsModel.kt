package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The details of a dynamic QR code that QrCodeModel carries (optional). No caller reads a member of it, so it
 * carries nothing through a Parcel.
 */
class DynamicDetailsModel : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDetailsModel> = object : Parcelable.Creator<DynamicDetailsModel> {
            override fun createFromParcel(source: Parcel): DynamicDetailsModel = DynamicDetailsModel()

            override fun newArray(size: Int): Array<DynamicDetailsModel?> = arrayOfNulls(size)
        }
    }
}
