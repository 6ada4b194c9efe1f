/*
 * Holds a destination institution's name and its payment instruments, mapped from JSON keys by
 * Gson, and turns them into an Android Parcel so they can be passed between components.
 * writeToParcel emits the name, then the instrument count, then each instrument in list order. The
 * Parcel constructor reads them back in exactly that order and hands each instrument to
 * WireTransferDecisionInstrumentResponse's CREATOR.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WireTransferDecisionInstitutionResponse(
    @SerializedName("nome") val name: String,
    @SerializedName("instrumentos_pagamentos") val paymentInstruments: List<WireTransferDecisionInstrumentResponse>
) : Parcelable {

    // region Parcelable

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<WireTransferDecisionInstrumentResponse>(size).apply {
                // The count written first tells how many instrument records follow. For example, 2
                // reads two consecutive records, and 0 yields an empty list.
                for (i in 0 until size) {
                    add(WireTransferDecisionInstrumentResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val paymentInstrumentsSize = paymentInstruments.size
        parcel.writeInt(paymentInstrumentsSize)
        for (instrument in paymentInstruments) {
            instrument.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WireTransferDecisionInstitutionResponse> {
        override fun createFromParcel(parcel: Parcel): WireTransferDecisionInstitutionResponse {
            return WireTransferDecisionInstitutionResponse(parcel)
        }

        override fun newArray(size: Int): Array<WireTransferDecisionInstitutionResponse?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
