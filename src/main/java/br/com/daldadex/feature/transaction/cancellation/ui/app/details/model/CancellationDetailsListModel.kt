/*
 * Carries the cancellation details screen's texts, summary and item list as a Parcelable with
 * hand-written serialization. writeToParcel and createFromParcel must keep the same order: three
 * strings, the summary, then a count followed by that many items.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.details.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

data class CancellationDetailsListModel(
    val title: String,
    val listTitle: String,
    val buttonText: String,
    val resume: CancellationDetailsResumeModel,
    val items: List<TransactionCancellationItems>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(listTitle)
        parcel.writeString(buttonText)
        // The summary is written inline with no marker, so the reader must call the summary's
        // creator at exactly this point.
        resume.writeToParcel(parcel, flags)
        val size: Int = items.size
        // The count tells the reader how many items follow; for example, two items write 2 and
        // then both items back to back.
        parcel.writeInt(size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CancellationDetailsListModel> {
        override fun createFromParcel(parcel: Parcel): CancellationDetailsListModel {
            val title: String? = parcel.readString()
            val listTitle: String? = parcel.readString()
            val buttonText = parcel.readString()
            val resume = CancellationDetailsResumeModel.CREATOR.createFromParcel(parcel)
            val size: Int = parcel.readInt()
            val items = ArrayList<TransactionCancellationItems>(size)

            for (i in 0 until size) {
                val item = TransactionCancellationItems.CREATOR.createFromParcel(parcel)
                items.add(item)
            }
            return CancellationDetailsListModel(
                title = title!!,
                listTitle = listTitle!!,
                buttonText = buttonText!!,
                resume = resume,
                items = items
            )
        }
        override fun newArray(size: Int): Array<CancellationDetailsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
