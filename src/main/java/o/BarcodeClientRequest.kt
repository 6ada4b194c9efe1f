/*
 * Holds a request body whose fields Gson maps to JSON keys through @SerializedName. Most
 * properties are private with no getters, so callers can only fill them through the setters; the
 * three cpfCnpj properties are public and can be read back. Every field starts null, and a default
 * Gson instance leaves null fields out of the JSON it writes.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Left open, and Gson also serializes fields inherited from a superclass, so a subclass's JSON
 * carries these keys alongside its own.
 */
open class BarcodeClientRequest {
    @SerializedName("agencia")
    private var agency: String? = null

    fun setAgency(agency: String?) {
        this.agency = agency
    }

    @SerializedName("conta")
    private var account: String? = null

    fun setAccount(account: String?) {
        this.account = account
    }

    @SerializedName("cpf_cnpj")
    private var cpfCnpj: String? = null

    fun setCpfCnpj(cpfCnpj: String?) {
        this.cpfCnpj = cpfCnpj
    }

    @SerializedName("digito_verificador_conta")
    private var dac: String? = null

    fun setDac(dac: String?) {
        this.dac = dac
    }

    @SerializedName("indicador_tipo_beneficiario")
    private var recipientType: String? = null

    fun setRecipientType(recipientType: String?) {
        this.recipientType = recipientType
    }

    @SerializedName("tipo_pessoa")
    private var personType: String? = null

    fun setPersonType(personType: String?) {
        this.personType = personType
    }

    @SerializedName("indicador_rota_pagamento")
    private var paymentRoute: String? = null

    fun setPaymentRoute(paymentRoute: String?) {
        this.paymentRoute = paymentRoute
    }

    @SerializedName("cpf_cnpj_beneficiario")
    var cpfCnpjRecipient: String? = null

    @SerializedName("cpf_cnpj_sacador_avalista")
    var cpfCnpjGuarantor: String? = null

    @SerializedName("tipo_pessoa_sacador_avalista")
    private var guarantorType: String? = null

    fun setGuarantorType(guarantorType: String?) {
        this.guarantorType = guarantorType
    }

    @SerializedName("")
    var cpfCnpjPayer: String? = null

    @SerializedName("tipo_pessoa_pagador")
    private var payerType: String? = null

    fun setPayerType(payerType: String?) {
        this.payerType = payerType
    }
}
