package br.com.daldadex.textvoice.features.cards.balance.model

import android.os.Parcel
import android.os.Parcelable

/** The "data" object of the overdraft-limit (LIS) answer that SearchLis carries and parcels; no file reads a field of it. */
class SearchLisInnerResponse() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchLisInnerResponse> {
        override fun createFromParcel(parcel: Parcel): SearchLisInnerResponse {
            return SearchLisInnerResponse()
        }

        override fun newArray(size: Int): Array<SearchLisInnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
