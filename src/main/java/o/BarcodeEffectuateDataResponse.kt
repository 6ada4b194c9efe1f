package o

import com.google.gson.annotations.SerializedName

data class BarcodeEffectuateDataResponse(
    @SerializedName("dados_confirmacao_comprovante") val dataConfirmationVoucher: ConfirmationVoucher,
    @SerializedName("dados_complementares_pagamento_codigo_barra") val additionalDataPaymentBarcode: PaymentBarcodeData
)
