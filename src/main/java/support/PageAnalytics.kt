package support

/** A page that AnalyticsTracker.trackPage reports, by its name. */
interface PageAnalytics {
    val pageName: String
}
