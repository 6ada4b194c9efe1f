/*
 * Holds a consolidated balance, made of an overall balance, total income, total outcome and the
 * list of institutions behind it, read from JSON by way of SerializedName keys and passed through
 * an Android Parcel. The parcel form is three doubles followed by a count and then each
 * institution, which createFromParcel reads back in that same order. Equality and hashing cover
 * all four properties.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OpBBalanceConsolidation(
    @SerializedName("balanco") val balance: Double,
    @SerializedName("total_entrada") val totalIncome: Double,
    @SerializedName("total_saida") val totalOutcome: Double,
    @SerializedName("instituicoes") val financialInstitutions: List<OpBFinancialInstitution>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpBBalanceConsolidation) return false

        // Calling equals on Double compares the values the way the boxed type does, so NaN equals
        // NaN and 0.0 differs from -0.0, which keeps equals consistent with Double.hashCode below.
        if (!balance.equals(other.balance)) return false
        if (!totalIncome.equals(other.totalIncome)) return false
        if (!totalOutcome.equals(other.totalOutcome)) return false
        if (financialInstitutions != other.financialInstitutions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + totalIncome.hashCode()
        result = 31 * result + totalOutcome.hashCode()
        result = 31 * result + financialInstitutions.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpBBalanceConsolidation(balance=$balance, totalIncome=$totalIncome, " +
                "totalOutcome=$totalOutcome, financialInstitutions=$financialInstitutions)"
    }

    /**
     * Income and outcome come right after balance; since all three are doubles, swapping two
     * writes would go unnoticed and silently exchange the values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(balance)
        out.writeDouble(totalIncome)
        out.writeDouble(totalOutcome)
        // The size written here tells createFromParcel how many institutions to read; zero yields
        // an empty list.
        out.writeInt(financialInstitutions.size)
        for (institution in financialInstitutions) {
            institution.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBBalanceConsolidation> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OpBBalanceConsolidation> {
        override fun createFromParcel(parcel: Parcel): OpBBalanceConsolidation {
            return OpBBalanceConsolidation(
                balance = parcel.readDouble(),
                totalIncome = parcel.readDouble(),
                totalOutcome = parcel.readDouble(),
                financialInstitutions = run {
                    // With a count of 3, three institutions are read one after another from the
                    // current parcel position.
                    val size = parcel.readInt()
                    val list = ArrayList<OpBFinancialInstitution>(size)
                    repeat(size) {
                        list.add(OpBFinancialInstitution.CREATOR.createFromParcel(parcel))
                    }

                    list
                }
            )
        }

        override fun newArray(size: Int): Array<OpBBalanceConsolidation?> {
            return arrayOfNulls(size)
        }
    }
}
