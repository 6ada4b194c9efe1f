/*
 * Holds one Pix payment's details, filled by Gson from JSON keys and passed between Android
 * components as a Parcelable. Every field has a default, so JSON without a key leaves an empty
 * string, zero, false, an empty list or a default person. The Parcel constructor reads fields in
 * the exact order writeToParcel writes them, so both must change together.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBPixAccountDetailPayment(
    @SerializedName("id_pagamento")
    val pixPaymentId: String = "",

    @SerializedName("end_to_end_id")
    val endToEndId: String = "",

    @SerializedName("id_transferencia")
    val transferId: String = "",

    @SerializedName("codigo_controle_camara")
    val hallControlCode: String = "",

    @SerializedName("id_pix")
    val pixId: String = "",

    @SerializedName("data")
    val date: String = "",

    @SerializedName("valor")
    val value: Double = 0.0,

    @SerializedName("indicador_possibilidade_devolucao")
    val maybeReturn: Boolean = false,

    @SerializedName("devolucoes_pix")
    val returns: List<OpBPixAccountDetailReturnItem> = arrayListOf(),

    @SerializedName("valor_maximo_devolucao")
    val maxReturnValue: Double = 0.0,

    @SerializedName("texto_resposta_pagador")
    val returnMessage: String = "",

    @SerializedName("favorecido")
    val favored: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson(),

    @SerializedName("solicitante")
    val requester: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson(),
) : Parcelable {
    /**
     * Each readString()!! throws if that slot in the Parcel holds a null string.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readInt() != 0,
        ArrayList<OpBPixAccountDetailReturnItem>().apply {
            // Reads the item count written first by writeToParcel, then builds that many return
            // items. For example, a count of 2 reads two items.
            repeat(source.readInt()) {
                add(OpBPixAccountDetailReturnItem.CREATOR.createFromParcel(source))
            }
        },
        source.readDouble(),
        source.readString()!!,
        OpBPixAccountDetailPerson.CREATOR.createFromParcel(source),
        OpBPixAccountDetailPerson.CREATOR.createFromParcel(source),
    )

    /**
     * Returns 0, meaning the parceled data has no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pixPaymentId)
        writeString(endToEndId)
        writeString(transferId)
        writeString(hallControlCode)
        writeString(pixId)
        writeString(date)
        writeDouble(value)
        // Parcel has no boolean slot here, so true is written as 1 and false as 0. The constructor
        // reads any nonzero value back as true.
        writeInt((if (maybeReturn) 1 else 0))
        writeInt(returns.size)
        returns.forEach { it.writeToParcel(this, flags) }
        writeDouble(maxReturnValue)
        writeString(returnMessage)
        // The two people are nested using their own Parcelable code, favored first, matching the
        // constructor's read order.
        favored.writeToParcel(this, flags)
        requester.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBPixAccountDetailPayment> =
            object : Parcelable.Creator<OpBPixAccountDetailPayment> {
                override fun createFromParcel(source: Parcel): OpBPixAccountDetailPayment =
                    OpBPixAccountDetailPayment(source)

                override fun newArray(size: Int): Array<OpBPixAccountDetailPayment?> =
                    arrayOfNulls(size)
            }
    }
}
