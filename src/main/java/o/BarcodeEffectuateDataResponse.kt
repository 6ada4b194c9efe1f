/*
 * Gson-mapped response that pairs the voucher confirmation data with the supplementary barcode
 * payment data, each read from its own JSON key.
 */
package o

import com.google.gson.annotations.SerializedName
import support.BarcodeEffectuateDataPaymentResponse

data class BarcodeEffectuateDataResponse(
    @SerializedName("dados_confirmacao_comprovante") val dataConfirmationVoucher: BarcodeEffectuateDataConfirmationResponse,
    @SerializedName("dados_complementares_pagamento_codigo_barra") val additionalDataPaymentBarcode: BarcodeEffectuateDataPaymentResponse
)
