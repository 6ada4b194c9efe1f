/*
 * Holds the details of a barcode as parsed from a JSON payload, with each property bound to a
 * fixed JSON key through Gson's SerializedName. Gson assigns the fields by reflection, so parsing
 * works even though the private setters stop outside code from changing values afterwards. Keys
 * missing from the JSON leave the initializer defaults in place, because the class has a
 * no-argument constructor. Six fields have no public getter and are visible only through equals,
 * hashCode and toString. equals and hashCode walk the same set of fields in the same order.
 */
package o

import com.google.gson.annotations.SerializedName

class BarcodeDetailsResponse {
    @SerializedName("razao_social_beneficiario")
    var beneficiaryCorporateName: String? = null
        /**
         * The private setter pattern, repeated below, gives callers a read-only view; only this
         * class or reflective parsing can assign the value.
         */
        private set

    @SerializedName("cpf_cnpj_beneficiario")
    var beneficiaryDocument: String? = null
        private set

    @SerializedName("cedente")
    var assignor: String? = null
        private set

    @SerializedName("indicador_aceita_valor")
    var acceptValueIndicator: String? = null
        private set

    @SerializedName("banco")
    var bank: String? = null
        private set

    /**
     * Declared lateinit with no default, so it holds nothing until the payload supplies
     * codigo_barras. Reading it earlier throws UninitializedPropertyAccessException, and equals,
     * hashCode and toString all read it.
     */
    @SerializedName("codigo_barras")
    lateinit var barcode: String
        private set

    /**
     * A plain Int defaulting to 0, so an absent key cannot be told apart from a type of 0.
     */
    @SerializedName("tipo_codigo_barras")
    var barcodeType = 0
        private set

    @SerializedName("sacador_avalista")
    var guarantorDrawer: String? = null
        private set

    /**
     * Private with no accessor, like the minimum and maximum payment values, currencyType,
     * pilotIndicator and expiredIndicator. Outside this class it only shows up through equals,
     * hashCode and toString.
     */
    @SerializedName("valor_documento_editavel")
    private var isDocumentValueEditable = false

    @SerializedName("tipo_sacador_avalista")
    var guarantorDrawerType: String? = null
        private set

    @SerializedName("valor_minimo_pagamento")
    private var minimumPaymentValue: Double? = null

    /**
     * The monetary fields are nullable Doubles: null means the key was absent or null in the JSON,
     * so callers must check before doing arithmetic.
     */
    @SerializedName("valor_total")
    var totalValue: Double? = null
        private set

    @SerializedName("moeda")
    private var currencyType: String? = null

    @SerializedName("indicador_nova_tela_CIP")
    var cipIndicator = false
        private set

    @SerializedName("valor_juros")
    var feesValue: Double? = null
        private set

    @SerializedName("nome_sacador_avalista")
    var guarantorDrawerName: String? = null
        private set

    @SerializedName("valor_multa")
    var fineValue: Double? = null
        private set

    @SerializedName("nome_fantasia_beneficiario")
    var beneficiaryFantasyName: String? = null
        private set

    @SerializedName("data_vencimento")
    var dueDate: String? = null
        private set

    @SerializedName("indicador_piloto")
    private var pilotIndicator = false

    @SerializedName("valor_encargos")
    var chargesValue: Double? = null
        private set

    @SerializedName("valor_juros_editavel")
    var isFeesValueEditable = false
        private set

    @SerializedName("tipo_pagador")
    var payerType: String? = null
        private set

    @SerializedName("indicador_guia_fgts")
    var fgtsIndicator = false
        private set

    @SerializedName("valor_desconto_editavel")
    var isDiscountValueEditable = false
        private set

    @SerializedName("valor_maximo_pagamento")
    private var maximumPaymentValue: Double? = null

    /**
     * A boxed Int?, unlike barcodeType, so an absent key stays null rather than becoming 0.
     */
    @SerializedName("numero_carteira")
    var walletNumber: Int? = null
        private set

    @SerializedName("data_vencimento_editavel")
    var isDueDateEditable = false
        private set

    @SerializedName("nome_pagador")
    var payerName: String? = null
        private set

    @SerializedName("pagador")
    var payer: String? = null
        private set

    @SerializedName("valor_documento")
    var documentValue: Double? = null
        private set

    @SerializedName("valor_desconto")
    var discountValue: Double? = null
        private set

    /**
     * Held as a String, unlike Boolean indicators such as cipIndicator, so it carries whatever
     * text the payload sends.
     */
    @SerializedName("indicador_titulo_vencido")
    private var expiredIndicator: String? = null

    @SerializedName("indicador_agendamento")
    var isSchedulingIndicator = false
        private set

    /**
     * Equal only when other is a BarcodeDetailsResponse whose every property, public or private,
     * matches. Each check returns false at the first difference, so the later fields are not read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeDetailsResponse) return false
        val fit = other
        // Reads barcode on both sides, so an instance whose barcode was never set makes this throw
        // instead of returning false.
        if (barcode != fit.barcode) return false
        if (barcodeType != fit.barcodeType) return false
        if (bank != fit.bank) return false
        if (assignor != fit.assignor) return false
        // The Double? fields are compared with Kotlin ==, which follows IEEE 754 for values
        // statically typed as floating point, so a NaN never equals a NaN.
        if (documentValue != fit.documentValue) return false
        if (isDocumentValueEditable != fit.isDocumentValueEditable) return false
        if (feesValue != fit.feesValue) return false
        if (isFeesValueEditable != fit.isFeesValueEditable) return false
        if (discountValue != fit.discountValue) return false
        if (isDiscountValueEditable != fit.isDiscountValueEditable) return false
        if (totalValue != fit.totalValue) return false
        if (currencyType != fit.currencyType) return false
        if (dueDate != fit.dueDate) return false
        if (isDueDateEditable != fit.isDueDateEditable) return false
        if (isSchedulingIndicator != fit.isSchedulingIndicator) return false
        if (fgtsIndicator != fit.fgtsIndicator) return false
        if (acceptValueIndicator != fit.acceptValueIndicator) return false
        if (beneficiaryDocument != fit.beneficiaryDocument) return false
        if (beneficiaryCorporateName != fit.beneficiaryCorporateName) return false
        if (beneficiaryFantasyName != fit.beneficiaryFantasyName) return false
        if (payerType != fit.payerType) return false
        if (payer != fit.payer) return false
        if (payerName != fit.payerName) return false
        if (guarantorDrawerType != fit.guarantorDrawerType) return false
        if (guarantorDrawer != fit.guarantorDrawer) return false
        if (guarantorDrawerName != fit.guarantorDrawerName) return false
        if (fineValue != fit.fineValue) return false
        if (chargesValue != fit.chargesValue) return false
        if (minimumPaymentValue != fit.minimumPaymentValue) return false
        if (maximumPaymentValue != fit.maximumPaymentValue) return false
        if (cipIndicator != fit.cipIndicator) return false
        if (walletNumber != fit.walletNumber) return false
        if (pilotIndicator != fit.pilotIndicator) return false
        // The last field: true comes back only after every earlier comparison has passed.
        return if (expiredIndicator != fit.expiredIndicator) false else true
    }

    /**
     * Folds each property into result with the multiply-by-31 scheme, taking the fields in the
     * same order that equals compares them.
     */
    override fun hashCode(): Int {
        // Starts from barcode, so like equals it throws if barcode was never set.
        var result = barcode.hashCode()
        // Example: if barcode hashes to 10 and barcodeType is 2, result becomes 31 * 10 + 2 = 312.
        // Int arithmetic wraps silently on overflow as more fields are folded in.
        result = 31 * result + barcodeType
        // A null property contributes 0, so null and a value whose hash is 0 mix in identically.
        result = 31 * result + (bank?.hashCode() ?: 0)
        result = 31 * result + (assignor?.hashCode() ?: 0)
        result = 31 * result + (documentValue?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false. For example, 312 becomes 31 * 312 + 1 = 9673
        // when the flag is true.
        result = 31 * result + if (isDocumentValueEditable) 1 else 0
        result = 31 * result + (feesValue?.hashCode() ?: 0)
        result = 31 * result + if (isFeesValueEditable) 1 else 0
        result = 31 * result + (discountValue?.hashCode() ?: 0)
        result = 31 * result + if (isDiscountValueEditable) 1 else 0
        result = 31 * result + (totalValue?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + if (isDueDateEditable) 1 else 0
        result = 31 * result + if (isSchedulingIndicator) 1 else 0
        result = 31 * result + if (fgtsIndicator) 1 else 0
        result = 31 * result + (acceptValueIndicator?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryDocument?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryCorporateName?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryFantasyName?.hashCode() ?: 0)
        result = 31 * result + (payerType?.hashCode() ?: 0)
        result = 31 * result + (payer?.hashCode() ?: 0)
        result = 31 * result + (payerName?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawerType?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawer?.hashCode() ?: 0)
        result = 31 * result + (guarantorDrawerName?.hashCode() ?: 0)
        result = 31 * result + (fineValue?.hashCode() ?: 0)
        result = 31 * result + (chargesValue?.hashCode() ?: 0)
        result = 31 * result + (minimumPaymentValue?.hashCode() ?: 0)
        result = 31 * result + (maximumPaymentValue?.hashCode() ?: 0)
        result = 31 * result + if (cipIndicator) 1 else 0
        result = 31 * result + (walletNumber?.hashCode() ?: 0)
        result = 31 * result + if (pilotIndicator) 1 else 0
        result = 31 * result + (expiredIndicator?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a one-line dump of every property, private ones included, so the text holds the payer
     * and beneficiary names and documents as parsed. It reads barcode first, so it too throws
     * while barcode is unset.
     */
    override fun toString(): String {
        return "BarcodeDetailsResponse(" +
                "barcode=" + barcode + ", " +
                "barcodeType=" + barcodeType + ", " +
                "bank=" + bank + ", " +
                "assignor=" + assignor + ", " +
                "documentValue=" + documentValue + ", " +
                "isDocumentValueEditable=" + isDocumentValueEditable + ", " +
                "feesValue=" + feesValue + ", " +
                "isFeesValueEditable=" + isFeesValueEditable + ", " +
                "discountValue=" + discountValue + ", " +
                "isDiscountValueEditable=" + isDiscountValueEditable + ", " +
                "totalValue=" + totalValue + ", " +
                "currencyType=" + currencyType + "" +
                dueDate + ", " +
                "isDueDateEditable=" + isDueDateEditable + ", " +
                "schedulingIndicator=" + isSchedulingIndicator + ", " +
                "fgtsIndicator=" + fgtsIndicator + ", " +
                "acceptValueIndicator=" + acceptValueIndicator + ", " +
                "beneficiaryDocument=" + beneficiaryDocument + ", " +
                "beneficiaryCorporateName=" + beneficiaryCorporateName + ", " +
                "beneficiaryFantasyName=" + beneficiaryFantasyName + ", " +
                "payerType=" + payerType + ", " +
                "payer=" + payer + ", " +
                "payerName=" + payerName + ", " +
                "guarantorDrawerType=" + guarantorDrawerType + ", " +
                "guarantorDrawer=" + guarantorDrawer + ", " +
                "guarantorDrawerName=" + guarantorDrawerName + ", " +
                "fineValue=" + fineValue + ", " +
                "chargesValue=" + chargesValue + ", " +
                "minimumPaymentValue=" + minimumPaymentValue + ", " +
                "maximumPaymentValue=" + maximumPaymentValue + ", " +
                "cipIndicator=" + cipIndicator + ", " +
                "walletNumber=" + walletNumber + ", " +
                "pilotIndicator=" + pilotIndicator + ", " +
                "expiredIndicator=" + expiredIndicator + ")"
    }
}
