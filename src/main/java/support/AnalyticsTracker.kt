/*
 * Sends analytics reports from activities to ChannelNotifier. The Activity extensions build a
 * Bundle, pass it with the activity's ConnectivityManager to ChannelNotifier.getInstance(), log
 * through AppLogger and swallow any Exception. trackAction without a receiver uses the activity
 * stored by attach, so between detach and the next attach it does nothing. The HashMap overloads
 * use ChannelNotifier.shared.instance() and catch only UninitializedPropertyAccessException.
 * Bundle keys come from decode, which runs int pairs through BlockCipher.
 */
package support

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import o.BlockCipher
import java.lang.ref.WeakReference

object AnalyticsTracker {
    private val key: IntArray = intArrayOf()

    /** The screen in front, which attach keeps (on resume) and detach forgets (on pause). */
    private var attached: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        attached = WeakReference(activity)
    }

    fun detach() {
        attached = null
    }

    /** Reports the action on the attached screen; with none attached there is no screen to report it on. */
    fun trackAction(actionAnalytics: ActionAnalytics) {
        // A WeakReference whose activity was already collected yields null from get(), so the
        // report is skipped just as when nothing is attached.
        attached?.get()?.trackAction(actionAnalytics)
    }

    fun Activity.trackPage(pageAnalytics: PageAnalytics) {
        try {
            val data = getMessageData(pageAnalytics)
            // A ConnectivityManager cast that fails, for example on a null service, throws inside
            // the try and is logged like any other error.
            ChannelNotifier.getInstance().logScreen(
                this,
                pageAnalytics.pageName,
                data,
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
            AppLogger.info(
                "trackPage - pageName = ${pageAnalytics.pageName}"
            )
        } catch (ex: Exception) {
            AppLogger.error(ex)
        }
    }

    fun Activity.trackAction(actionAnalytics: ActionAnalytics) {
        try {
            // The action's name, category value and label go into the bundle, and the report is
            // filed under the action's own screen name, not the activity.
            val data = Bundle()
            data.putString(decode(intArrayOf(), 10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(), actionAnalytics.actionName)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            data.putString(decode(intArrayOf(), convertQuartSecToDecDegrees.compareTo(0.0) + 16).intern(), actionAnalytics.category.value)
            data.putString(decode(intArrayOf(), Process.getGidForName("") + 15).intern(), actionAnalytics.label)
            data.putString(decode(intArrayOf(), (Process.myPid() shr 22) + 13).intern(), actionAnalytics.actionName)
            ChannelNotifier.getInstance().logAction(actionAnalytics.screen.name, data, getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            AppLogger.info("trackAction - actionName = ${actionAnalytics.actionName}")
        } catch (ex: Exception) {
            AppLogger.error(ex)
        }
    }

    fun Activity.trackEvent(adjust: AdjustEvent) {
        try {
            // Only the event name is sent, with no bundle or ConnectivityManager.
            ChannelNotifier.getInstance().logAdjustEvent(adjust.eventName)
            AppLogger.info("trackEvent - adjustEventName = ${adjust.eventName}")
        } catch (ex: Exception) {
            AppLogger.error(ex)
        }
    }

    private fun getMessageData(pageAnalytics: PageAnalytics): Bundle =
        Bundle().also { bundle ->
            bundle.putString(decode(intArrayOf(), 14 - (Process.myTid() shr 22)).intern(), pageAnalytics.pageName)
        }

    // Decodes an encoded bundle key, two ints (four chars) per block
    private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val chars = CharArray(encoded.size shl 1)
        // key is cloned on every call, so whatever BlockCipher.process does to the array it
        // receives never reaches the shared field.
        val keyCopy = key.clone()
        var index = 0
        // Each step consumes encoded[index] and encoded[index + 1], so the loop expects an
        // even-sized array; the output holds twice as many chars as ints.
        while (index < encoded.size) {
            // shr 16 keeps the high half and toChar keeps the low 16 bits, so an int 0x00120034
            // yields char 0x0012 then char 0x0034.
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            BlockCipher.process(block, keyCopy, false)
            // The block is read back after process, so chars get whatever process left in it;
            // index 2 maps to offset 4, filling chars 4 through 7.
            val offset = index shl 1
            chars[offset] = block[0]
            chars[offset + 1] = block[1]
            chars[offset + 2] = block[2]
            chars[offset + 3] = block[3]
            index += 2
        }
        // Only the first length chars are returned, so length must not exceed twice encoded.size.
        return String(chars, 0, length)
    }

    fun trackPage(
        activity: Activity,
        pageName: String,
        extras: HashMap<String, String>
    ) {

        var bundle = Bundle()
        for (item in extras.entries) {
            bundle.putString(item.key, item.value.toString())
        }
        // Only UninitializedPropertyAccessException is caught here, so other failures, such as a
        // failed ConnectivityManager cast, reach the caller, unlike in the extension functions.
        try {
            ChannelNotifier.shared.instance()
            ChannelNotifier.shared.instance().logScreenView(
                activity, pageName, bundle, activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            Timber.w("Ocorreu um erro ao disparar o analytics")
        }
    }

    fun trackEvent(
        activity: Activity,
        eventLabel: String,
        extras: HashMap<String, String>
    ) {

        val bundle = Bundle()
        for (item in extras.entries) {
            bundle.putString(item.key, item.value.toString())
        }
        try {
            ChannelNotifier.shared.instance()
            ChannelNotifier.shared.instance().logEvent(
                eventLabel, bundle, activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e("Ocorreu um erro ao disparar o analytics")
        }
    }
}
