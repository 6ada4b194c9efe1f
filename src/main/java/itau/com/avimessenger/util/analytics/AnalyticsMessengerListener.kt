package itau.com.avimessenger.util.analytics

/**
 * Implemented by the host app: receives the chat's page views (states) and clicks (actions) with
 * their extra data, to send to its own analytics.
 */
interface AnalyticsMessengerListener {

    fun trackAction(screenName: String, data: HashMap<String, String>)

    fun trackState(screenName: String, data: HashMap<String, String>)
}
