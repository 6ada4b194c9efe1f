/*
 * Carries card details parsed by Gson, each property filled from the JSON key named in its
 * SerializedName annotation.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String that defaults to empty, lastFourDigits included, so missing keys yield
 * empty values.
 */
data class CardInformation(
        @SerializedName("id_cartao") val idCard: String = "",
        @SerializedName("titularidade") val ownership: String = "",
        @SerializedName("conta_cartao") val cardAccount: String = "",
        @SerializedName("cartao_virtual") val cardVirtual: String = "",
        @SerializedName("ultimos_quatro_digitos") val lastFourDigits: String = "",
        @SerializedName("nome_bandeira_cartao") val nameFlagCard: String = "",
        @SerializedName("nome_portador") val carrierName: String = "",
        @SerializedName("codigo_produto") val codeProduct: String = ""
)
