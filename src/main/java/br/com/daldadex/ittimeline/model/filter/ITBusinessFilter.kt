/*
 * Wraps a list of filter items and passes it through a Parcel. The list is written as its count
 * followed by each item's own fields, and it is rebuilt by reading back in the same order.
 */
package br.com.daldadex.ittimeline.model.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ITBusinessFilter(
    @SerializedName("filters")
    val filters: List<ITFilterItem>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ITBusinessFilter> {
        override fun createFromParcel(parcel: Parcel): ITBusinessFilter {
            // The count written first by writeToParcel sets how many items follow, so both sides
            // must agree or every later read shifts.
            val size = parcel.readInt()

            val filter = ArrayList<ITFilterItem>(size)
            for (i in 0 until size) {
                filter.add(ITFilterItem.createFromParcel(parcel))
            }

            return ITBusinessFilter(filter)
        }

        override fun newArray(size: Int): Array<ITBusinessFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With zero filters, only the count 0 is written.
        parcel.writeInt(this.filters.size)
        for (item in this.filters) {
            item.writeToParcel(parcel, flags)
        }
    }
}
