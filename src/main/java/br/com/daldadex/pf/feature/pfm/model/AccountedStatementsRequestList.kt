package br.com.daldadex.pf.feature.pfm.model

import com.google.gson.annotations.SerializedName

/**
 * The periods whose accounted statements are asked for, one request per period, in the order added
 * (the answer, [AccountedStatementsPeriods], lists one statement per period under the same key).
 */
class AccountedStatementsRequestList {

    @SerializedName("data")
    private val statementsRequests: MutableList<AccountedStatementsRequest> = ArrayList()

    fun addStatementsRequest(request: AccountedStatementsRequest) {
        statementsRequests.add(request)
    }
}
