/*
 * Describes a filter setup for the banks list: a title, an optional filter type and two display
 * flags, parceled for passing between Android components. writeToParcel and the Parcel constructor
 * share one layout: the title string, then a presence int followed by the filter type only when it
 * is present, then each boolean as a 1 or 0 int.
 */
package br.com.daldadex.feature.banks.commons.model

import android.os.Parcel
import android.os.Parcelable

class FilterModel(
    val title: String,
    val filterType: Int?,
    val showHighlightsBanks: Boolean,
    val showSearchView: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterModel) return false
        if (title != other.title) return false
        if (filterType != other.filterType) return false
        if (showHighlightsBanks != other.showHighlightsBanks) return false
        if (showSearchView != other.showSearchView) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null filterType hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + filterType.hashCode()
        result = 31 * result + (if (showHighlightsBanks) 1 else 0)
        result = 31 * result + (if (showSearchView) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterModel(title=$title, filterType=$filterType, showHighlightsBanks=$showHighlightsBanks, showSearchView=$showSearchView)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // presence flag for the nullable filter type, followed by its value
        if (filterType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterType)
        }
        parcel.writeInt(if (showHighlightsBanks) 1 else 0)
        parcel.writeInt(if (showSearchView) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {
            return FilterModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
