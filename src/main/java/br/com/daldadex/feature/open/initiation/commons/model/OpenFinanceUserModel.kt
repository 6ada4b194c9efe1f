/*
 * Carries a user's cpf, segment, hashCPF, name, saving-account login flag, agency and account.
 * writeToParcel and createFromParcel convert it to and from a Parcel by hand, and both must follow
 * the same fixed order of seven fields.
 */
package br.com.daldadex.feature.open.initiation.commons.model

import android.os.Parcel
import android.os.Parcelable

data class OpenFinanceUserModel(
    val cpf: String,
    val segment: String,
    val hashCPF: String,
    val name: String,
    val isUserLoggedWithSavingAccount: Boolean,
    val agency: String,
    val account: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cpf)
            writeString(segment)
            writeString(hashCPF)
            writeString(name)
            // The flag is stored as an int, 1 for true and 0 for false, between name and agency.
            writeInt(if(isUserLoggedWithSavingAccount) { 1 } else { 0 })
            writeString(agency)
            writeString(account)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpenFinanceUserModel> {
        override fun createFromParcel(parcel: Parcel): OpenFinanceUserModel {
            // Every readString result is asserted non-null, so a Parcel holding a null string here
            // makes this throw.
            return OpenFinanceUserModel(
                cpf = parcel.readString()!!,
                segment = parcel.readString()!!,
                hashCPF = parcel.readString()!!,
                name = parcel.readString()!!,
                isUserLoggedWithSavingAccount = parcel.readInt() != 0,
                agency = parcel.readString()!!,
                account = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenFinanceUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
