/*
 * A filter entry with a type, a title and an optional element list, read by Gson and passed
 * through a Parcel. createFromParcel must mirror writeToParcel exactly: two strings, a presence
 * flag, then a count and the elements.
 */
package br.com.daldadex.ittimeline.model.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ITFilterItem(
    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("elements")
    val elements: List<ITElement>?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ITFilterItem> {
        override fun createFromParcel(parcel: Parcel): ITFilterItem {
            // The !! assertions throw if a parcel holds a null string where the type or title
            // should be.
            return ITFilterItem(
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // Flag 0 means elements was null and no count follows. Any other flag reads a
                    // count, so flag 1 and count 2 read two elements.
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<ITElement>(size)
                        for (i in 0 until size) {
                            list.add(ITElement.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ITFilterItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.title)
        when (this.elements) {
            null -> parcel.writeInt(0)
            else -> {
                // The flag keeps an empty list (1, 0) apart from null (0), so each comes back as
                // it was written.
                parcel.writeInt(1)
                parcel.writeInt(this.elements.size)
                for (item in this.elements) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
