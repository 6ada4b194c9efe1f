package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One scheduled Pix transaction ("data" of the Pix central's PaymentTimerTransactionResponse): its id and
 * who receives it ("credito", a [TransactionCreditResponse] like the timer's debit side
 * [TransactionDebitResponse]). The Pix central hands these on as the timer screens' PaymentTimerModels.
 */
class TransactionDataResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("credito") val credit: TransactionCreditResponse?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // presence flag, then the credit inline
        if (credit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            credit.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDataResponse> = object : Parcelable.Creator<TransactionDataResponse> {
            override fun createFromParcel(parcel: Parcel): TransactionDataResponse {
                val id = parcel.readString()
                val credit = if (parcel.readInt() == 0) null else TransactionCreditResponse.CREATOR.createFromParcel(parcel)
                return TransactionDataResponse(id, credit)
            }

            override fun newArray(size: Int): Array<TransactionDataResponse?> = arrayOfNulls(size)
        }
    }
}
