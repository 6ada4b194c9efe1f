/*
 * Maps a card statement contract from JSON using Gson, including its installments as
 * CreditCardParcelData entries.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/**
 * parcelQty and parcelData come from separate keys, so the count is not derived from the list
 * size.
 */
data class CreditCardStatementDetail(
    @SerializedName("identificador_contrato")
    val contractId: String = "",
    @SerializedName("descricao_contrato")
    val contractDescription: String = "",
    @SerializedName("valor_transacao")
    val transactionValue: Double = 0.0,
    @SerializedName("quantidade_parcelas")
    val parcelQty :Int = 0,
    @SerializedName("valor_parcelas")
    val parcelValue :Double = 0.0,
    @SerializedName("parcela")
    val parcelData: List<CreditCardParcelData> = arrayListOf()
)
