/*
 * Holds four pagination link strings read from JSON and makes them Parcelable. writeToParcel
 * writes first, last, previous and next, and LinksCreator reads them back in that same order. If
 * either side is reordered, the values land in the wrong fields without any error.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightHistoryLinks(
    @SerializedName("first") val first: String,
    @SerializedName("last") val last: String,
    @SerializedName("previous") val previous: String,
    @SerializedName("next") val next: String
) : Parcelable {

    class LinksCreator : Parcelable.Creator<InsightHistoryLinks> {
        /**
         * Each readString() result is forced non-null with !!, so reading a null link from the
         * parcel throws NullPointerException.
         */
        override fun createFromParcel(parcelData: Parcel): InsightHistoryLinks =
            InsightHistoryLinks(
                first = parcelData.readString()!!,
                last = parcelData.readString()!!,
                previous = parcelData.readString()!!,
                next = parcelData.readString()!!
            )

        override fun newArray(size: Int): Array<InsightHistoryLinks?> = arrayOfNulls<InsightHistoryLinks>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelData: Parcel, flags: Int) {
        parcelData.apply {
            writeString(first)
            writeString(last)
            writeString(previous)
            writeString(next)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightHistoryLinks> = LinksCreator()
    }
}
