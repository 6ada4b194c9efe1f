/*
 * Holds the review details of a phone recharge, filled from JSON whose keys come from the Gson
 * SerializedName annotations, and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR form a pair: each field is written and read back in the same fixed order, so adding
 * or moving a field means changing both together.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.review.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewInfoResponse(
    @SerializedName("nome_operadora")
    val carrierName: String = "",
    @SerializedName("nome_regiao")
    val region: String = "",
    @SerializedName("valor_recarga")
    val value: Double = 0.0,
    @SerializedName("ddd_telefone")
    val prefix: String = "",
    @SerializedName("numero_telefone")
    val number: String = "",
    @SerializedName("data_recarga")
    val date: String = "",
    @SerializedName("codigo_pagamento")
    val paymentCode: String = "",
    @SerializedName("valor_bonus")
    val bonus: Double = 0.0,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings and doubles in constructor order: carrierName, region, value, prefix,
     * number, date, paymentCode, bonus.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(carrierName)
        writeString(region)
        writeDouble(value)
        writeString(prefix)
        writeString(number)
        writeString(date)
        writeString(paymentCode)
        writeDouble(bonus)
    }

    companion object CREATOR : Parcelable.Creator<ReviewInfoResponse> {
        /**
         * Reads by position, so the n-th read matches the n-th write; the non-null assertion
         * throws if a string slot comes back null.
         */
        override fun createFromParcel(`in`: Parcel): ReviewInfoResponse {
            return ReviewInfoResponse(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readDouble(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readDouble()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ReviewInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
