/*
 * Wraps a list of establishment items so the whole list can go through a Parcel. It writes the
 * item count, then each item's own fields. CREATOR reads the count and rebuilds that many items
 * through the item's CREATOR, so both sides must keep the same order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

data class OpBCreditCardEstablishmentResponse(
    val data: List<OpBCreditCardEstablishmentItem>
) : Parcelable {

    // Parcel layout: item count, then each item written in place without a null marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many items to read, so an empty list writes only 0
        // and reads back as an empty list.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBCreditCardEstablishmentResponse> {
            override fun createFromParcel(parcel: Parcel): OpBCreditCardEstablishmentResponse {
                val size = parcel.readInt()
                // With a read count of 3, the loop below reads three int-and-string pairs in turn.
                val list = ArrayList<OpBCreditCardEstablishmentItem>(size)
                repeat(size) {
                    // Reads through the item CREATOR directly because each item was written inline
                    // with no class header.
                    list.add(OpBCreditCardEstablishmentItem.CREATOR.createFromParcel(parcel))
                }
                return OpBCreditCardEstablishmentResponse(list)
            }

            override fun newArray(size: Int): Array<OpBCreditCardEstablishmentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
