/*
 * Describes one credit card statement entry as Gson reads it from JSON. Each property is bound by
 * @SerializedName to a Portuguese key, so the Kotlin names can differ from the names in the JSON.
 * The scalar fields carry defaults. The authorization, card, digital wallet, international and
 * establishment location parts are nested types with no defaults.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/**
 * Only the due date is nullable. A Kotlin caller must pass the five nested objects, but may omit
 * every other field.
 */
data class Statements20SingleCreditCardStatement(
    @SerializedName("beneficio") val benefitAvailable: Boolean = false,
    @SerializedName("id_lancamento") val pfmId: String = "",
    @SerializedName("id_lancamento_origem") val originStatementId: String = "",
    @SerializedName("data_hora_lancamento") val releaseDateTime: String = "",
    @SerializedName("data_vencimento_lancamento") val releaseDateDue: String? = null,
    @SerializedName("codigo_tipo_lancamento") val releaseTypeCode: String = "",
    @SerializedName("descricao_tipo_lancamento") val releaseTypeDescription: String = "",
    @SerializedName("status_lancamento") val releaseState: String = "",
    @SerializedName("valor_lancamento") val releaseValue: Double = 0.0,
    @SerializedName("quantidade_total_parcelas") val releaseTotalQtyInstalments: Int = 0,
    @SerializedName("descricao_lancamento") val releaseDescription: String = "",
    @SerializedName("codigo_ramo_atividade") val workFieldCode: String = "",
    @SerializedName("origem") val origin: String = "",
    @SerializedName("autorizacao") val releaseAutorization: ReleaseAutorization,
    @SerializedName("informacoes_cartao") val creditCardInformation: CreditCardInformation,
    @SerializedName("carteira_digital") val digitalWallet: DigitalWallet,
    @SerializedName("internacional") val releaseInternational: ReleaseInternational,
    @SerializedName("local_estabelecimento_cadastro_adquirente") val stabishmentLocation: StabishmentLocation
)
