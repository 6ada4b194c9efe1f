/*
 * Lets a business context and a product string travel between Android components by writing both
 * into a Parcel and rebuilding the object from it.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

data class OpBTotalBalanceConsolidationRequestData(
    val businessContext: String,
    val gfProduct: String
): Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Write order must match the read order in createFromParcel, because a Parcel keeps no
        // field names.
        parcel.writeString(businessContext)
        parcel.writeString(gfProduct)
    }

    companion object CREATOR : Parcelable.Creator<OpBTotalBalanceConsolidationRequestData> {
        override fun createFromParcel(parcel: Parcel): OpBTotalBalanceConsolidationRequestData {
            // Both reads use !!, so a null string in the parcel throws NullPointerException.
            return OpBTotalBalanceConsolidationRequestData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpBTotalBalanceConsolidationRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
