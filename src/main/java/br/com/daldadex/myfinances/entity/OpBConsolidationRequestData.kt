/*
 * Bundles a date range and a product value as three strings into a Parcelable so they can be
 * handed between Android components. writeToParcel and CREATOR use the same field order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

data class OpBConsolidationRequestData(
        val fromDate: String,
        val toDate: String,
        val gfProduct: String): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fromDate)
            writeString(toDate)
            writeString(gfProduct)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OpBConsolidationRequestData> {
            // The non-null assertions mean that a parcel holding a null string fails with
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): OpBConsolidationRequestData = OpBConsolidationRequestData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

            override fun newArray(size: Int): Array<OpBConsolidationRequestData?> = arrayOfNulls(size)
        }
    }
}
