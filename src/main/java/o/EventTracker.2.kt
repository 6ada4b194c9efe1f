package o

import android.graphics.ImageFormat
import android.os.Bundle
import android.view.ViewConfiguration

object EventTracker {
    /** An analytics event posted on the app's event bus: its category, action and label. */
    open class Event(val category: String, val action: String, val label: String)

    // Counters updated on each call; some branches depend on their parity.
    private var stateA: Int = 0
    private var stateB: Int = 1

    private var keyLong: Long = 0L
    private var keyInt: Int = 0
    private var keyChar: Char = 0.toChar()

    init {
        initKeys()
        val i = this.stateA + 11
        this.stateB = i % 128
        i % 2
    }

    /**
     * Sends an event to be recorded.
     *
     * @param label               the text to identify the event
     * @param action              the type of the event
     * @param trackState          the page where the event occurred
     * @param category            the category of the event
     */
    fun trackEvent(
        label: String,
        action: String,
        trackState: String,
        category: AnalyticsKeys.Category = AnalyticsKeys.Category.CLICKED
    ) {
        val levelText = Bundle().apply {
            val categoryKey = AnalyticsKeys.Param.EVENT_CATEGORY.key
            putString(categoryKey, category.value)

            val actionKey = AnalyticsKeys.Param.EVENT_ACTION.key
            putString(actionKey, action)

            val labelKey = AnalyticsKeys.Param.EVENT_LABEL.key
            putString(labelKey, label)

            val pageKey = AnalyticsKeys.Param.PAGE_NAME.key
            putString(pageKey, trackState)

            val extras = AnalyticsClient.extraProperties()
            if (extras != null) {
                val i = stateB + 1
                stateA = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                for ((key, value) in extras) {
                    putString(key, value.toString())
                    val i1 = stateA + 19
                    stateB = i1 % 128
                }
            }
        }

        val likertProgress = label
        AnalyticsClient.logEvent(likertProgress, levelText)

        val i = this.stateB + 65
        this.stateA = i % 128
        if (i % 2 != 0) return
    }

    /** Sends the event [event] (the wallet SDK's screens and buttons) under its constant's name, with the session's properties. */
    fun trackEvent(event: TrackingEvent) {
        val params = Bundle()
        AnalyticsClient.extraProperties()?.forEach { (key, value) -> params.putString(key, value.toString()) }
        AnalyticsClient.logEvent(event.name.lowercase(java.util.Locale.ROOT), params)
    }

    /**
     * Tracks a page view.
     *
     * @param pageName           identify the current page
     * @param sectionName        section of the current page
     */
    fun trackPage(
        pageName: String,
        sectionName: String
    ) {
        val bundleContent = Bundle().apply {
            val pageKey = AnalyticsKeys.Param.PAGE_NAME.key
            putString(pageKey, pageName)

            val sectionKey = AnalyticsKeys.Param.APP_SECTION.key
            putString(sectionKey, sectionName)

            val loggedStateKey = AnalyticsKeys.Param.LOGGED_STATE.key
            val loggedState = decode(
                CharArray(0),
                CharArray(0),
                (52962 - ImageFormat.getBitsPerPixel(0)).toChar(),
                ViewConfiguration.getScrollBarSize() shr 8,
                CharArray(0)
            ).intern()
            putString(loggedStateKey, loggedState)

            val extras = AnalyticsClient.extraProperties()
            if (extras != null) {
                for ((key, value) in extras) {
                    val i = stateA + 43
                    stateB = i % 128
                    putString(key, value.toString())
                    val i1 = stateA + 39
                    stateB = i1 % 128
                }
            }
        }

        val likertProgress = pageName
        AnalyticsClient.logPage(likertProgress, bundleContent)
    }

    private fun initKeys() {
        keyLong = 0L
        keyInt = 0
        keyChar = '\uc345'
    }

    /** Decodes an obfuscated string constant. */
    private fun decode(source: CharArray, key: CharArray, seed: Char, shift: Int, table: CharArray): String {
        val i = this.stateB + 117
        this.stateA = i % 128

        val mixedKey = key.clone()
        val mixedTable = table.clone()
        mixedKey[0] = (seed.code xor mixedKey[0].code).toChar()
        mixedTable[2] = mixedTable[2] + shift

        val length = source.size
        val result = CharArray(length)

        var index = 0
        while (index < length) {
            val i1 = this.stateB + 107
            this.stateA = i1 % 128
            if (i1 % 2 != 0) {
                KeyMixer.mix(mixedKey, mixedTable, index)
                val masked = (source[index].code and mixedKey[(index - 4) / 3].code).toLong()
                result[index] = (masked / keyLong xor keyInt.toLong() or keyChar.code.toLong()).toInt().toChar()
                index += 86
                continue
            }
            KeyMixer.mix(mixedKey, mixedTable, index)
            result[index] = ((source[index].code xor mixedKey[(index + 3) % 4].code).toLong()
                    xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            index++
        }
        return String(result)
    }

}
