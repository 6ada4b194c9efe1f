package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * The account release ("lancamento") of a categorization preference update: CloudBalanceResponseParse
 * fills it through Gson from the timeline's account statement (ITStatementCC), so it carries the same
 * fields under the same keys, and PreferenceUpdateRequest sends it back with the chosen category.
 */
data class PreferenceUpdateInnerStatement(
    @SerializedName("id_pfm") val pfmId: String? = null,
    @SerializedName("id_conta_pfm") val pfmAccountId: String? = null,
    @SerializedName("tipo_do_lancamento") val launchType: String? = null,
    @SerializedName("indicador_debito_credito") val debitCreditIndicator: String? = null,
    @SerializedName("agendado") val scheduled: Boolean = false,
    @SerializedName("moeda") val currency: String? = null,
    @SerializedName("data_movimento") val movementDate: String? = null,
    @SerializedName("valor") val value: Double? = null,
    @SerializedName("literal_original") val originalLiteral: String? = null,
    @SerializedName("literal_enriquecida") val enrichedLiteral: String? = null,
    @SerializedName("codigo_pesquisa") val searchCode: String? = null,
    @SerializedName("origem") val origin: String? = null,
    @SerializedName("icone") val icon: String? = null,
    @SerializedName("id_lancamento_unico") val uniqueStatementId: String? = null
)
