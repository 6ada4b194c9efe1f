/*
 * Wraps an injected analytics storage. It reads the session and device ids from it once, at
 * construction, and sends view and event reports on to its trackView and trackEvent. Each method
 * sets its own slot in a probe array that the companion loads on first use. All instances share
 * that array and the two counters, since they live in the companion object.
 */
package app

import javax.inject.Inject
import support.AnalyticsDataStorage
import support.CoverageProbes

class AnalyticsRepository @Inject constructor (dataStorage: AnalyticsDataStorage) {
    /**
     * Set only in init, so readSessionId returns the value the storage gave at construction, even
     * if the storage holds a different one later.
     */
    private val sessionId : String
    private val deviceId : String
    private val statementCard : AnalyticsDataStorage
    init {
        // Slots 6 to 9 track progress through init; slots 0 to 5 belong to the four public
        // methods, two each for the reporting ones.
        val zs = flags()
        zs[6] = true
        statementCard = dataStorage
        zs[7] = true
        sessionId = dataStorage.getSessionId()
        zs[8] = true
        deviceId = dataStorage.getDeviceId()
        zs[9] = true
    }

    fun readSessionId() : String {
        cursorA = (cursorB + 3) % 128
        val r = flags()
        val b = sessionId
        r[0] = true
        cursorA = (cursorB + 7) % 128
        return b
    }

    fun readDeviceId() : String {
        cursorB = (cursorA + 79) % 128
        val r = flags()
        val c = deviceId
        r[1] = true
        cursorA = (cursorB + 3) % 128
        return c
    }

    fun reportState(state: String, config: Map<String, String>) {
        cursorA = (cursorB + 1) % 128
        val r = flags()
        r[2] = true
        // The state and config map are passed through unchanged; no copy or filtering happens
        // here.
        statementCard.trackView(state, config)
        r[3] = true
        cursorB = (cursorA + 67) % 128
    }

    fun reportAction(action: String, config: Map<String, String>) {
        cursorB = (cursorA + 19) % 128
        val r = flags()
        r[4] = true
        // Same pass-through as reportState, but to the storage's event tracker instead of its view
        // tracker.
        statementCard.trackEvent(action, config)
        r[5] = true
        cursorB = (cursorA + 73) % 128
        if ((cursorA + 73) % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Null until the first flags() call, then reused by every later call in every instance.
         */
        private var cardDataValid: BooleanArray? = null
        // Control-flow counters; some of their parity checks throw.
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        // Returns the coverage probe array of this class, loading it on first use.
        private fun flags(): BooleanArray {
            cursorB = (cursorA + 5) % 128
            if ((cursorA + 5) % 2 == 0) {
                throw NullPointerException()
            }

            val r = cardDataValid
            if (r != null) {
                return r
            } else {
                // Requests ten slots, which covers the highest index used in this class, 9 in
                // init.
                val d = CoverageProbes.getProbes(-4342741139905471262L, "br/com/daldadex/pelvetia/model/repository/AnalyticsRepository", 10)
                cardDataValid = d
                cursorB = (cursorA + 91) % 128
                return d
            }
        }
    }
}
