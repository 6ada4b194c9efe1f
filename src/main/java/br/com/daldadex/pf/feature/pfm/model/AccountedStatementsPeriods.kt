package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * The accounted statements of the periods asked for, one per period.
 */
class AccountedStatementsPeriods(
    @SerializedName("data")
    val accountedStatementsList: List<AccountedStatements> = emptyList()
)
