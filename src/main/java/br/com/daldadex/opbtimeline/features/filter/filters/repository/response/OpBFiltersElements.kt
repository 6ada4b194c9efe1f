/*
 * Holds one selectable filter option, which Gson reads from JSON through the SerializedName keys
 * and which travels between Android components as a hand-written Parcelable.
 */
package br.com.daldadex.opbtimeline.features.filter.filters.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFiltersElements(
    @SerializedName("id") val elementFilterId: String? = null,
    @SerializedName("title") val elementFilterTitle: String? = null,
    @SerializedName("analyticsValue") private val elementFilterAnalyticsValue: String? = null,
    @SerializedName("selecionado") var elementFilterSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them; reordering either side
     * shifts every later value, including those of the enclosing filter group.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elementFilterId)
        parcel.writeString(elementFilterTitle)
        parcel.writeString(elementFilterAnalyticsValue)
        // The flag is stored as an int: true writes 1, and on reading any nonzero value counts as
        // true.
        parcel.writeInt(if (elementFilterSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpBFiltersElements> {
        override fun createFromParcel(parcel: Parcel): OpBFiltersElements {
            return OpBFiltersElements(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpBFiltersElements?> {
            return arrayOfNulls(size)
        }
    }

}
