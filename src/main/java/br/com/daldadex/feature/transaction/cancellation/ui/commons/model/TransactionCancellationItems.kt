/*
 * Holds one review row made of two label/value pairs, and makes it Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order, or the values land in the
 * wrong fields.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.commons.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionCancellationItems(
    val leftLabel: String = "",
    val leftValue: String = "",
    val rightLabel: String = "",
    val rightValue: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftLabel)
        parcel.writeString(leftValue)
        parcel.writeString(rightLabel)
        parcel.writeString(rightValue)
    }

    /**
     * Zero means the row carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionCancellationItems> {
        override fun createFromParcel(parcel: Parcel): TransactionCancellationItems {
            // Reads the fields back in write order. The !! throws if a string comes back null,
            // which a parcel written by writeToParcel does not produce, because every field is
            // non-null.
            return TransactionCancellationItems(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransactionCancellationItems?> {
            return arrayOfNulls(size)
        }
    }
}
