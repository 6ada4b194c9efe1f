/*
 * Makes a user model plus editable email, phone and info values passable between Android
 * components as a Parcelable. writeToParcel stores user, email, phone and info in that sequence,
 * and Creator reads them back in the same sequence, handing the nested parts to their own
 * CREATORs.
 */
package br.com.daldadex.feature.hub.features.checkresubmission.model

import android.os.Parcel
import android.os.Parcelable

data class CheckResubmissionModel(
        val user: CheckResubmissionUserModel,
        var email: String = "",
        var phone: String = "",
        var info: CheckResubmissionInfoModel = CheckResubmissionInfoModel()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested models are always written with flags 0, in the order read by Creator
        user.writeToParcel(parcel, 0)
        parcel.writeString(email)
        parcel.writeString(phone)
        info.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<CheckResubmissionModel> {
        override fun createFromParcel(parcel: Parcel): CheckResubmissionModel {
            // The !! calls throw if a string slot reads back null; values written by writeToParcel
            // come from non-null String fields.
            return CheckResubmissionModel(
                    CheckResubmissionUserModel.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CheckResubmissionInfoModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckResubmissionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckResubmissionModel> = Creator()
    }
}
