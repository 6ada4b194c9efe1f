/*
 * Suspending source of an InsightResponse for a given period string.
 */
package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse

interface InsightRepository {
    suspend fun fetchInsight(period: String): InsightResponse
}
