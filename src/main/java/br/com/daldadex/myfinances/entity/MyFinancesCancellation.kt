/*
 * Carries three cancellation dates as plain strings, mapped from JSON by Gson. It passes them
 * through a Parcel as three strings in a fixed order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyFinancesCancellation(
    @SerializedName("data_cancelamento_uso_contratacao") val cancellationDateUsedContracting: String,
    @SerializedName("data_cobranca") val chargeDate: String,
    @SerializedName("data_limite_uso") val useLimitDate: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All three values are strings, so a swap here without the same swap in createFromParcel would
     * silently exchange the dates instead of failing.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cancellationDateUsedContracting)
        out.writeString(chargeDate)
        out.writeString(useLimitDate)
    }

    companion object CREATOR : Parcelable.Creator<MyFinancesCancellation> {
        override fun createFromParcel(parcel: Parcel): MyFinancesCancellation =
            MyFinancesCancellation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<MyFinancesCancellation?> = arrayOfNulls(size)
    }
}
