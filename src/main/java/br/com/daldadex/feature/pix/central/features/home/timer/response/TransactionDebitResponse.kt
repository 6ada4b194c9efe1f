/*
 * Carries the identification and payment method of a debit transaction, mapped by Gson from the
 * annotated JSON keys. Like its credit counterpart, it parcels by letting each nested object write
 * itself inline, then rebuilds them in the same order.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionDebitResponse(
    @SerializedName("identificacao")
    val identification: IdentificationResponse,

    @SerializedName("meio_pagamento")
    val paymentMethod: PaymentMethodResponse
) : Parcelable {
    /**
     * Both nested objects share one parcel with no separator, so this read order must mirror
     * writeToParcel; identification comes first, then payment method.
     */
    constructor(p: Parcel) : this(
        IdentificationResponse.CREATOR.createFromParcel(p),
        PaymentMethodResponse.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(p: Parcel, flags: Int) = p.run {
        identification.writeToParcel(this, flags)
        paymentMethod.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionDebitResponse> {
            override fun createFromParcel(p: Parcel): TransactionDebitResponse =
                TransactionDebitResponse(p)

            override fun newArray(size: Int): Array<TransactionDebitResponse?> = arrayOfNulls(size)
        }
    }
}
