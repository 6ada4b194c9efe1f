/*
 * Holds the list of transactions under the JSON "data" key and parcels it as a count followed by
 * each element in list order.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentTimerTransactionResponse(@SerializedName("data") val timedTransactionList: List<TransactionDataResponse>) :
        Parcelable {
    /**
     * Reads the count, then rebuilds that many elements one after another from the same parcel.
     * For example, a count of 3 yields three sequential createFromParcel calls, and a count of 0
     * yields an empty list.
     */
    constructor(parcel: Parcel) : this(mutableListOf<TransactionDataResponse>().apply {
        repeat(parcel.readInt()) {
            add(TransactionDataResponse.CREATOR.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timedTransactionList.size)
        timedTransactionList.forEach { timedTransactionData ->
            timedTransactionData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentTimerTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentTimerTransactionResponse {
            return PaymentTimerTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTimerTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
