package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * One period of accounted statements asked for, from its first to its last day (formatted dates).
 */
class AccountedStatementsRequest(
    @SerializedName("data_inicio")
    val startDate: String,
    @SerializedName("data_fim")
    val endDate: String
)
