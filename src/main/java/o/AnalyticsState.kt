package o

object AnalyticsState {

    lateinit var analyticsModel: AnalyticsModel
    lateinit var analyticsListener: AnalyticsListener
}
