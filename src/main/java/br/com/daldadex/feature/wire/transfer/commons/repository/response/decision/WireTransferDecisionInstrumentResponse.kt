/*
 * Describes one payment instrument with a validity flag, an id, a short name, an ordering number,
 * a destination ISPB, a tariff flag and a list of validations, mapped from JSON keys by Gson. The
 * Parcelable code writes the fields in declaration order and the Parcel constructor reads them in
 * the same order, so the two must change together. Nested validations are written and read through
 * WireTransferDecisionValidationResponse.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WireTransferDecisionInstrumentResponse(
    @SerializedName("valido") val isValid: Boolean,
    @SerializedName("id_instrumento") val instrumentId: Long,
    @SerializedName("nome_abreviado") val abbreviatedName: String,
    @SerializedName("ordem_melhor_instrumento") val bestInstrumentOrder: Long,
    @SerializedName("ispb_destino") val destinyIspb: String,
    @SerializedName("sujeito_a_tarifa") val subjectToTariff: Boolean,
    @SerializedName("validacoes") val validations: List<WireTransferDecisionValidationResponse>
) : Parcelable {

    // region Parcelable

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<WireTransferDecisionValidationResponse>(size).apply {
                for (i in 0 until size) {
                    add(WireTransferDecisionValidationResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: true is written as 1 and false as 0, and the constructor treats
        // any non-zero value as true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeLong(instrumentId)
        parcel.writeString(abbreviatedName)
        parcel.writeLong(bestInstrumentOrder)
        parcel.writeString(destinyIspb)
        parcel.writeInt(if (subjectToTariff) 1 else 0)
        val validationsSize = validations.size
        // The validation count comes before the validation records so the constructor knows how
        // many to read. Three validations write 3 followed by three records.
        parcel.writeInt(validationsSize)
        for (response in validations) {
            response.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WireTransferDecisionInstrumentResponse> {
        override fun createFromParcel(parcel: Parcel): WireTransferDecisionInstrumentResponse {
            return WireTransferDecisionInstrumentResponse(parcel)
        }

        override fun newArray(size: Int): Array<WireTransferDecisionInstrumentResponse?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
