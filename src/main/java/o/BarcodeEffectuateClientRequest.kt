/*
 * Carries the account, client, payer, guarantor-drawer and beneficiary data for a barcode payment
 * request. Gson maps each property to a Portuguese JSON key given by @SerializedName. Account,
 * agency, document and check digit are required non-null strings, and the other party details are
 * nullable. A hand-written toString replaces the data-class default.
 */
package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuateClientRequest(

    @SerializedName("conta")
    val account: String,

    @SerializedName("agencia")
    val agency: String,

    @SerializedName("cpf_cnpj")
    val document: String,

    @SerializedName("cpf_cnpj_sacador_avalista")
    val guarantorDrawerDocument: String?,

    @SerializedName("")
    val payerDocument: String?,

    @SerializedName("cpf_cnpj_beneficiario")
    val beneficiaryDocument: String?,

    @SerializedName("digito_verificador_conta")
    val dac: String,

    @SerializedName("nome_razao_social_sacador_avalista")
    val guarantorDrawerName: String?,

    @SerializedName("tipo_pessoa_sacador_avalista")
    val guarantorDrawerType: String?,

    @SerializedName("nome_razao_social_pagador")
    val payerName: String?,

    @SerializedName("tipo_pessoa_pagador")
    val payerType: String?,

    @SerializedName("tipo_pessoa")
    val clientType: String?,

    @SerializedName("nome_razao_social_beneficiario")
    val beneficiaryCorporateName: String?,

    @SerializedName("nome_fantasia_beneficiario")
    val beneficiaryFantasyName: String?,

    @SerializedName("indicador_tipo_beneficiario")
    val beneficiaryType: String?
) {
    /**
     * Builds the text by plain concatenation, so null optional fields print as "null". A new
     * constructor property appears here only if it is appended by hand.
     */
    override fun toString(): String =
        "BarcodeEffectuateClientRequest(account=" + account + ", agency=" + agency +
            ", document=" + document + ", guarantorDrawerDocument=" + guarantorDrawerDocument +
            ", payerDocument=" + payerDocument + ", beneficiaryDocument=" + beneficiaryDocument +
            "" + dac + ", guarantorDrawerName=" + guarantorDrawerName +
            ", guarantorDrawerType=" + guarantorDrawerType + ", payerName=" + payerName +
            ", payerType=" + payerType + ", clientType=" + clientType +
            ", beneficiaryCorporateName=" + beneficiaryCorporateName +
            ", beneficiaryFantasyName=" + beneficiaryFantasyName +
            ", beneficiaryType=" + beneficiaryType + ")"
}
