package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse

interface InsightRepository
{
    /**
     * Fetches the insight for the given key.
     *
     * @param insightKey Key of the insight to retrieve
     */
    suspend fun fetchInsight(
        insightKey: String
    ): InsightResponse
}
