/*
 * Holds one bank account's type, ispb, agency, account and dac, and moves it through Android
 * Parcels as five strings written and read in one fixed order.
 */
package br.com.daldadex.feature.grantee.app.list.model

import android.os.Parcel
import android.os.Parcelable

data class AccountModel(

        var type: String,

        val ispb: String?,

        val agency: String,

        val account: String,

        val dac: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(ispb)
        out.writeString(agency)
        out.writeString(account)
        out.writeString(dac)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Account and dac are printed with no separator, so account 1234 with dac 5 shows as
        // account=12345.
        return "AccountModel(type=$type, ispb=$ispb, agency=$agency, account=$account$dac)"
    }

    companion object CREATOR : Parcelable.Creator<AccountModel> {

        override fun createFromParcel(parcel: Parcel): AccountModel {
            // Reads the strings back in the order writeToParcel wrote them; a null type, agency or
            // account throws through the non-null assertions.
            return AccountModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
