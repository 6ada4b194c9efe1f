/*
 * Holds the values sent to confirm a barcode payment. Gson writes each property under the JSON key
 * in its annotation. ModelRequestMapper fills it from a BarcodeModelRequest.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * The amounts are nullable Doubles and the dates are nullable Strings. Only voucherIdentification
 * has to be present.
 */
data class BarcodeConfirmRequest(
    @SerializedName("valor_desconto")
    val discountValue: Double?,
    @SerializedName("valor_documento")
    val documentValue: Double?,
    @SerializedName("valor_juros")
    val feesValue: Double?,
    @SerializedName("data_pagamento")
    val paymentDate: String?,
    @SerializedName("data_vencimento")
    val dueDate: String?,
    @SerializedName("valor_pagamento")
    val totalValue: Double?,
    @SerializedName("identificacao_comprovante")
    val voucherIdentification: String
) {
    /**
     * Builds a readable dump of the properties by hand instead of using the data class default.
     */
    override fun toString() =
        "BarcodeConfirmBarcodeRequest(discountValue=$discountValue, documentValue=$documentValue, feesValue=$feesValue, paymentDate=$paymentDate$dueDate, totalValue=$totalValue, voucherIdentification=$voucherIdentification)"

}
