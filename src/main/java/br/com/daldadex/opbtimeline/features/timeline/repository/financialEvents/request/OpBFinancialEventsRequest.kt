/*
 * Holds three request strings (initial date, final date, products) and flattens them into an
 * Android Parcel in constructor order, so the companion CREATOR can rebuild an equal object by
 * reading them back in that same order.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.request

import android.os.Parcel
import android.os.Parcelable

data class OpBFinancialEventsRequest (
    val requestInitialDate: String,
    val requestFinalDate: String,
    val requestProducts: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestInitialDate)
        parcel.writeString(requestFinalDate)
        parcel.writeString(requestProducts)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpBFinancialEventsRequest> {
        /**
         * The non-null assertions throw if a read position holds null instead of a string.
         */
        override fun createFromParcel(parcel: Parcel): OpBFinancialEventsRequest {
            return OpBFinancialEventsRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpBFinancialEventsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
