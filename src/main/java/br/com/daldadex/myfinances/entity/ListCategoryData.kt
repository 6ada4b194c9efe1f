/*
 * Bundles two category lists, data and bank, mapped by Gson and made Parcelable. Each list is
 * written as its size followed by its items, data first and bank second, and the Parcel
 * constructor reads them back in that same order, so both sides must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListCategoryData(
    @SerializedName("data")
    val data: List<ListCategoryItemData>,
    @SerializedName("banco")
    val bank: List<ListCategoryItemData>
) : Parcelable {

    /**
     * Reads each count, preallocates an ArrayList of that capacity and rebuilds that many items
     * through ListCategoryItemData.CREATOR; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ListCategoryItemData>(size).apply {
                repeat(size) {
                    add(ListCategoryItemData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<ListCategoryItemData>(size).apply {
                repeat(size) {
                    add(ListCategoryItemData.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bank.size)
        for (category in bank) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListCategoryData> {
        override fun createFromParcel(parcel: Parcel): ListCategoryData {
            return ListCategoryData(parcel)
        }

        override fun newArray(size: Int): Array<ListCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
