/*
 * Holds the details of one statement entry as parsed by Gson. Each SerializedName maps a
 * snake_case JSON key to a property, and three of the properties are nested objects for the PIX
 * payment, PIX info and return detail.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON then leaves an empty string or an empty nested object rather than null.
 */
data class AccountDetail(
        @SerializedName("id_lancamento")
        val statementDetailId: String = "",
        @SerializedName("id_pix")
        val idPix: String = "",
        @SerializedName("tipo_pix")
        val typePix:String ="",
        @SerializedName("nome_terceiro")
        val thirdName: String = "",
        @SerializedName("tipo_lancamento")
        val statementType: String = "",
        @SerializedName("visao")
        val vision: String = "",
        @SerializedName("tipo_operacao")
        val operatioType: String = "",
        @SerializedName("literal_lancamento")
        val statementLiteral: String = "",
        @SerializedName("detalhe_pagamento")
        val pixPaymentDetail: PixPaymentDetail = PixPaymentDetail(),
        @SerializedName("pix")
        val infoPix: PixInfo = PixInfo(),
        @SerializedName("detalhe_devolucao")
        val pixReturnDetail: PixReturnDetail = PixReturnDetail()
) {
    /**
     * Builds the text by plain concatenation instead of the generated data-class form, and each
     * nested object appears through its own toString.
     */
    override fun toString(): String {
        return "AccountDetail(statementDetailId=" + statementDetailId + "" + idPix + "" +
                typePix + ", thirdName=" + thirdName + ", statementType=" + statementType + ", vision=" + vision +
                ", operatioType=" + operatioType + ", statementLiteral=" + statementLiteral + ", pixPaymentDetail=" +
                pixPaymentDetail + "" + infoPix + ", pixReturnDetail=" + pixReturnDetail + ")"
    }
}
