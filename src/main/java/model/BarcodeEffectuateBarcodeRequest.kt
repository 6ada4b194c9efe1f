/*
 * Holds a barcode payment request as an immutable value that Gson maps to JSON, each field under
 * the key named by its @SerializedName. The constructor sets all eleven fields once, and equals,
 * hashCode and toString then read those same fields in the same order. Only barcode and
 * voucherIdentification are non-null; the other nine may be null.
 */
package model

import com.google.gson.annotations.SerializedName

class BarcodeEffectuateBarcodeRequest {
    @SerializedName(value = "valor_multa")
    private val fineValue: Double?;

    @SerializedName(value = "codigo")
    private val barcode: String;

    @SerializedName(value = "valor_encargos")
    private val chargesValue: Double?;

    @SerializedName(value = "valor_desconto")
    private val discountValue: Double?;

    @SerializedName(value = "valor_documento")
    private val documentValue: Double?;

    @SerializedName(value = "valor_juros")
    private val interestValue: Double?;

    /**
     * The three dates are free-form strings; no format is checked anywhere in this class.
     */
    @SerializedName(value = "data_pagamento")
    private val paymentDate: String?;

    @SerializedName(value = "data_vencimento")
    private val dueDate: String?;

    @SerializedName(value = "data_vencimento_canal")
    private val channelDueDate: String?;

    @SerializedName(value = "valor_pagamento")
    private val totalValue: Double?;

    @SerializedName(value = "identificacao_comprovante")
    private val voucherIdentification: String;

    /**
     * No parameter has a default value, so callers must pass null explicitly for every amount or
     * date they leave out.
     */
    public constructor(fineValue: Double?, barcode: String, chargesValue: Double?, discountValue: Double?, documentValue: Double?, interestValue: Double?, paymentDate: String?, dueDate: String?, channelDueDate: String?, totalValue: Double?, voucherIdentification: String) {
        this.fineValue = fineValue;
        this.barcode = barcode;
        this.chargesValue = chargesValue;
        this.discountValue = discountValue;
        this.documentValue = documentValue;
        this.interestValue = interestValue;
        this.paymentDate = paymentDate;
        this.dueDate = dueDate;
        this.channelDueDate = channelDueDate;
        this.totalValue = totalValue;
        this.voucherIdentification = voucherIdentification;
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with multiplier 31 (0x1F), and a null field adds 0. For
        // example, if all nine nullable fields are null, the result is barcode.hashCode() * 31^9 +
        // voucherIdentification.hashCode(), with Int overflow wrapping silently.
        return (((((((((((this.fineValue?.hashCode() ?: 0)) * 0x1F + this.barcode.hashCode()) * 0x1F + (this.chargesValue?.hashCode() ?: 0)) * 0x1F + (this.discountValue?.hashCode() ?: 0)) * 0x1F + (this.documentValue?.hashCode() ?: 0)) * 0x1F + (this.interestValue?.hashCode() ?: 0)) * 0x1F + (this.paymentDate?.hashCode() ?: 0)) * 0x1F + (this.dueDate?.hashCode() ?: 0)) * 0x1F + (this.channelDueDate?.hashCode() ?: 0)) * 0x1F + (this.totalValue?.hashCode() ?: 0)) * 0x1F + this.voucherIdentification.hashCode();
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        // The `is` check smart-casts other, so the request alias needs no explicit cast.
        if (other !== null && other is BarcodeEffectuateBarcodeRequest) {
            val request: BarcodeEffectuateBarcodeRequest = other;
            // fineValue is compared first, and the chain stops at the first field that differs.
            return if (this.fineValue == request.fineValue) {
                this.barcode == request.barcode && this.chargesValue == request.chargesValue && this.discountValue == request.discountValue && this.documentValue == request.documentValue && this.interestValue == request.interestValue && this.paymentDate == request.paymentDate && this.dueDate == request.dueDate && this.channelDueDate == request.channelDueDate && this.totalValue == request.totalValue && this.voucherIdentification == request.voucherIdentification;
            } else false
        }
        return false;
    }

    public final override fun toString(): String {
        // A null field is concatenated as the text "null".
        return "BarcodeEffectuateBarcodeRequest(fineValue=" + this.fineValue + ", barcode=" + this.barcode + ", chargesValue=" + this.chargesValue + ", discountValue=" + this.discountValue + ", documentValue=" + this.documentValue + ", interestValue=" + this.interestValue + ", paymentDate=" + this.paymentDate + ", dueDate=" + this.dueDate + ", channelDueDate=" + this.channelDueDate + ", totalValue=" + this.totalValue + ", voucherIdentification=" + this.voucherIdentification + ")";
    }

}
