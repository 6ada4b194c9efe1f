/*
 * Carries a payment option and a Boolean flag, which Gson serializes under the annotated JSON
 * keys.
 */
package o

import com.google.gson.annotations.SerializedName

data class BarcodeConfirmPaymentRequest(
        @SerializedName("opcao_pagamento")
        private val paymentOption: String?,
        @SerializedName("valor_documento")
        private val advanceSchedulingIndicator: Boolean
)
