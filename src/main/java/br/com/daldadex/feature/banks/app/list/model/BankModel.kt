/*
 * Wraps a list of bank items as a Parcelable. It writes the item count followed by each item's own
 * parcel data, and rebuilds the list in the same order through BankItemModel.CREATOR.
 */
package br.com.daldadex.feature.banks.app.list.model

import android.os.Parcel
import android.os.Parcelable

data class BankModel constructor(
    val items: ArrayList<BankItemModel>
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the size first tells createFromParcel how many items to read back; for example,
        // 3 is followed by three item records.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankModel> {
        override fun createFromParcel(parcel: Parcel): BankModel {
            val size = parcel.readInt()
            val items = ArrayList<BankItemModel>(size)
            for (i in 0 until size) {
                items.add(BankItemModel.CREATOR.createFromParcel(parcel))
            }
            return BankModel(items)
        }

        override fun newArray(size: Int): Array<BankModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankModel> = BankModel.Creator()
    }
}
