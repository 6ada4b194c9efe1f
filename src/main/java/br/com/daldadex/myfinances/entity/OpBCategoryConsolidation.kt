/*
 * Carries per-category income, outcome and balance totals plus a nested list of
 * OpBFinancialInstitution, mapped from JSON keys by SerializedName and made Parcelable. The list
 * is written as a count followed by each institution's own parcel output. The creator reads that
 * count back and rebuilds the institutions from the same parcel position.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategoryConsolidation(
        @SerializedName("categoria")
        val category: String,
        @SerializedName("total_entrada_categoria")
        val totalIncome: Double,
        @SerializedName("total_saida_categoria")
        val totalOutcome: Double,
        @SerializedName("balanco_categoria")
        val balance: Double,
        @SerializedName("instituicoes")
        val institution: List<OpBFinancialInstitution>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(category)
            writeDouble(totalIncome)
            writeDouble(totalOutcome)
            writeDouble(balance)
            // The size prefix is the only way the reader learns how many nested records follow.
            // Without it, the list length could not be recovered and the reads would drift out of
            // alignment.
            writeInt(institution.size)
            institution.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBCategoryConsolidation> {
            override fun createFromParcel(parcel: Parcel): OpBCategoryConsolidation = OpBCategoryConsolidation(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    createCategoryInstitutionArray(parcel)
            )

            // Reads the count written first, then calls the nested creator that many times in
            // sequence. A count of 0 yields an empty list, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            private fun createCategoryInstitutionArray(parcel: Parcel): List<OpBFinancialInstitution> {
                val size = parcel.readInt()
                val arrayList = ArrayList<OpBFinancialInstitution>(size)
                repeat(size, { arrayList.add(OpBFinancialInstitution.CREATOR.createFromParcel(parcel)) })

                return arrayList
            }

            override fun newArray(size: Int): Array<OpBCategoryConsolidation?> = arrayOfNulls(size)
        }
    }
}
