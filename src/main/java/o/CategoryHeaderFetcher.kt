/*
 * Loads daily-expense chart data by choosing one of three API calls from the request's vision
 * type. Because the when is an expression, it must cover every VisionType value. Each call reads
 * the base URL and category filter from their holders at call time and forwards the context, card
 * owner and date range from the request.
 */
package o

import br.com.daldadex.myfinances.entity.RepositoryRequestData

class CategoryHeaderFetcher(private val api: MyFinancesApi) {

    fun loadCategories(
        requestData: RepositoryRequestData,
        period: String = "",
        periodA: String?,
        periodB: String?,
        cardId: String = ""
    ): CategoryHeaderResult =
        when (requestData.visionType()) {
            VisionType.UNIFIED_VISION,
            VisionType.ACCOUNT_VISION -> {
                // Unified and account visions need periodA. A null or empty value throws
                // IllegalArgumentException before any request is made.
                require(!periodA.isNullOrEmpty())
                api.getDailyExpensesChart(
                    CategoryStoreHolder.get().baseUrl(),
                    requestData.contextId(),
                    period,
                    requestData.visionType().code(),
                    periodA,
                    requestData.cardOwner(),
                    requestData.dateRange(),
                    CategoryFilterHolder.get()
                ).execute()
            }
            // Card-list vision sends neither periodA, periodB nor cardId.
            VisionType.CARDS_VISION -> {
                api.getDailyExpensesChartChecking(
                    CategoryStoreHolder.get().baseUrl(),
                    requestData.contextId(),
                    period,
                    requestData.visionType().code(),
                    requestData.cardOwner(),
                    requestData.dateRange(),
                    CategoryFilterHolder.get()
                ).execute()
            }
            VisionType.SINGLE_CARD_VISION -> {
                // Single-card vision needs periodB. It is the only branch that sends cardId, which
                // defaults to an empty string.
                require(!periodB.isNullOrEmpty())
                api.getDailyExpensesChartCard(
                    CategoryStoreHolder.get().baseUrl(),
                    requestData.contextId(),
                    period,
                    requestData.visionType().code(),
                    periodB,
                    requestData.cardOwner(),
                    requestData.dateRange(),
                    cardId,
                    CategoryFilterHolder.get()
                ).execute()
            }
        }

    companion object
}
