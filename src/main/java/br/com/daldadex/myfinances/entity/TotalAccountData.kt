/*
 * Holds current-account income and outcome totals with their two lists of entries, filled from
 * JSON through the Gson keys shown. It is flattened to a Parcel so it can pass between Android
 * components. writeToParcel and createFromParcel share one layout: two doubles, then each list as
 * a count followed by its elements, so the field order in both must stay identical.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalAccountData(
    @SerializedName("total_entrada_conta_corrente")
    val totalAccountIncome: Double,
    @SerializedName("total_saida_conta_corrente")
    val totalAccountOutcome: Double,
    @SerializedName("lancamentos_entrada_conta_corrente")
    val expensesAccountIncome: List<AccountExpenseData>,
    @SerializedName("lancamentos_saida_conta_corrente")
    val expensesAccountOutcome: List<AccountExpenseData>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TotalAccountData> {
        override fun createFromParcel(parcel: Parcel): TotalAccountData {
            // Each list is stored as its size followed by its elements
            return TotalAccountData(
                parcel.readDouble(),
                parcel.readDouble(),
                List(parcel.readInt()) { AccountExpenseData.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { AccountExpenseData.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<TotalAccountData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalAccountIncome)
        parcel.writeDouble(totalAccountOutcome)
        // Example: 2 income entries and 0 outcome entries are written as both totals, then 2, two
        // elements, then 0 with nothing after it.
        parcel.writeInt(expensesAccountIncome.size)
        for (data in expensesAccountIncome) {
            // Each element is written by AccountExpenseData's own writeToParcel and read back by
            // its CREATOR. Those two must consume exactly the same fields, or every value read
            // after them shifts.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(expensesAccountOutcome.size)
        for (data in expensesAccountOutcome) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
