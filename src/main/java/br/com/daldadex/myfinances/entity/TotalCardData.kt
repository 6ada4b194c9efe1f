/*
 * Holds card income and outcome totals with their two lists of card entries, filled from JSON
 * through the Gson keys shown, and flattens them to a Parcel. The layout is two doubles, then the
 * income list and then the outcome list, each as a count followed by its elements.
 * createFromParcel must read in exactly this order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalCardData(
    @SerializedName("total_entrada_cartao")
    val totalCardIncome: Double,
    @SerializedName("total_saida_cartao")
    val totalCardOutcome: Double,
    @SerializedName("lancamentos_entrada_cartao")
    val expensesCardIncome: List<CardExpenseData>,
    @SerializedName("lancamentos_saida_cartao")
    val expensesCardOutcome: List<CardExpenseData>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TotalCardData> {
        override fun createFromParcel(parcel: Parcel): TotalCardData {
            // Each list is stored as its size followed by its elements
            return TotalCardData(
                parcel.readDouble(),
                parcel.readDouble(),
                List(parcel.readInt()) { CardExpenseData.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CardExpenseData.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TotalCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalCardIncome)
        parcel.writeDouble(totalCardOutcome)
        // The count comes first because createFromParcel uses it to decide how many
        // CardExpenseData elements to read. An empty list writes only a 0.
        parcel.writeInt(expensesCardIncome.size)
        for (data in expensesCardIncome) {
            // Relies on CardExpenseData.CREATOR reading back exactly what this call writes, so the
            // outcome count that follows lands where it is expected.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(expensesCardOutcome.size)
        for (data in expensesCardOutcome) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
