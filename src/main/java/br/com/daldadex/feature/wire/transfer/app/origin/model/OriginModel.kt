/*
 * Carries an account's display data (name, account type, optional balances, card background and
 * error flag) between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: name, account type name, four nullable
 * balances each preceded by a presence flag, background name, then the error flag as an int. Both
 * enums travel as their constant names and are rebuilt with valueOf.
 */
package br.com.daldadex.feature.wire.transfer.app.origin.model

import android.os.Parcel
import android.os.Parcelable
import common.AccountType
import o.CardBackground as BackgroundColor

data class OriginModel(
    val name: String,
    val accountType: AccountType,
    val balanceTotal: Double? = null,
    val balanceLimitTotal: Double? = null,
    val balanceSpecial: Double? = null,
    val balanceTotalSpecialOverdraft: Double? = null,
    val backgroundColor: BackgroundColor,
    val showError: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginModel> {
            override fun createFromParcel(parcel: Parcel): OriginModel {
                return OriginModel(
                    name = parcel.readString()!!,
                    accountType = AccountType.valueOf(parcel.readString()!!),
                    balanceTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    balanceLimitTotal = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    balanceSpecial = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    balanceTotalSpecialOverdraft = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    backgroundColor = BackgroundColor.valueOf(parcel.readString()!!),
                    showError = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OriginModel?> {
                return arrayOfNulls(size = size)
            }
        }
    }

    override fun describeContents(): Int {
        // Only strings, ints and doubles are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(accountType.name)
        // Each nullable balance is written as a presence flag followed by its value
        if (balanceTotal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(balanceTotal)
        }
        if (balanceLimitTotal == null) dest.writeInt(
            0
        ) else {
            dest.writeInt(1)
            dest.writeDouble(balanceLimitTotal)
        }
        if (balanceSpecial == null) dest.writeInt(
            0
        ) else {
            dest.writeInt(1)
            dest.writeDouble(balanceSpecial)
        }
        if (balanceTotalSpecialOverdraft == null) dest.writeInt(
            0
        ) else {
            dest.writeInt(1)
            dest.writeDouble(balanceTotalSpecialOverdraft)
        }
        dest.writeString(backgroundColor.name)
        dest.writeInt(if (showError) 1 else 0)
    }
}
