/*
 * Gson-mapped installment contract that holds the contract description and identifier, the
 * transaction and per-installment values, the installment count, and the list of installment
 * entries.
 */
package br.com.daldadex.ittimeline.model.creditcard

import br.com.daldadex.ittimeline.model.timeline.CreditCardParcelData

import com.google.gson.annotations.SerializedName

/**
 * The installment count is a Double, so fractional JSON numbers parse without error; when the key
 * is missing, parcelData starts as an empty ArrayList.
 */
data class Installment(

    @SerializedName("descricao_contrato")
    val descriptionContract: String = "",

    @SerializedName("valor_transacao")
    val valueTransition: Double = 0.0,

    @SerializedName("valor_parcelas")
    val valueInstallment: Double = 0.0,

    @SerializedName("quantidade_parcelas")
    val amountInstallment: Double = 0.0,

    @SerializedName("identificador_contrato")
    val identifierContract: String = "",

    @SerializedName("parcela")
    val parcelData: List<CreditCardParcelData> = ArrayList()
)
