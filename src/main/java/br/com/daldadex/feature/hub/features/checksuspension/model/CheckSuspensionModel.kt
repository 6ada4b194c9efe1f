/*
 * Moves a user model, email, phone and a list of check strings between Android components through
 * a Parcel; writeToParcel and Creator.createFromParcel must keep the same order: user, email,
 * phone, check count, then each check.
 */
package br.com.daldadex.feature.hub.features.checksuspension.model

import android.os.Parcel
import android.os.Parcelable

data class CheckSuspensionModel(
    val user: CheckSuspensionUserModel,
    var email: String = "",
    var phone: String = "",
    val checks: ArrayList<String> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, 0)
        parcel.writeString(email)
        parcel.writeString(phone)
        // The count goes first so the reader knows how many strings follow; two checks write 2 and
        // then two strings.
        parcel.writeInt(checks.size)
        val iterator = checks.iterator()
        while (iterator.hasNext()) {
            parcel.writeString(iterator.next())
        }
    }

    class Creator : Parcelable.Creator<CheckSuspensionModel> {
        override fun createFromParcel(parcel: Parcel): CheckSuspensionModel {
            val checkSuspensionUser = CheckSuspensionUserModel.CREATOR.createFromParcel(parcel)
            // The non-null assertions throw if the parcel holds a null string at this spot.
            val email = parcel.readString()!!
            val phone = parcel.readString()!!
            var count = parcel.readInt()
            val checks = ArrayList<String>(count)
            // A count of 0 skips the loop and yields an empty list.
            while (count != 0) {
                checks.add(parcel.readString()!!)
                count--
            }
            return CheckSuspensionModel(checkSuspensionUser, email, phone, checks)
        }

        override fun newArray(size: Int): Array<CheckSuspensionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckSuspensionModel> = Creator()
    }
}
