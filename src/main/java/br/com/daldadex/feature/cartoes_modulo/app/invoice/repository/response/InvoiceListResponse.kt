/*
 * Holds the invoice items read from the "fatura" JSON key and makes the list Parcelable by hand.
 * writeToParcel writes the item count followed by each item. CREATOR reads that count back and
 * rebuilds the items in the same order, so the two sides must stay in step.
 */
package br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceListResponse(
    @SerializedName("fatura") val items: List<InvoiceItemResponse>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceListResponse> = object : Parcelable.Creator<InvoiceListResponse> {
            override fun createFromParcel(parcel: Parcel): InvoiceListResponse {
                val size = parcel.readInt()
                val items = ArrayList<InvoiceItemResponse>(size)
                for (i in 0 until size) {
                    // Reads exactly as many items as were written; any change in order or item
                    // format on one side only garbles every later read.
                    items.add(InvoiceItemResponse.CREATOR.createFromParcel(parcel))
                }
                return InvoiceListResponse(items)
            }

            override fun newArray(size: Int): Array<InvoiceListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
