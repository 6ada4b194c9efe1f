package br.com.daldadex.feature.hub.features.checkresubmission.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer's data that goes with a cheque resubmission request (as the check suspension's
 * CheckSuspensionUserModel holds it): name, agency and account; empty until filled.
 */
data class CheckResubmissionInfoModel(
        var name: String = "",
        var agency: String = "",
        var account: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(agency)
        parcel.writeString(account)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckResubmissionInfoModel> = object : Parcelable.Creator<CheckResubmissionInfoModel> {
            override fun createFromParcel(parcel: Parcel) = CheckResubmissionInfoModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CheckResubmissionInfoModel?> = arrayOfNulls(size)
        }
    }
}
