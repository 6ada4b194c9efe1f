/*
 * Wraps a list of ConsolidationBottomSheetData so the whole list travels as one Parcelable. The
 * parcel holds a count followed by each element's fields, and reading loops that count through the
 * element creator.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

data class ConsolidationBottomSheetList(private val dataConsolidation:List<ConsolidationBottomSheetData>): Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many elements follow, so an empty list writes
        // only 0.
        parcel.writeInt(dataConsolidation.size)
        dataConsolidation.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConsolidationBottomSheetList> {
        override fun createFromParcel(parcel: Parcel): ConsolidationBottomSheetList {

            val size = parcel.readInt()
            // Capacity is preset from the count, and repeat(0) leaves the list empty.
            val list = ArrayList<ConsolidationBottomSheetData>(size)
            repeat(size){
                list.add(ConsolidationBottomSheetData.createFromParcel(parcel))
            }
            return ConsolidationBottomSheetList(list)
        }

        override fun newArray(size: Int): Array<ConsolidationBottomSheetList?> {
            return arrayOfNulls(size)
        }
    }

}
