/*
 * Holds one payment's data as Gson maps it from JSON, and passes it between Android components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order, and
 * both hand the nested details to DetailsModelPayment's own write and read.
 */
package br.com.daldadex.feature.open.initiation.api.model.consent.response

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.open.initiation.api.model.consent.DetailsModelPayment
import com.google.gson.annotations.SerializedName

data class PaymentDataResponse(
    @SerializedName("tipo")
    private val type: String,
    @SerializedName("valor")
    val value: Double,
    @SerializedName("data_pagamento")
    private val paymentData: String,
    @SerializedName("moeda")
    private val currency: String,
    @SerializedName("detalhes")
    val details: DetailsModelPayment
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeDouble(value)
        out.writeString(paymentData)
        out.writeString(currency)
        // Details go in right after currency, so DetailsModelPayment's creator must read back
        // exactly what this writes.
        details.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDataResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentDataResponse {
            // Reads follow the write order: string, double, string, string, details. Each !!
            // throws if a null string was written.
            return PaymentDataResponse(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                DetailsModelPayment.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Android calls this to size arrays when it unpacks lists of payments.
         */
        override fun newArray(size: Int): Array<PaymentDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
