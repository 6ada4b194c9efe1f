package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Status of the claim of a Pix key ("status_reivindicacao" of insertvalue.model.KeyResponse), parceled by its ordinal as
 * commons.TypeKeyEnum is. No caller names a constant: these are the claim statuses of the Pix key directory.
 */
enum class ClaimStatus : Parcelable {
    OPEN,
    WAITING_RESOLUTION,
    CONFIRMED,
    CANCELLED,
    COMPLETED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimStatus> = object : Parcelable.Creator<ClaimStatus> {
            override fun createFromParcel(parcel: Parcel): ClaimStatus = values()[parcel.readInt()]

            override fun newArray(size: Int): Array<ClaimStatus?> = arrayOfNulls(size)
        }
    }
}
