/*
 * Holds an account's income and outcome totals and its two lists of statement entries. Gson fills
 * it from JSON through the serialized names, and it is passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, handing each entry to AccountBalanceStatementItemData. The
 * parcel holds no field names, so the two sides must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBalanceData(
    @SerializedName("total_saida_conta_corrente")
    val totalOutcome: Double?,
    @SerializedName("total_entrada_conta_corrente")
    val totalIncome: Double?,
    @SerializedName("lancamentos_entrada_conta_corrente")
    val incomeStatements: List<AccountBalanceStatementItemData>,
    @SerializedName("lancamentos_saida_conta_corrente")
    val outcomeStatements: List<AccountBalanceStatementItemData>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountBalanceData> {
        override fun createFromParcel(parcel: Parcel): AccountBalanceData {
            // Each nullable total is preceded by a flag int: 0 means null and no double follows,
            // and any other value means a double follows.
            return AccountBalanceData(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                ArrayList<AccountBalanceStatementItemData>().apply {
                    // The count written by writeToParcel bounds the loop, and a count of zero
                    // yields an empty list.
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(AccountBalanceStatementItemData.createFromParcel(parcel))
                    }
                },
                ArrayList<AccountBalanceStatementItemData>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(AccountBalanceStatementItemData.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AccountBalanceData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, totalOutcome null and totalIncome 12.5 write 0, then 1 and 12.5.
        totalOutcome?.let {
            parcel.writeInt(1)
            parcel.writeDouble(totalOutcome)
        } ?: parcel.writeInt(0)
        totalIncome?.let {
            parcel.writeInt(1)
            parcel.writeDouble(totalIncome)
        } ?: parcel.writeInt(0)
        parcel.writeInt(incomeStatements.size)
        for (statement in incomeStatements) {
            statement.writeToParcel(parcel, flags)
        }
        parcel.writeInt(outcomeStatements.size)
        for (statement in outcomeStatements) {
            statement.writeToParcel(parcel, flags)
        }
    }
}
