package itau.com.br.optinmanagerlibrary.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One phone of the opt-in library's phone list (GetTelefonesResponse's "data"). No caller reads a
 * member of it, so it carries nothing through a Parcel.
 */
class UserPhoneRegistry : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhoneRegistry> = object : Parcelable.Creator<UserPhoneRegistry> {
            override fun createFromParcel(parcel: Parcel): UserPhoneRegistry = UserPhoneRegistry()

            override fun newArray(size: Int): Array<UserPhoneRegistry?> = arrayOfNulls(size)
        }
    }
}
