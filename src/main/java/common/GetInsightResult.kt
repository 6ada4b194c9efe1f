/*
 * Outcome of fetching insights: a success carrying the item list, or NoResponse with no data.
 */
package common

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponseItem

sealed class GetInsightResult {

    data class GetInsightSuccess(
        val response: List<InsightResponseItem>
    ) : GetInsightResult()

    object NoResponse : GetInsightResult()
}
