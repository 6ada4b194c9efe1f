package common

/** Receives the analytics actions of a component. */
interface AnalyticsListener {
    fun trackAction(action: String)
}
