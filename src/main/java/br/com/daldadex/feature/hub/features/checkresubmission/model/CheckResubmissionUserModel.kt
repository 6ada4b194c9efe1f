package br.com.daldadex.feature.hub.features.checkresubmission.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The cheque that the customer asks to resubmit, as the form fills it: its number, value and
 * agency (first given by the screen's arguments), and the institution picked from the list.
 */
data class CheckResubmissionUserModel(
        var checkNumber: String,
        var checkValue: String,
        var agency: String,
        var institution: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    // Written in the order of the constructor, as CREATOR reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkNumber)
        parcel.writeString(checkValue)
        parcel.writeString(agency)
        parcel.writeString(institution)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckResubmissionUserModel> = object : Parcelable.Creator<CheckResubmissionUserModel> {
            override fun createFromParcel(parcel: Parcel) = CheckResubmissionUserModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CheckResubmissionUserModel?> = arrayOfNulls(size)
        }
    }
}
