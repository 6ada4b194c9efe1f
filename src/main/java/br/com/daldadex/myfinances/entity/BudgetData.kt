/*
 * Wraps a single budget amount that Gson fills from JSON and that is parceled as one double. It
 * defaults to 0.0 when constructed without an argument.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BudgetData(@SerializedName("orcamento") val budgetValue : Double = 0.0) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BudgetData> {
        override fun createFromParcel(parcel: Parcel): BudgetData {
            return BudgetData(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BudgetData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This single writeDouble is exactly what createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(budgetValue)
    }
}
