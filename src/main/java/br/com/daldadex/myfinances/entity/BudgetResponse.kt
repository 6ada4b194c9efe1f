/*
 * Pairs a budget amount with an account id: Gson fills it from the JSON keys in SerializedName,
 * and it is passed around as a Parcelable. The parcel holds the id string first, then the double,
 * in that order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BudgetResponse(@SerializedName("id_conta_pfm") private val accountId: String = "",
                          @SerializedName("orcamento") val budgetValue: Double = 0.0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeDouble(budgetValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BudgetResponse> {

        override fun createFromParcel(parcel: Parcel): BudgetResponse {
            // The !! throws NullPointerException if this position holds a null string, though
            // writeToParcel only writes the non-null accountId here.
            return BudgetResponse(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BudgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
