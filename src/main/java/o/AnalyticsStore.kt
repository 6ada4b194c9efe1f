package o

object AnalyticsStore {
    lateinit var analyticsModel: AnalyticsModel

    lateinit var analyticsListener: AnalyticsListener
}
