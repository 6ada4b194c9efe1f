/*
 * Models the JSON body of a barcode payment confirmation, mapping snake_case keys onto Kotlin
 * properties through Gson annotations. The additional payment data is declared non-null, while the
 * indicators and the dealership payment data are nullable with null defaults.
 */
package norrario

import com.google.gson.annotations.SerializedName
import o.BarcodeConfirmPaymentIndicatorsResponse as NorraRioIndicators
import support.BarcodeConfirmAdditionalDataPaymentResponse as AdditionalDataPaymentBarcode
import support.BarcodeConfirmDealershipPaymentDataResponse as PaymentDataDealershipBarcode

internal data class BarcodeConfirmResponse(
    @SerializedName("dados_complementares_pagamento_codigo_barra")
    val additionalDataPaymentBarcode: AdditionalDataPaymentBarcode,

    @SerializedName("indicadores_pagamento_codigo_barra")
    val norraRioIndicators: NorraRioIndicators? = null,

    @SerializedName("dados_pagamento_codigo_barra_concessionaria")
    val paymentDataDealershipBarcode: PaymentDataDealershipBarcode? = null
)
