/*
 * Holds one Pix return record that Gson builds from the JSON keys named in @SerializedName, and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens the fields in
 * constructor order and then the favored and requester people. CREATOR.createFromParcel reads them
 * back by position in that same order, so the two sequences must always change together. Every
 * constructor parameter has a default, so Kotlin also emits a no-arg constructor, and JSON keys
 * that are absent leave "", 0.0 or an empty person.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpBPixAccountDetailReturn(
    @SerializedName("id_devolucao")
    val returnId: String = "",
    @SerializedName("id_transferencia")
    private val transferencyId: String = "",
    @SerializedName("codigo_controle_camara")
    private val hallControlCode: String = "",
    @SerializedName("id_pagamento_pix")
    private val pixPaymentId: String = "",
    @SerializedName("id_pagamento")
    private val paymentId: String = "",
    @SerializedName("id_lancamento_pagamento_original_pix")
    val originalPaymentStatementId: String = "",
    @SerializedName("id_documento")
    private val documentId: String = "",
    @SerializedName("data")
    val date: String = "",
    @SerializedName("valor")
    private val value: Double = 0.0,
    @SerializedName("valor_transacao_original")
    private val originalTransactionValue: Double = 0.0,
    @SerializedName("data_transacao_original")
    private val originalTransactionDate: String = "",
    @SerializedName("motivo_devolucao")
    val returnCause: String = "",
    @SerializedName("outro_motivo_devolucao")
    val otherReturnCause: String = "",
    @SerializedName("favorecido")
    val favored: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson(),
    @SerializedName("solicitante")
    val requester: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: eight strings, two doubles and three strings, then the two
     * people. Adding, removing or reordering a write without mirroring it in createFromParcel
     * shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(returnId)
        writeString(transferencyId)
        writeString(hallControlCode)
        writeString(pixPaymentId)
        writeString(paymentId)
        writeString(originalPaymentStatementId)
        writeString(documentId)
        writeString(date)
        writeDouble(value)
        writeDouble(originalTransactionValue)
        writeString(originalTransactionDate)
        writeString(returnCause)
        writeString(otherReturnCause)
        // Each person is written through its own writeToParcel into this same parcel, so the
        // favored person's data sits between the scalar fields and the requester's data.
        favored.writeToParcel(this, flags)
        requester.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<OpBPixAccountDetailReturn> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailReturn {
            // The arguments are positional and must follow the write sequence exactly. Each !!
            // throws NullPointerException if a null string was stored at that slot.
            return OpBPixAccountDetailReturn(
                parcel.readString()!!,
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
                parcel.readString()!!,
                OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel),
                OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailReturn?> {
            return arrayOfNulls(size)
        }
    }
}
