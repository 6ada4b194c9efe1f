/*
 * Sends screen views and interactions to Firebase Analytics. The constructor gets the
 * FirebaseAnalytics instance, turns collection on and creates the formatter and key helpers. The
 * previous screen, current screen and screen class live in the companion, so every tracker
 * instance shares them. trackScreen and trackInteraction first move the current name into
 * previous, then store the newly formatted name. addScreenInfo then writes all three values into
 * the parameter bundle, and an event is logged only when the formatter reports that bundle as
 * loggable.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(context: Context) : AnalyticsTracker {
    private var firebaseAnalytics: FirebaseAnalytics
    private var keys: AnalyticsKeys
    private var formatter: AnalyticsFormatter

    init {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        this.firebaseAnalytics = firebaseAnalytics
        this.formatter = AnalyticsFormatter()
        this.keys = AnalyticsKeys()
        // Collection is enabled unconditionally whenever a tracker is constructed.
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun identifyUser(application: Application) {
        val i = sequence + 103
        parity = i % 128
        // Sets a single user property: its name comes from decodeTable and its value from the
        // formatter, based on the application.
        this.firebaseAnalytics.setUserProperty(
            decodeTable(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                View.MeasureSpec.getMode(0) + 8,
                (ViewConfiguration.getScrollBarSize() shr 8) + 45
            ).intern(),
            this.formatter.userPropertyValue(application)
        )
        val j = sequence + 105
        parity = j % 128
        if (j % 2 != 0) {
            (null as FirebaseAnalyticsTracker?)!!.hashCode()
        }
    }

    // Adds the current screen class, screen name and previous screen to the event parameters.
    private fun addScreenInfo(bundle: Bundle): Bundle {
        val i = sequence + 57
        parity = i % 128
        // Callers run this after updating the screen state, so the bundle carries the new current
        // screen and the one just replaced.
        bundle.putString(keys.screenClassKey(), screenClass)
        bundle.putString(keys.screenNameKey(), currentScreen)
        bundle.putString(keys.previousScreenKey(), previousScreen)
        val j = sequence + 83
        parity = j % 128
        // The same bundle is returned after being changed in place, so the params object later
        // passed to logEvent already holds the screen info.
        return bundle
    }

    private fun logEvent(str: String, bundle: Bundle) {
        val i = parity + 103
        sequence = i % 128
        this.firebaseAnalytics.logEvent(str, bundle)
        val j = parity + 23
        sequence = j % 128
    }

    override fun trackInteraction(screenName: String, bundle: Bundle) {
        val i = sequence + 103
        parity = i % 128
        // Interactions also shift the screen state; after screens A and then B, an interaction on
        // B sets previous to B and current to B.
        previousScreen = currentScreen
        currentScreen = this.formatter.formatScreenName(screenName)
        val params = this.formatter.formatParams(bundle)
        if (this.formatter.isLoggable(addScreenInfo(params))) {
            val j = sequence + 17
            parity = j % 128
            logEvent(AnalyticsEvent.Interaction.eventName(), params)
        }
    }

    override fun trackScreen(activity: Activity, screenName: String, bundle: Bundle) {
        previousScreen = currentScreen
        currentScreen = this.formatter.formatScreenName(screenName)
        // The screen class changes only here, so interactions report the activity class of the
        // last tracked screen.
        val simpleName = activity.javaClass.simpleName
        screenClass = simpleName
        val params = this.formatter.formatParams(bundle)
        val screen = currentScreen
        // The formatted name is passed as both the screen name and the screen class override.
        this.firebaseAnalytics.setCurrentScreen(activity, screen, screen)
        if (this.formatter.isLoggable(addScreenInfo(params))) {
            val i = sequence + 77
            parity = i % 128
            if (i % 2 != 0) {
                logEvent(AnalyticsEvent.ScreenView.eventName(), params)
                70 / 0
            } else {
                logEvent(AnalyticsEvent.ScreenView.eventName(), params)
            }
        }
        val j = parity + 77
        sequence = j % 128
        if (j % 2 == 0) {
            (null as FirebaseAnalyticsTracker?)!!.hashCode()
        }
    }

    companion object {
        // Obfuscation counters
        private var sequence = 1
        private var parity = 0

        // Keys and table of the string decoders
        private var xorKey = 0L
        private var stringTable = charArrayOf()
        private var tableKey = 0L

        /**
         * These are set in the companion init, before any tracker method can read them.
         */
        private lateinit var previousScreen: String
        private lateinit var currentScreen: String
        private lateinit var screenClass: String

        init {
            // Must run before decodeChars, because decodeChars reads xorKey.
            initKeys()
            previousScreen = decodeChars(charArrayOf(), 28909 - TextUtils.getCapsMode("", 0, 0)).intern()
            currentScreen = decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 28909).intern()
            screenClass = decodeChars(charArrayOf(), 28909 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
            val i = parity + 59
            sequence = i % 128
        }

        /**
         * Internal, so other code in the module can reset the decoder keys and table.
         */
        internal fun initKeys() {
            xorKey = 3208199761828907848L
            stringTable = charArrayOf()
            tableKey = -5729039580874221664L
        }

        // Decodes an obfuscated string from the given characters.
        private fun decodeChars(chars: CharArray, key: Int): String {
            // The output has exactly as many characters as the input.
            val result = CharArray(chars.size)
            var index = 0
            val i = parity + 65
            sequence = i % 128
            while (index < chars.size) {
                val j = sequence + 93
                parity = j % 128
                if (j % 2 == 0) {
                    // Each character is XORed with index times key and with xorKey; at index 0
                    // only xorKey applies.
                    result[index] = (chars[index].code.toLong() xor (index * key).toLong() xor xorKey).toInt().toChar()
                    index++
                    continue
                }
                result[index] = ((chars[index].code xor index * key).toLong() and xorKey).toInt().toChar()
                index += 12
            }
            return String(result)
        }

        // Decodes an obfuscated string from the string table.
        private fun decodeTable(key: Char, length: Int, offset: Int): String {
            val i = parity + 123
            sequence = i % 128
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val j = parity + 97
                sequence = j % 128
                if (j % 2 != 0) {
                    // Reads length characters of stringTable starting at offset, XORing each with
                    // index times tableKey and with key; index 0 uses key alone.
                    result[index] = (stringTable[offset + index].code.toLong() xor index * tableKey xor key.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                val value = stringTable[offset * index].code.toLong()
                result[index] = (value / (index * tableKey) and key.code.toLong()).toInt().toChar()
                index += 99
            }
            val text = String(result)
            val k = sequence + 1
            parity = k % 128
            if (k % 2 == 0) {
                return text
            }
            86 / 0
            return text
        }
    }
}
