/*
 * Wraps an optional InsightOptOutData under the JSON key "data" and parcels it. The parcel gets a
 * presence int, and only when the data is there, the nested record's own fields follow inline in
 * the same parcel.
 */
package br.com.daldadex.basepfm.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightOptOutResponse(
        @SerializedName("data")
        private val data: InsightOptOutData?
) : Parcelable {
        private constructor(parcel: Parcel) : this(
                // A leading 0 marks a missing value
                if (parcel.readInt() == 0) null else InsightOptOutData.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * The local copy lets the else branch call writeToParcel on a non-null value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                val data = data
                if (data == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // No class name is written, so the Parcel constructor must call
                        // InsightOptOutData.CREATOR directly.
                        data.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<InsightOptOutResponse> {
                override fun createFromParcel(parcel: Parcel): InsightOptOutResponse {
                        return InsightOptOutResponse(parcel)
                }

                override fun newArray(size: Int): Array<InsightOptOutResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
