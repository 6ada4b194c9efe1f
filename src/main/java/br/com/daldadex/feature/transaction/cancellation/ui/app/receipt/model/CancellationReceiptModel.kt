/*
 * Carries a receipt's status text, title and cancellation items between Android components by
 * flattening them into a Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them: status, title, item count, then each item. Changing one side without
 * the other shifts every later read.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

/**
 * data class CancellationReceiptModel
 * @property statusView: String
 * @property title: String
 * @property items: List<TransactionCancellationItems>
 */
data class CancellationReceiptModel(
    val statusView: String,
    val title: String,
    val items: List<TransactionCancellationItems>
) : Parcelable {

    /**
     * The !! assertions make an absent string throw here rather than produce a null field.
     */
    constructor(parcel: Parcel) : this(
        statusView = parcel.readString()!!,
        title = parcel.readString()!!,
        items = mutableListOf<TransactionCancellationItems>().apply {
            // This count says how many item records follow, and a count of 0 yields an empty list.
            val size = parcel.readInt()
            val list = mutableListOf<TransactionCancellationItems>()
            for (i in 0 until size) {
                list.add(TransactionCancellationItems.CREATOR.createFromParcel(parcel))
            }
            addAll(list)
        }.toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(statusView)
        writeString(title)
        writeInt(items.size)
        items.forEach {
            // Each item writes its own fields inline with no type header, matching the
            // CREATOR.createFromParcel reads in the constructor.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancellationReceiptModel> {
        override fun createFromParcel(parcel: Parcel): CancellationReceiptModel {
            return CancellationReceiptModel(parcel)
        }

        override fun newArray(size: Int): Array<CancellationReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
