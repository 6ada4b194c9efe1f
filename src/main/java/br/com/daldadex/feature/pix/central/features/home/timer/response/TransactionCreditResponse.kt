/*
 * Pairs an identification with a payment method for a credit transaction, parsed by Gson from the
 * annotated JSON keys. Parceling delegates to each nested object, which writes its own fields
 * inline. The Parcel constructor reads the objects back through their CREATOR objects in the same
 * order.
 */
package br.com.daldadex.feature.pix.central.features.home.timer.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionCreditResponse(
    @SerializedName("identificacao")
    val identification: IdentificationResponse,

    @SerializedName("meio_pagamento")
    val paymentMethod: PaymentMethodResponse
) : Parcelable {
    /**
     * No length or presence marker separates the two nested objects, so identification must be
     * read first, exactly as writeToParcel wrote it; otherwise the payment method would parse
     * identification bytes.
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
        val CREATOR = object : Parcelable.Creator<TransactionCreditResponse> {
            override fun createFromParcel(p: Parcel): TransactionCreditResponse =
                TransactionCreditResponse(p)

            override fun newArray(size: Int): Array<TransactionCreditResponse?> = arrayOfNulls(size)
        }
    }
}
