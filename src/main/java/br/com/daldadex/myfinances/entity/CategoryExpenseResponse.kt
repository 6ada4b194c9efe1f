/*
 * Holds one category's totals parsed from JSON through Gson: an id, income, outcome, and nested
 * account and card totals. Equality and hashing cover all five fields. For parceling, each
 * nullable field is preceded by an int presence flag. createFromParcel reads the parcel back in
 * the same order and rebuilds nested objects through their own CREATORs.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CategoryExpenseResponse(
    @SerializedName("categoria")
    val categoryId: String,
    @SerializedName("total_entrada_categoria")
    private val totalCategoryIncome: Double?,
    @SerializedName("total_saida_categoria")
    val totalCategoryOutcome: Double?,
    @SerializedName("total_conta_corrente")
    val totalAccount: TotalAccountData?,
    @SerializedName("total_cartao")
    val totalCard: TotalCardData?
) : Parcelable {
    /**
     * All five fields must match, including the private income total; the nested totals are
     * compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryExpenseResponse) return false

        if (categoryId != other.categoryId) return false
        if (totalCategoryIncome != other.totalCategoryIncome) return false
        if (totalCategoryOutcome != other.totalCategoryOutcome) return false
        if (totalAccount != other.totalAccount) return false
        if (totalCard != other.totalCard) return false

        return true
    }

    /**
     * Uses the same five fields as equals, in declaration order; a null contributes 0.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + (totalCategoryIncome?.hashCode() ?: 0)
        result = 31 * result + (totalCategoryOutcome?.hashCode() ?: 0)
        result = 31 * result + (totalAccount?.hashCode() ?: 0)
        result = 31 * result + (totalCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryExpenseResponse(categoryId=$categoryId, totalCategoryIncome=$totalCategoryIncome, totalCategoryOutcome=$totalCategoryOutcome, totalAccount=$totalAccount, totalCard=$totalCard)"
    }

    /**
     * Layout: the id string, then for each nullable field a flag, 0 for absent or 1 followed by
     * the value. For example, null income and outcome 12.5 write 0, then 1 and 12.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        if (totalCategoryIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalCategoryIncome)
        }
        if (totalCategoryOutcome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalCategoryOutcome)
        }
        if (totalAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline here, so TotalAccountData.CREATOR
            // must read exactly what this call writes, or every later read shifts.
            totalAccount.writeToParcel(parcel, flags)
        }
        if (totalCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalCard.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryExpenseResponse> {
        /**
         * Arguments are evaluated left to right, so each readInt flag is immediately followed by
         * its value, mirroring writeToParcel; the !! throws if the id was written as null.
         */
        override fun createFromParcel(parcel: Parcel): CategoryExpenseResponse {
            return CategoryExpenseResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else TotalAccountData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TotalCardData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size holding only nulls, for the Parcelable framework
         * to fill.
         */
        override fun newArray(size: Int): Array<CategoryExpenseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
