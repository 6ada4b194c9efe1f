/*
 * Holds a chosen bank account's details and makes it Parcelable by hand so Android can pass it
 * inside a Parcel. writeToParcel writes the eight strings in constructor order, and
 * SelectedBankCreator, exposed as CREATOR, reads them back in that order.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedBankModel(
    var accountType: String,
    val bankDestinyId: String = "",
    val bankCode: String = "",
    val bankName: String,
    val ispb: String,
    val agency: String,
    val account: String,
    val dac: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the argument order in createFromParcel, or values land in the wrong
     * fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(bankDestinyId)
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(ispb)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(dac)
    }

    // dac is appended right after account, without a label of its own
    override fun toString(): String =
        "SelectedBankModel(accountType=" + accountType + ", bankDestinyId=" + bankDestinyId +
            ", bankCode=" + bankCode + ", bankName=" + bankName + ", ispb=" + ispb + ", agency=" +
            agency + ", account=" + account + "" + dac + ")"

    class SelectedBankCreator : Parcelable.Creator<SelectedBankModel> {
        /**
         * Each readString is forced with !!, so a null string in the parcel throws instead of
         * building a model.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedBankModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<SelectedBankModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedBankModel> = SelectedBankCreator()
    }
}
