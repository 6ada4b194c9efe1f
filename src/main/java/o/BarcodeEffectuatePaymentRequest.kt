/*
 * Holds the payment method, payment option and advance-scheduling flag for a barcode payment,
 * under Gson's Portuguese JSON keys.
 */
package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuatePaymentRequest(

    @SerializedName("forma_pagamento")
    val paymentMethod: String?,

    @SerializedName("opcao_pagamento")
    val paymentOption: String?,

    @SerializedName("antecipacao_agendamento")
    val advanceScheduling: Boolean
)
