/*
 * Holds a percentage and a flag as a Parcelable so they can travel between Android components;
 * writeToParcel and createFromParcel must keep the same field order, float first, then the flag.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

data class BudgetGraphicPercentageResult(val percentage: Float, val invertedLogic: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(percentage)
        // The Boolean is stored as an int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (invertedLogic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BudgetGraphicPercentageResult> {
        override fun createFromParcel(parcel: Parcel): BudgetGraphicPercentageResult {
            return BudgetGraphicPercentageResult(parcel.readFloat(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BudgetGraphicPercentageResult?> {
            return arrayOfNulls(size)
        }
    }

}
