/*
 * Moves a user, contact email and phone, and injured and sinister details between Android
 * components through a Parcel; writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order: user, email, phone, injured, sinister.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard.model

import android.os.Parcel
import android.os.Parcelable

data class SecureProtectedCardModel(
    val user: SecureProtectedCardUserModel,
    var email: String = String(),
    var phone: String = String(),
    val injured: SecureProtectedCardInjuredModel = SecureProtectedCardInjuredModel(),
    val sinister: SecureProtectedCardSinisterModel = SecureProtectedCardSinisterModel()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecureProtectedCardModel> = Creator()
    }

    class Creator : Parcelable.Creator<SecureProtectedCardModel> {
        override fun createFromParcel(parcel: Parcel): SecureProtectedCardModel {
            // Reading out of the written order would shift every later field; the !! throws if a
            // null string is read.
            return SecureProtectedCardModel(
                SecureProtectedCardUserModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                SecureProtectedCardInjuredModel.CREATOR.createFromParcel(parcel),
                SecureProtectedCardSinisterModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SecureProtectedCardModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Nested models are written inline with no type tag, so each must be read back by its
            // own CREATOR.
            user.writeToParcel(parcel, 0)
            writeString(email)
            writeString(phone)
            injured.writeToParcel(parcel, 0)
            sinister.writeToParcel(parcel, 0)
        }
    }
}
