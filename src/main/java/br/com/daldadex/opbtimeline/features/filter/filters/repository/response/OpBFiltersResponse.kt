/*
 * Wraps the full list of filter groups from the filters response and parcels it as a count
 * followed by each group.
 */
package br.com.daldadex.opbtimeline.features.filter.filters.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFiltersResponse(@SerializedName("filters") var filterAllMenuItem: List<OpBFiltersObject> = ArrayList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = filterAllMenuItem
        // The list is never null, so unlike the option list in OpBFiltersObject no presence flag
        // comes before the count; an empty list writes just 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBFiltersResponse> {
        override fun createFromParcel(parcel: Parcel): OpBFiltersResponse {
            val size = parcel.readInt()
            // The count read first sizes the list and sets how many groups are rebuilt from the
            // parcel.
            val items = ArrayList<OpBFiltersObject>(size)
            repeat(size) {
                items.add(OpBFiltersObject.CREATOR.createFromParcel(parcel))
            }
            return OpBFiltersResponse(items)
        }

        override fun newArray(size: Int): Array<OpBFiltersResponse?> {
            return arrayOfNulls(size)
        }
    }

}
