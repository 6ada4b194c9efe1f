/*
 * Holds a bank's id, name and formatted name, and implements Parcelable by hand so an instance can
 * be written to a Parcel and rebuilt from it.
 */
package br.com.daldadex.feature.open.initiation.commons.model

import android.os.Parcel
import android.os.Parcelable

data class BankModel(
    val bankId: String,
    val bankName: String,
    val bankNameFormatted: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in constructor order. createFromParcel must read them back in
     * exactly this order, or the fields end up swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(bankId)
            writeString(bankName)
            writeString(bankNameFormatted)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankModel> {
        override fun createFromParcel(parcel: Parcel): BankModel {
            // Each non-null assertion throws if the Parcel yields a null string.
            return BankModel(
                bankId = parcel.readString()!!,
                bankName = parcel.readString()!!,
                bankNameFormatted = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankModel?> {
            return arrayOfNulls(size)
        }
    }
}
