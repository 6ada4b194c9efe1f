/*
 * Holds the "data" array of a category JSON response as Gson maps it, and lets it cross Android
 * component boundaries as a Parcelable. The parcel keeps a null list apart from an empty one: null
 * writes a single 0, while an empty list writes 1 and then a size of 0.
 */
package br.com.daldadex.opbtimeline.features.categories.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBCategoryOliviaDataResponse(@SerializedName("data") val categoryOliviaData: List<OpBCategoryOliviaParent>? = null): Parcelable {
    /**
     * Reading mirrors writeToParcel: the flag, then the count, then that many parents, each
     * rebuilt by OpBCategoryOliviaParent.CREATOR. For example, two parents read back as 1, 2,
     * parent, parent.
     */
    constructor(parcel: Parcel) : this(
        // A leading int flag tells whether the list follows, then its size and items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<OpBCategoryOliviaParent>(size)
            for (index in 0 until size) {
                list.add(OpBCategoryOliviaParent.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    /**
     * The order of flag, size and items must match the constructor, and each parent appends its
     * own fields in turn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = categoryOliviaData
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (parent in list) {
                parent.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBCategoryOliviaDataResponse> {
        override fun createFromParcel(parcel: Parcel): OpBCategoryOliviaDataResponse {
            return OpBCategoryOliviaDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBCategoryOliviaDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
