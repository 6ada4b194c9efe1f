/*
 * Carries an account id and a budget amount, mapped by Gson to the JSON keys shown. It flattens
 * them to a Parcel as a string followed by a double, and reads them back in that same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveBudgetRequest(
    @SerializedName("id_conta_pfm")
    val accountId: String = "",
    @SerializedName("orcamento")
    val budgetValue: Double = 0.0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SaveBudgetRequest> {
        override fun createFromParcel(parcel: Parcel): SaveBudgetRequest {
            // The non-null assertion holds for parcels made by writeToParcel, which always writes
            // the non-null accountId. Reads must follow the string-then-double order used there.
            return SaveBudgetRequest(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SaveBudgetRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeDouble(budgetValue)
    }

    override fun describeContents(): Int {
        // Zero means none of the flattened fields are file descriptors.
        return 0
    }
}
