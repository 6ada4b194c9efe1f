/*
 * Wraps a Gson-mapped list of ITCategoryParent under the JSON key data and makes it Parcelable.
 * writeToParcel writes the list size, then each element. Creator reads the count back and rebuilds
 * that many elements through ITCategoryParent.CREATOR, so both sides must keep the same order.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ITCategoryNew(
    @SerializedName("data") var data: List<ITCategoryParent> = listOf()
): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is ITCategoryNew) {
            data == other.data
        } else false
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it -> it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<ITCategoryNew> {
        override fun createFromParcel(parcel: Parcel): ITCategoryNew {
            val n = parcel.readInt()
            val l = mutableListOf<ITCategoryParent>()
            for(i in 0 until n){
                l.add(ITCategoryParent.CREATOR.createFromParcel(parcel))
            }
            return ITCategoryNew(l)
        }

        override fun newArray(size: Int): Array<ITCategoryNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ITCategoryNew> = Creator()
    }
}
