/*
 * Payment details for a consent, read from JSON by Gson and passed through a Parcel. The nested
 * credit account is written inline after the two strings rather than as a separate parcelable, so
 * writeToParcel and CREATOR must keep the same three steps in the same order.
 */
package br.com.daldadex.feature.open.initiation.api.model.consent

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailsModelPayment(
    @SerializedName("tipo_iniciacao_pagamento")
    val formInitiationPayment: String,
    @SerializedName("chave_pix_recebedor")
    val keyReceiver: String?,
    @SerializedName("conta_credito")
    val creditAccount: CreditAccountModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsModelPayment> {
            override fun createFromParcel(source: Parcel): DetailsModelPayment {
                // keyReceiver is nullable and may come back null. formInitiationPayment is
                // force-unwrapped, so a null value there throws.
                return DetailsModelPayment(source.readString()!!, source.readString(),
                        CreditAccountModel.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<DetailsModelPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(formInitiationPayment)
            writeString(keyReceiver)
            // Writes the account's four strings straight into this same Parcel, which is where
            // createFromParcel above expects them.
            creditAccount.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
