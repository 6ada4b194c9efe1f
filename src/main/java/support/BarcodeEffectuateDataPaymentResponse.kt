/*
 * Holds the data of a barcode payment as Gson maps it from a JSON object whose keys are given in
 * each field's SerializedName. Gson writes the fields directly, so the private setters and the
 * private fields without getters still get filled. Outside code can read only the seven properties
 * with public getters. The other fields are read only by equals, hashCode and toString, which all
 * walk the same 31 fields in the same order. Two instances are equal only when every one of those
 * fields matches.
 */
package support

import com.google.gson.annotations.SerializedName

class BarcodeEffectuateDataPaymentResponse {

    /**
     * Built through the no-arg constructor, any key missing from the JSON leaves its field at the
     * initializer below, so nullable fields stay null.
     */
    @SerializedName("nome_razao_social_beneficiario")
    private var beneficiaryCorporateName: String? = null

    /**
     * Amounts are nullable Double, so a missing value (null) stays distinct from a zero amount.
     */
    @SerializedName("valor_encargos")
    private var chargesValue: Double? = null

    @SerializedName("codigo_barra")
    private var barcode: String? = null

    @SerializedName("banco")
    var bank: String? = null
        private set

    @SerializedName("numero_banco")
    var bankNumber: String? = null
        private set

    @SerializedName("cedente")
    var assignor: String? = null
        private set

    /**
     * Kept as a numeric code from the payload, not as an enum, so any integer the server sends is
     * accepted.
     */
    @SerializedName("tipo_codigo_barra")
    private var barcodeType: Int? = null

    @SerializedName("tipo_pessoa_pagador_efetivo")
    private var effectivePayerType: String? = null

    @SerializedName("pagamento_especie")
    private var kindPayment: String? = null

    /**
     * Non-null with a false default, so an absent key reads as false rather than null and takes
     * part in equals and hashCode as a plain flag.
     */
    @SerializedName("nova_tela_cip")
    private var newCipScreen: Boolean = false

    @SerializedName("tipo_pessoa_pagador")
    private var payerType: String? = null

    @SerializedName("moeda")
    private var currencyType: String? = null

    @SerializedName("tipo_beneficiario")
    private var beneficiaryType: String? = null

    @SerializedName("valor_multa")
    private var fineValue: Double? = null

    @SerializedName("nome_razao_social_pagador_efetivo")
    var effectivePayerCorporateName: String? = null
        private set

    @SerializedName("valor_juros")
    private var feesValue: Double? = null

    @SerializedName("cpf_cnpj_beneficiario")
    var beneficiaryDocument: String? = null
        private set

    @SerializedName("valor_desconto")
    private var discountValue: Double? = null

    @SerializedName("nome_fantasia_beneficiario")
    var beneficiaryFantasyName: String? = null
        private set

    @SerializedName("cpf_cnpj_sacador_avalista")
    private var guarantorDrawerDocument: String? = null

    @SerializedName("cpf_cnpj_pagador")
    private var payerDocument: String? = null

    @SerializedName("cpf_cnpj_pagador_efetivo")
    private var effectivePayerDocument: String? = null

    @SerializedName("nome_razao_social_sacador_avalista")
    private var guarantorDrawerCorporateName: String? = null

    /**
     * Like newCipScreen, defaults to false when the key is absent.
     */
    @SerializedName("recebimento")
    private var receivement: Boolean = false

    @SerializedName("valor_total")
    private var totalValue: Double? = null

    @SerializedName("tipo_pessoa_sacador_avalista")
    private var guarantorDrawerType: String? = null

    @SerializedName("nome_razao_social_pagador")
    private var payerName: String? = null

    @SerializedName("agendamento")
    private var scheduling: String? = null

    @SerializedName("nome_cliente")
    var clientName: String? = null
        private set

    /**
     * Kept as the raw string from the payload; no date parsing happens here, so equality compares
     * the text exactly.
     */
    @SerializedName("data_vencimento")
    private var dueDate: String? = null

    @SerializedName("valor_documento")
    private var documentValue: Double? = null

    /**
     * Compares field by field and stops at the first difference; nullable fields match when both
     * are null. The is-check admits only instances of this class, and since the class is final by
     * default, no subclass can make the comparison one-sided.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeEffectuateDataPaymentResponse) return false

        if (barcode != other.barcode) return false
        if (barcodeType != other.barcodeType) return false
        if (bank != other.bank) return false
        if (bankNumber != other.bankNumber) return false
        if (assignor != other.assignor) return false
        if (clientName != other.clientName) return false
        if (dueDate != other.dueDate) return false
        if (documentValue != other.documentValue) return false
        if (totalValue != other.totalValue) return false
        if (discountValue != other.discountValue) return false
        if (feesValue != other.feesValue) return false
        if (fineValue != other.fineValue) return false
        if (chargesValue != other.chargesValue) return false
        if (currencyType != other.currencyType) return false
        if (newCipScreen != other.newCipScreen) return false
        if (kindPayment != other.kindPayment) return false
        if (beneficiaryType != other.beneficiaryType) return false
        if (beneficiaryFantasyName != other.beneficiaryFantasyName) return false
        if (beneficiaryCorporateName != other.beneficiaryCorporateName) return false
        if (beneficiaryDocument != other.beneficiaryDocument) return false
        if (payerType != other.payerType) return false
        if (payerDocument != other.payerDocument) return false
        if (payerName != other.payerName) return false
        if (guarantorDrawerType != other.guarantorDrawerType) return false
        if (guarantorDrawerDocument != other.guarantorDrawerDocument) return false
        if (guarantorDrawerCorporateName != other.guarantorDrawerCorporateName) return false
        if (effectivePayerType != other.effectivePayerType) return false
        if (effectivePayerDocument != other.effectivePayerDocument) return false
        if (effectivePayerCorporateName != other.effectivePayerCorporateName) return false
        if (scheduling != other.scheduling) return false
        if (receivement != other.receivement) return false

        return true
    }

    /**
     * Mixes every field compared in equals, in the same order, so equal objects always produce
     * equal hashes. Each step multiplies by 31 and adds the next field's hash, with null counted
     * as 0 and the two Boolean flags as 1 or 0. Int overflow wraps around silently. For example,
     * if only barcode is set, the result is barcode.hashCode() times 31 to the 30th power, wrapped
     * to 32 bits.
     */
    override fun hashCode(): Int {
        var result = barcode?.hashCode() ?: 0
        result = 31 * result + (barcodeType?.hashCode() ?: 0)
        result = 31 * result + (bank?.hashCode() ?: 0)
        result = 31 * result + (bankNumber?.hashCode() ?: 0)
        result = 31 * result + (assignor?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (documentValue?.hashCode() ?: 0)
        result = 31 * result + (totalValue?.hashCode() ?: 0)
        result = 31 * result + (discountValue?.hashCode() ?: 0)
        result = 31 * result + (feesValue?.hashCode() ?: 0)
        result = 31 * result + (fineValue?.hashCode() ?: 0)
        result = 31 * result + (chargesValue?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        // A Boolean flag adds 1 when true and 0 when false, matching how null fields add 0.
        result = 31 * result + (if (newCipScreen) 1 else 0)
        result = 31 * result + (kindPayment?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryType?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryFantasyName?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryCorporateName?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryDocument?.hashCode() ?: 0)
        result = 31 * result + (payerType?.hashCode() ?: 0)
        result = 31 * result + (payerDocument?.hashCode() ?: 0)
        result = 31 * result + (payerName?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawerType?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawerDocument?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawerCorporateName?.hashCode() ?: 0)
        result = 31 * result + (effectivePayerType?.hashCode() ?: 0)
        result = 31 * result + (effectivePayerDocument?.hashCode() ?: 0)
        result = 31 * result + (effectivePayerCorporateName?.hashCode() ?: 0)
        result = 31 * result + (scheduling?.hashCode() ?: 0)
        result = 31 * result + (if (receivement) 1 else 0)

        return result
    }

    /**
     * Prints all 31 fields in the same order as equals, with null values shown as the text null,
     * including the private ones that have no getter.
     */
    override fun toString(): String {
        return "BarcodeEffectuateDataPaymentResponse(" +
                "barcode=$barcode, " +
                "barcodeType=$barcodeType, " +
                "bank=$bank, " +
                "bankNumber=$bankNumber, " +
                "assignor=$assignor, " +
                "clientName=$clientName, " +
                "dueDate=$dueDate, " +
                "documentValue=$documentValue, " +
                "totalValue=$totalValue, " +
                "discountValue=$discountValue, " +
                "feesValue=$feesValue, " +
                "fineValue=$fineValue, " +
                "chargesValue=$chargesValue, " +
                "currencyType=$currencyType, " +
                "newCipScreen=$newCipScreen, " +
                "kindPayment=$kindPayment, " +
                "beneficiaryType=$beneficiaryType, " +
                "beneficiaryFantasyName=$beneficiaryFantasyName, " +
                "beneficiaryCorporateName=$beneficiaryCorporateName, " +
                "beneficiaryDocument=$beneficiaryDocument, " +
                "payerType=$payerType, " +
                "payerDocument=$payerDocument, " +
                "payerName=$payerName, " +
                "guarantorDrawerType=$guarantorDrawerType, " +
                "guarantorDrawerDocument=$guarantorDrawerDocument, " +
                "guarantorDrawerCorporateName=$guarantorDrawerCorporateName, " +
                "effectivePayerType=$effectivePayerType, " +
                "effectivePayerDocument=$effectivePayerDocument, " +
                "effectivePayerCorporateName=$effectivePayerCorporateName, " +
                "scheduling=$scheduling, " +
                "receivement=$receivement)"
    }
}
