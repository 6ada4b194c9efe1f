/*
 * Holds one payment-initiation consent record as Gson reads it from JSON, with each property bound
 * to a snake_case key through @SerializedName.
 */
package o

import br.com.daldadex.feature.open.initiation.api.model.consent.commons.DebitedModel
import br.com.daldadex.feature.open.initiation.api.model.consent.commons.ReceivingClientModel
import br.com.daldadex.feature.open.initiation.api.model.consent.response.PaymentDataResponse
import com.google.gson.annotations.SerializedName

/**
 * Only idInitiationPayment, redirectUrl, tokenId and state can be read from outside. The other
 * fields are private but are still part of the generated equals, hashCode, toString and copy. Gson
 * fills the fields by reflection, so a key missing from the JSON can leave a non-null String or
 * model field holding null.
 */
data class ConsentModelResponseData(
    @SerializedName(value = "id_iniciacao_pagamento")
    val idInitiationPayment: Int,
    @SerializedName(value = "id_pessoa")
    private val idPerson: String,
    @SerializedName(value = "cpf_usuario_logado")
    private val loggedUserCpf: String,
    @SerializedName(value = "id_identificacao_canal")
    private val idIdentificactionChannel: String,
    @SerializedName(value = "id_marca")
    private val idMark: String,
    @SerializedName(value = "url_callback")
    private val callbackUrl: String,
    @SerializedName(value = "url_redirect")
    val redirectUrl: String,
    @SerializedName(value = "id_consentimento_detentora")
    private val idConsent: String,
    @SerializedName(value = "data_hora_expiracao")
    private val expirationDate: String,
    @SerializedName(value = "status")
    private val status: String,
    @SerializedName(value = "token_id")
    val tokenId: String,
    @SerializedName(value = "state")
    val state: String,
    @SerializedName(value = "dados_recebedor_pagamento")
    private val receiverDataModel: ReceivingClientModel,
    @SerializedName(value = "dados_pagamento")
    private val paymentData: PaymentDataResponse,
    @SerializedName(value = "conta_debito")
    private val debitedAccount: DebitedModel,
    @SerializedName(value = "data_hora_criacao")
    private val creatingDate: String
)
