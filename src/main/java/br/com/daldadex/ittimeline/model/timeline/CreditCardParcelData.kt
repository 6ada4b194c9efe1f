/*
 * Describes one card installment read by Gson: its number, estimated due date, status, and
 * principal and charge amounts as separate Doubles, with zero or empty defaults for missing keys.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

data class CreditCardParcelData (
    @SerializedName("numero_parcela")
    val parcelNum: Int = 0,
    @SerializedName("data_vencimento_estimado")
    val dueDate: String= "",
    @SerializedName("status_parcela")
    val parcelStatus: String = "",
    @SerializedName("valor_principal_parcela")
    val principalValue: Double = 0.00,
    @SerializedName("valor_encargos_parcela")
    val chargeValue: Double = 0.00)
