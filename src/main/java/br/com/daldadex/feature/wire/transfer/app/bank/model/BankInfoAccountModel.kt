/*
 * Holds a bank account's agency, account, digit, two flags and an optional bank item, and can be
 * passed through Android's Parcel by writing the fields in a fixed order that createFromParcel
 * reads back in the same order.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.banks.app.list.model.BankItemModel

data class BankInfoAccountModel(
    var agency: String = "",
    val account: String = "",
    val accountDigit: String = "",
    var othersBankNotAgency: Boolean = false,
    var isAccountPayment: Boolean = false,
    val bank: BankItemModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(accountDigit)
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back as true when
        // nonzero.
        parcel.writeInt(if (othersBankNotAgency) 1 else 0)
        parcel.writeInt(if (isAccountPayment) 1 else 0)
        parcel.writeParcelable(bank, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankInfoAccountModel> {
        /**
         * The !! asserts hold because writeToParcel writes the three String fields, which are
         * declared non-null.
         */
        override fun createFromParcel(parcel: Parcel): BankInfoAccountModel {
            return BankInfoAccountModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(BankInfoAccountModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BankInfoAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
