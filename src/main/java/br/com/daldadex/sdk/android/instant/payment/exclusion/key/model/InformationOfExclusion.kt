package br.com.daldadex.sdk.android.instant.payment.exclusion.key.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The information ("data") of a Pix key exclusion's answer, ResponseOfExclusion. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class InformationOfExclusion : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationOfExclusion> = object : Parcelable.Creator<InformationOfExclusion> {
            override fun createFromParcel(parcel: Parcel): InformationOfExclusion = InformationOfExclusion()

            override fun newArray(size: Int): Array<InformationOfExclusion?> = arrayOfNulls(size)
        }
    }
}
