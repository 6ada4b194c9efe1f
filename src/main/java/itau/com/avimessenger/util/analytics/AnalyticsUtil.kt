package itau.com.avimessenger.util.analytics

import java.text.Normalizer
import java.util.Locale

/**
 * Hands the chat's page views, clicks, errors and events to the host's listener. With no listener
 * set, nothing is tracked.
 */
object AnalyticsUtil {

    private const val KEY_ACTION = "action"
    private const val KEY_ERROR = "error"

    var listener: AnalyticsMessengerListener? = null

    /** The screen-name prefix under which the satisfaction (NPS) screens are tracked. */
    var sendTo: String = ""

    fun trackPage(screen: String) {
        listener?.trackState(screen, HashMap())
    }

    fun trackClick(screen: String, action: String) {
        listener?.trackAction(screen, hashMapOf(KEY_ACTION to action))
    }

    /** An event that no screen shows (leaving the chat) goes out as an action. */
    fun trackEvent(screen: String, action: String) {
        trackClick(screen, action)
    }

    fun trackError(screen: String, error: String) {
        listener?.trackState(screen, hashMapOf(KEY_ERROR to error))
    }

    /** Upper-cases the first letter and lower-cases the rest: "cARTAO" becomes "Cartao". */
    fun capitalize(word: String): String {
        if (word.isEmpty()) return word
        return word.substring(0, 1).uppercase(Locale.getDefault()) +
                word.substring(1).lowercase(Locale.getDefault())
    }

    /** Splits accented letters into letter and mark (NFD) and drops the marks: "ação" becomes "acao". */
    fun removeAccents(text: String): String {
        return Regex("\\p{Mn}+").replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
    }
}
