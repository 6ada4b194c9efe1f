/*
 * Models one Pix return entry that Gson parses from the JSON keys in @SerializedName, and makes it
 * Parcelable so it can travel in Android bundles or intents. writeToParcel and
 * CREATOR.createFromParcel share one positional layout: seven strings, two doubles and two
 * strings, then the favored and requester people, written and read in the same order. Only date
 * and value are public; the other properties are private and appear outside only through the
 * parcel or generated data-class methods such as equals and toString.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBPixAccountDetailReturnItem(
    @SerializedName("id_devolucao_pix")
    private val idReturn: String = "",
    @SerializedName("id_transferencia")
    private val transferId: String = "",
    @SerializedName("id_transferencia_pagamento")
    private val transferPaymentId: String = "",
    @SerializedName("codigo_controle_camara")
    private val hallControlCode: String = "",
    @SerializedName("id_pagamento_pix")
    private val paymentIdPix: String = "",
    @SerializedName("id_pix")
    private val pixId: String = "",
    @SerializedName("data")
    val date: String = "",
    @SerializedName("valor")
    val value: Double = 0.0,
    @SerializedName("valor_transacao_original")
    private val originalValue: Double = 0.0,
    @SerializedName("data_transacao_original")
    private val originalDate: String = "",
    @SerializedName("motivo_devolucao")
    private val returnReason: String = "",
    @SerializedName("favorecido")
    private val favored: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson(),
    @SerializedName("solicitante")
    private val requester: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing any write here needs the same change at the same position in createFromParcel, or
     * every later field is read from the wrong bytes. This layout has no other-reason string, so
     * it does not match the record type's parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(idReturn)
        writeString(transferId)
        writeString(transferPaymentId)
        writeString(hallControlCode)
        writeString(paymentIdPix)
        writeString(pixId)
        writeString(date)
        writeDouble(value)
        writeDouble(originalValue)
        writeString(originalDate)

        writeString(returnReason)
        // Both people are nested by delegating to their own writeToParcel on this parcel, which
        // matches the two CREATOR calls on read.
        favored.writeToParcel(this, flags)
        requester.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<OpBPixAccountDetailReturnItem> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailReturnItem {
            // Each !! throws NullPointerException if the parcel holds a null at that string slot.
            return OpBPixAccountDetailReturnItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel),
                OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailReturnItem?> {
            return arrayOfNulls(size)
        }
    }
}
