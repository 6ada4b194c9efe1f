package support

import android.app.Activity
import common.Analytics

/**
 * The Pix central's analytics: its screen view and each action on it, sent through the app's
 * [Analytics] under the Pix central's screen and section names.
 */
object PixCentralAnalytics {

    private const val SCREEN = "pix_central"
    private const val SECTION = "pix"

    @JvmStatic
    fun trackScreen(activity: Activity) {
        Analytics.trackScreen(activity, SCREEN)
    }

    @JvmStatic
    fun trackRetryQrCodeClick(activity: Activity) = action(activity, "retry_qrcode")

    @JvmStatic
    fun trackShareClick(activity: Activity) = action(activity, "share_key")

    @JvmStatic
    fun trackKeysListOpen(activity: Activity) = action(activity, "keys_list")

    @JvmStatic
    fun trackAddKeyClick(activity: Activity) = action(activity, "add_key")

    @JvmStatic
    fun trackItemClick(activity: Activity, link: String?) = action(activity, "item:" + link.orEmpty())

    @JvmStatic
    fun trackHelpItemClick(activity: Activity, title: String) = action(activity, "help_item:$title")

    @JvmStatic
    fun trackHelpButtonClick(activity: Activity) = action(activity, "help")

    @JvmStatic
    fun trackEmptyKeys(activity: Activity) = action(activity, "no_keys")

    @JvmStatic
    fun trackKeyLoaded(activity: Activity, type: String?, status: String?) =
        action(activity, "key_loaded:" + type.orEmpty() + ":" + status.orEmpty())

    @JvmStatic
    fun trackQrCodeError(activity: Activity, errorCode: String?) = action(activity, "qrcode_error:" + errorCode.orEmpty())

    private fun action(activity: Activity, action: String) {
        Analytics.track(action, SECTION, SCREEN)
    }
}
