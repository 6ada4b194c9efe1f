/*
 * Holds a counter and a one-shot event signal as LiveData, and sets up Adjust tracking from a
 * configuration source. AdjustTracker is a lazily created singleton whose init builds one
 * AdjustConfig from values read off connectivityMonitor, adds listeners and a session partner
 * parameter, starts the SDK with Adjust.onCreate, and then applies the enabled and offline flags.
 * Attribution changes flow through AttributionListener, which gathers the non-null attribution
 * fields into a map and hands it to AttributionReporter. Event successes are only logged. init
 * must run before trackEvent, because the SDK is started only inside init.
 */
package o

import android.app.Application
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import androidx.lifecycle.MutableLiveData

/**
 * The same MutableLiveData backs both mutableCount and count, so a write through either one is
 * seen by observers of both.
 */
class CountViewModel : BaseViewModel() {
    private val countData: MutableLiveData<Int> = MutableLiveData()
    private var eventData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Exposes the writable holder so callers can post or set values themselves; count gives
     * observers the read-only view of the same object.
     */
    fun mutableCount(): MutableLiveData<Int> {
        return this.countData
    }

    fun count(): LiveData<Int> {
        return this.countData
    }

    fun event(): LiveData<Int> {
        return this.eventData
    }

    /**
     * LiveData.setValue must be called on the main thread and notifies active observers at once.
     */
    fun setCount(count: Int) {
        this.countData.setValue(count)
    }

    /**
     * Each call sets the value to 1, so the value carries no information and only the act of
     * setting it signals observers.
     */
    fun sendEvent() {
        this.eventData.setValue(1 as Int)
    }

    /**
     * The private constructor leaves Holder as the only place that builds an instance; callers get
     * it through instance.
     */
    class AdjustTracker private constructor() {
        private var attributionKeys = AttributionKeys()
        private var attributionFormatter = AttributionFormatter()
        private var configHelper = ConfigHelper()
        /**
         * Delay in seconds applied only when a log level is configured; a positive delayStart from
         * the configuration replaces it later in init.
         */
        private val defaultDelayStart = 5.0

        /**
         * Order matters: every AdjustConfig setter and the session partner parameter must be
         * applied before Adjust.onCreate, while setEnabled and setOfflineMode act on the already
         * started SDK and so come after it.
         */
        fun init(application: Application, connectivityMonitor: ConnectivityMonitor, connectivityManager: ConnectivityManager, environmentProduction: Boolean) {
            // Picks one of two decoded environment names, depending on environmentProduction, and
            // passes it to the AdjustConfig constructor.
            val environment = if (environmentProduction) decode(intArrayOf(), 7 - ExpandableListView.getPackedPositionType(0L)).intern() else decode(intArrayOf(), 10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
            val adjustConfig = AdjustConfig(application, connectivityMonitor.appToken(), environment)
            val logLevel = connectivityMonitor.logLevel()
            // A null log level leaves both the SDK log level and the default start delay unset.
            if (logLevel != null) {
                adjustConfig.setLogLevel(LogLevelParser().parse(logLevel))
                adjustConfig.setDelayStart(this.defaultDelayStart)
            }
            val uri = connectivityMonitor.appSecret()
            // The app secret is set only when isValidSecret accepts it and all five parts are
            // non-null; if any part is null, no secret is set and no error is raised.
            if (uri != null && this.configHelper.isValidSecret(uri)) {
                val data = uri.secretId()
                if (data != null) {
                    // Long.parseLong throws NumberFormatException on a part that is not numeric,
                    // which aborts the rest of init.
                    val long = java.lang.Long.parseLong(data)
                    val data2 = uri.info1()
                    if (data2 != null) {
                        val long2 = java.lang.Long.parseLong(data2)
                        val data3 = uri.info2()
                        if (data3 != null) {
                            val long3 = java.lang.Long.parseLong(data3)
                            val data4 = uri.info3()
                            if (data4 != null) {
                                val long4 = java.lang.Long.parseLong(data4)
                                val data5 = uri.info4()
                                if (data5 != null) {
                                    adjustConfig.setAppSecret(long, long2, long3, long4, java.lang.Long.parseLong(data5))
                                }
                            }
                        }
                    }
                }
            }
            val data6 = connectivityMonitor.defaultTracker()
            if (data6 != null) {
                adjustConfig.setDefaultTracker(data6)
            }
            // The attribution listener keeps this tracker so it can reach the key and formatter
            // helpers, plus the ConnectivityManager it forwards to the reporter.
            adjustConfig.setOnAttributionChangedListener(AttributionListener(this, connectivityManager))
            adjustConfig.setOnEventTrackingSucceededListener(EventTrackingListener)
            val delayStart = connectivityMonitor.delayStart()
            // Only a positive value overrides the delay; for example 3 becomes 3.0 seconds, while
            // null or 0 keeps the 5.0 default when a log level was set, or no delay otherwise.
            if (delayStart != null && delayStart > 0L) {
                adjustConfig.setDelayStart(delayStart.toDouble())
            }
            adjustConfig.setEventBufferingEnabled(connectivityMonitor.eventBufferingEnabled())
            val sendInBackground = connectivityMonitor.sendInBackground()
            if (sendInBackground != null) {
                adjustConfig.setSendInBackground(sendInBackground)
            }
            val networkInterfaces2 = intArrayOf(-1514834875, -1159379748)
            // Session partner parameters must be added before onCreate to be attached to the first
            // session; the value comes from configHelper for this application.
            Adjust.addSessionPartnerParameter(decode(networkInterfaces2, 3 - View.getDefaultSize(0, 0)).intern(), this.configHelper.sessionParameterValue(application))
            Adjust.onCreate(adjustConfig)
            // Registers callbacks for every activity of the application; they are added once per
            // init call, so a second init would register a second set.
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
            val enabled = connectivityMonitor.enabled()
            if (enabled != null) {
                Adjust.setEnabled(enabled)
            }
            val offlineMode = connectivityMonitor.offlineMode()
            if (offlineMode != null) {
                Adjust.setOfflineMode(offlineMode)
            }
        }

        /**
         * Builds an event from appToken alone, tracks it through the SDK, and logs the event
         * object.
         */
        fun trackEvent(appToken: String, event: String?) {
            val adjustEvent = AdjustEvent(appToken)
            Adjust.trackEvent(adjustEvent)
            AppLogger.log(decode(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 23).intern(), adjustEvent)
        }

        companion object {

            private val cipherKey = intArrayOf()

            /**
             * Delegates to Holder, so the one AdjustTracker is created on first access and the
             * same instance is returned afterwards.
             */
            val instance: AdjustTracker by lazy { Holder.instance }

            // Decodes a string packed as pairs of 16-bit chars per int, run through the block cipher.
            private fun decode(encoded: IntArray, length: Int): String {
                val block = CharArray(4)
                val chars = CharArray(encoded.size shl 1)
                val key = cipherKey.clone()
                var i = 0
                // Walks two ints per step: each int gives two chars, the high 16 bits first and
                // then the low 16 bits, forming one 4-char block. For example, a 4-int array makes
                // two blocks and 8 chars. An odd-sized array would read past its end at
                // encoded[next].
                while (i < encoded.size) {
                    block[0] = (encoded[i] shr 16).toChar()
                    block[1] = encoded[i].toChar()
                    val next = i + 1
                    block[2] = (encoded[next] shr 16).toChar()
                    block[3] = encoded[next].toChar()
                    // Works on a fresh copy of cipherKey, so any change the cipher makes to the
                    // key does not carry over to later calls.
                    BlockCipher.process(block, key, false)
                    val offset = i shl 1
                    chars[offset] = block[0]
                    chars[offset + 1] = block[1]
                    chars[offset + 2] = block[2]
                    chars[offset + 3] = block[3]
                    i += 2
                }
                // Keeps only the first length chars, dropping the padding left by the 4-char
                // blocks; length must not exceed twice the array size.
                return String(chars, 0, length)
            }
        }

        private class AttributionListener(
            private val tracker: AdjustTracker,
            private val connectivityManager: ConnectivityManager
        ) : OnAttributionChangedListener {

            /**
             * Builds a fresh map on each change and adds only the fields the SDK reports as
             * non-null, so an attribution with no network, campaign, adgroup or creative yields an
             * empty map that is still logged and reported.
             */
            override fun onAttributionChanged(attribution: AdjustAttribution) {
                val map = HashMap<String, String>()
                val network = attribution.network
                if (network != null) {
                    map[tracker.attributionKeys.networkKey()] = network
                }
                val campaign = attribution.campaign
                if (campaign != null) {
                    map[tracker.attributionKeys.campaignKey()] = campaign
                }
                val adgroup = attribution.adgroup
                if (adgroup != null) {
                    map[tracker.attributionKeys.adgroupKey()] = adgroup
                }
                val creative = attribution.creative
                if (creative != null) {
                    map[tracker.attributionKeys.creativeKey()] = creative
                }
                AppLogger.log(decode(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20).intern(), map.toString())
                // Reports under the campaign key, with the formatted map as the value, whichever
                // fields were present.
                AttributionReporter.getInstance().report(
                    tracker.attributionKeys.campaignKey(),
                    tracker.attributionFormatter.format(map),
                    connectivityManager
                )
            }

            companion object {
                private val cipherKey = intArrayOf()

                // Decodes a string packed as pairs of 16-bit chars per int, run through the block cipher.
                private fun decode(encoded: IntArray, length: Int): String {
                    val block = CharArray(4)
                    val chars = CharArray(encoded.size shl 1)
                    // Same block decoding as the tracker's decode, but it works on this class's
                    // own copy of the key.
                    val key = cipherKey.clone()
                    var i = 0
                    while (i < encoded.size) {
                        block[0] = (encoded[i] shr 16).toChar()
                        block[1] = encoded[i].toChar()
                        val next = i + 1
                        block[2] = (encoded[next] shr 16).toChar()
                        block[3] = encoded[next].toChar()
                        BlockCipher.process(block, key, false)
                        val offset = i shl 1
                        chars[offset] = block[0]
                        chars[offset + 1] = block[1]
                        chars[offset + 2] = block[2]
                        chars[offset + 3] = block[3]
                        i += 2
                    }
                    return String(chars, 0, length)
                }
            }
        }

        /**
         * A singleton listener with no state except the seed, so the same object can serve every
         * config that init builds.
         */
        private object EventTrackingListener : OnEventTrackingSucceededListener {
            private val seed = -7175495545487132684L

            override fun onFinishedEventTrackingSucceeded(success: AdjustEventSuccess?) {
                AppLogger.log(decode(charArrayOf(), 36973 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
                val uptimeMillis = SystemClock.uptimeMillis()
                // The sign of uptimeMillis, as -1, 0 or 1, is added to a fixed base to form the
                // step value for decode.
                AppLogger.log(decode(charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 25888).intern(), success)
            }

            // Decodes a string by xoring each char with its position step and the seed.
            private fun decode(chars: CharArray, step: Int): String {
                val out = CharArray(chars.size)
                var i = 0
                while (i < chars.size) {
                    // Each char is first xored with its index times step; for example, index 0 is
                    // left unchanged by this step whatever step is.
                    val value = (chars[i].code xor (i * step)).toLong()
                    // Xoring with the 64-bit seed and keeping the low 16 bits means only the
                    // seed's lowest 16 bits affect the result.
                    out[i] = (value xor seed).toInt().toChar()
                    i++
                }
                return String(out)
            }
        }

        /**
         * Holds the instance in a nested object, so it is built only when instance is first read.
         */
        private object Holder {
            val instance = AdjustTracker()
        }
    }
}
