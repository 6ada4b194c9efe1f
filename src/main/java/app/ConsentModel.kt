/*
 * Holds consent data for Gson, which binds each property through @SerializedName to the JSON key
 * named there rather than the Kotlin name; receiver and payment data are nested models.
 */
package app

import br.com.daldadex.feature.open.initiation.api.model.consent.commons.ReceivingClientModel
import br.com.daldadex.feature.open.initiation.api.model.consent.response.PaymentDataResponse

import com.google.gson.annotations.SerializedName

data class ConsentModel(
    @SerializedName("id_marca")
    val idBrand: String,
    @SerializedName("url_callback")
    val urlCallback: String,
    @SerializedName("id_identificacao_canal")
    val idChannel: String,
    @SerializedName("dados_recebedor_pagamento")
    val receiverCLient: ReceivingClientModel,
    @SerializedName("dados_pagamento")
    val paymentData: PaymentDataResponse,
    @SerializedName("informacoes_adicionais")
    val additionalInfo: String
)
