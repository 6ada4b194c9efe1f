package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * The card release ("lancamento") of a categorization preference update: CloudBalanceResponseParse
 * fills it through Gson from the timeline's card statement (StatementCreditCard), so it carries that
 * release's own fields under the same keys, and PreferenceCreditCardUpdateRequest sends it back with
 * the chosen category.
 */
data class PreferenceUpdateInnerCreditCardStatement(
    @SerializedName("beneficio") val benefitAvailable: Boolean = false,
    @SerializedName("id_lancamento") val pfmId: String? = null,
    @SerializedName("id_lancamento_origem") val originStatementId: String? = null,
    @SerializedName("data_hora_lancamento") val releaseDateTime: String? = null,
    @SerializedName("data_vencimento_lancamento") val releaseDateDue: String? = null,
    @SerializedName("codigo_tipo_lancamento") val releaseTypeCode: String? = null,
    @SerializedName("descricao_tipo_lancamento") val releaseTypeDescription: String? = null,
    @SerializedName("status_lancamento") val releaseState: String? = null,
    @SerializedName("valor_lancamento") val releaseValue: Double = 0.0,
    @SerializedName("quantidade_total_parcelas") val releaseTotalQtyInstalments: Int = 0,
    @SerializedName("descricao_lancamento") val releaseDescription: String? = null,
    @SerializedName("codigo_ramo_atividade") val workFieldCode: String? = null,
    @SerializedName("origem") val origin: String? = null
)
