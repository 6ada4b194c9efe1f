/*
 * Moves a titled group of confirmation items across Android Parcel boundaries. writeToParcel
 * writes the title, then the item count, then each item's fields in sequence. createFromParcel
 * reads them back in that same order and hands each item to ConfirmItemModel's creator, so the two
 * methods must stay in step.
 */
package br.com.daldadex.feature.barcode.payment.app.confirm.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmCategoryModel(
    val title: String = "",
    val items: List<ConfirmItemModel>
)  : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfirmCategoryModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmCategoryModel {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            // The list is pre-sized to the count just read, and a count of 0 yields an empty item
            // list.
            val items = ArrayList<ConfirmItemModel>(size)
            for (i in 0 until size) {
                // Each item consumes exactly the fields its own writeToParcel wrote, which leaves
                // the parcel positioned at the next item.
                items.add(ConfirmItemModel.CREATOR.createFromParcel(parcel))
            }

            return ConfirmCategoryModel(title, items)
        }

        override fun newArray(size: Int): Array<ConfirmCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Item count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
