/*
 * Bundles a timeline item, an optional category-update response, a message type code and a future
 * flag so they can cross Android component boundaries as one Parcelable. writeToParcel and
 * createFromParcel must agree on the order: item, response, type, flag.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse

data class CategoryMessage(val timelineItem: ITTimelineItem, val result: ITCategoryUpdateResponse?, val messageType: Int, val isFuture: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(timelineItem, flags)
        parcel.writeParcelable(result, flags)
        parcel.writeInt(messageType)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isFuture) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryMessage> {
        override fun createFromParcel(parcel: Parcel): CategoryMessage {
            // Passing this class's loader lets the nested Parcelable classes be found, and the
            // cast fails if another type was written.
            val item = parcel.readParcelable<Parcelable>(CategoryMessage::class.java.classLoader) as ITTimelineItem
            // The nullable cast lets a null response that was written come back as null.
            val response = parcel.readParcelable<Parcelable>(CategoryMessage::class.java.classLoader) as ITCategoryUpdateResponse?
            val messageType = parcel.readInt()
            // Any nonzero value reads back as true.
            val isFuture = parcel.readInt() != 0
            return CategoryMessage(item, response, messageType, isFuture)
        }

        override fun newArray(size: Int): kotlin.Array<CategoryMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryMessage> = Creator()
    }
}
