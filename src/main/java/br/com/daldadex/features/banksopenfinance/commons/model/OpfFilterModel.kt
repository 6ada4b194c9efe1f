/*
 * Holds a title, an optional filter type and two flags that default to true, and carries them
 * through an Android Parcel. writeToParcel and FilterModelCreator.createFromParcel share one
 * layout: the title string, then a presence int, then the type int only when the presence int is
 * 1, then each boolean as an int. The two methods must change together, or every later field is
 * read from the wrong position. The equals, hashCode and toString overrides use the same four
 * fields.
 */
package br.com.daldadex.features.banksopenfinance.commons.model

import android.os.Parcel
import android.os.Parcelable

data class OpfFilterModel(
    private val title: String,
    private val filterType: Int? = null,
    private val showHighlightsBanks: Boolean = true,
    private val showSearchView: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpfFilterModel> = FilterModelCreator()
    }
    class FilterModelCreator : Parcelable.Creator<OpfFilterModel> {
        override fun createFromParcel(parcel: Parcel): OpfFilterModel {
            val title: String = parcel.readString()!!
            val hasNumber = parcel.readInt()
            // A zero presence int means no type int was written, so none is read. For example, the
            // sequence title, 0, 1, 1 yields a null filterType with both flags true.
            val filterType = if (hasNumber == 0) {
                null
            } else {
                parcel.readInt()
            }

            // Any nonzero int reads as true, which covers the 1 or 0 that writeToParcel stores for
            // each flag.
            val showHighlightsBanks = parcel.readInt() != 0
            val showSearchView = parcel.readInt() != 0

            return OpfFilterModel(title, filterType, showHighlightsBanks, showSearchView)
        }

        override fun newArray(size: Int): Array<OpfFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpfFilterModel) return false

        if (title != other.title) return false
        if (filterType != other.filterType) return false
        if (showHighlightsBanks != other.showHighlightsBanks) return false
        return showSearchView == other.showSearchView
    }


    /**
     * Combines the same four fields that equals compares in a chain that multiplies by 31, so
     * equal models always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (filterType?.hashCode() ?: 0)
        // Booleans contribute 1 or 0 to the hash
        result = 31 * result + if (showHighlightsBanks) 1 else 0
        result = 31 * result + if (showSearchView) 1 else 0
        return result
    }
    override fun toString(): String {
        return "OpfFilterModel(title=$title, filterType=$filterType, showHighlightsBanks=$showHighlightsBanks, showSearchView=$showSearchView)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A leading flag marks whether a filter type follows
        if (filterType != null) {
            parcel.writeInt(1)
            parcel.writeInt(filterType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (showHighlightsBanks) 1 else 0)
        parcel.writeInt(if (showSearchView) 1 else 0)
    }
}
