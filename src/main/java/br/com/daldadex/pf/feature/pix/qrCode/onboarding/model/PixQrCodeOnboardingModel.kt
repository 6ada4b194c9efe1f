package br.com.daldadex.pf.feature.pix.qrCode.onboarding.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of the Pix QR code onboarding (PixQrCodeOnboardingResponse's "pixQrCodeOnboarding"). No caller reads a member of it, so it carries nothing through a Parcel.
 */
class PixQrCodeOnboardingModel : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixQrCodeOnboardingModel> = object : Parcelable.Creator<PixQrCodeOnboardingModel> {
            override fun createFromParcel(parcel: Parcel): PixQrCodeOnboardingModel = PixQrCodeOnboardingModel()

            override fun newArray(size: Int): Array<PixQrCodeOnboardingModel?> = arrayOfNulls(size)
        }
    }
}
