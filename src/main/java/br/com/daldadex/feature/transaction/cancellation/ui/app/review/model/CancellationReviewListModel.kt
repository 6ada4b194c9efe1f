/*
 * Holds the review screen's title, button text, input text and cancellation items, and flattens
 * them into a Parcel for passing between Android components. Writing and reading follow one order:
 * title, button text, input text, item count, then each item. inputText defaults to empty when
 * built in code but is still written, so the parcel constructor always expects three strings
 * before the count.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.review.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

/**
 * data class CancellationReviewListModel
 * @property title: String
 * @property buttonText: String
 * @property inputText: String = ""
 * @property items: List<TransactionCancellationItems>
 */
data class CancellationReviewListModel(
    val title: String,
    val buttonText: String,
    val inputText: String = "",
    val items: List<TransactionCancellationItems>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        buttonText = parcel.readString()!!,
        inputText = parcel.readString()!!,
        items = mutableListOf<TransactionCancellationItems>().apply {
            // For example, two items are written as count 2 followed by two item records, and the
            // loop below reads them back in that order.
            val size = parcel.readInt()
            val list = mutableListOf<TransactionCancellationItems>()
            for (i in 0 until size) {
                list.add(TransactionCancellationItems.CREATOR.createFromParcel(parcel))
            }
            addAll(list)
        }.toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(buttonText)
        writeString(inputText)
        writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancellationReviewListModel> {
        override fun createFromParcel(parcel: Parcel): CancellationReviewListModel {
            return CancellationReviewListModel(parcel)
        }

        override fun newArray(size: Int): Array<CancellationReviewListModel?> {
            return arrayOfNulls(size)
        }
    }

}
