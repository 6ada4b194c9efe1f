/*
 * Carries a bank destination with its account and key, and copies it field by field into an
 * Android Parcel and back. The write in writeToParcel and the read in CREATOR.createFromParcel
 * must keep the same order: five strings, the optional code, the account, then the key.
 */
package br.com.daldadex.feature.grantee.app.list.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BankDestinyModel(
    val bankCode: String,
    val bankName: String,
    val bankId: String,
    val destinyNickName: String,
    val description: String,
    val code: Int?,
    val accountInfo: AccountModel,
    val key: KeyModel
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(bankId)
        parcel.writeString(destinyNickName)
        parcel.writeString(description)
        // A leading 0 marks a missing code, a leading 1 is followed by its value
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // The nested models are written inline with no type tag, so the reader must call their
        // matching creators at the same position.
        accountInfo.writeToParcel(parcel,flags)
        key.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankDestinyModel> {
        override fun createFromParcel(parcel: Parcel): BankDestinyModel {
            // Each readString result is forced non-null, so a parcel written in another field
            // order fails here with an exception.
            return BankDestinyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                AccountModel.CREATOR.createFromParcel(parcel),
                parcelableCreator<KeyModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BankDestinyModel?> {
            return arrayOfNulls(size)
        }
    }
}
