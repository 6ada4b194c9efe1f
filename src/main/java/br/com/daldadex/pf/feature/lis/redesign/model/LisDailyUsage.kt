package br.com.daldadex.pf.feature.lis.redesign.model

/**
 * The overdraft (LIS) used on one day: the day and the amount. The list is ordered by the day.
 */
data class LisDailyUsage(
    val date: String,
    val amount: Double
) {
    val sortKey: String
        get() = date
}
