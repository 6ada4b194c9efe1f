/*
 * Builds display strings for the instant-payment tracking screen from UserSession and TrackingData
 * state, returning an empty string when session data is missing. Two entry points start or resume
 * tracking on the PaymentTrackingManager singleton, passing it the activity's ConnectivityManager.
 */
package app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

object TorteTixTrackingLabels {
    private var keyMask = 183192491739919448L
    private var keyChars = charArrayOf()

    @JvmStatic
    fun getAccessibilityLabel(activity: Activity): String {
        return if (!AccessibilityHelper.Companion.isEnabled(activity)) activity.getString(R.string.instant_payment_tracking_accessibility_off) else activity.getString(R.string.instant_payment_tracking_accessibility_on)
    }

    @JvmStatic
    fun getTrackedLabel(): String {
        // A null label becomes an empty string, so callers always get a non-null value.
        return TrackingData.Companion.getLabel() ?: ""
    }

    @JvmStatic
    fun getAccountLabel(activity: Activity): String {
        if (UserSession.Companion.getAccount() == null) return ""
        val accountType = TrackingData.Companion.getAccountType()
        // Only an exact match with the decodeString result selects the client-account text; any
        // other type, null included, gets the savings text.
        return if (accountType == decodeString((View.resolveSizeAndState(0, 0, 0) + 15939).toChar(), 2 - android.os.Process.getGidForName("").toInt(), -1 - TextUtils.indexOf("", '0', 0, 0)).intern()) {
            activity.getString(R.string.instant_payment_tracking_type_client_account)
        } else {
            activity.getString(R.string.instant_payment_tracking_type_client_savings)
        }
    }

    fun getTypeLabel(activity: Activity): String {
        val segmentCode = UserSession.Companion.getSegmentCode() ?: return ""
        return when (segmentCode) {
            // An unknown segment code falls back to the ITAU segment text; a null code has already
            // returned empty above.
            BaseEnumTheme.PERSONNALITE.code() -> activity.getString(BaseEnumTheme.PERSONNALITE.segment())
            BaseEnumTheme.PRIVATE.code() -> activity.getString(BaseEnumTheme.PRIVATE.segment())
            BaseEnumTheme.UNICLASS.code() -> activity.getString(BaseEnumTheme.UNICLASS.segment())
            else -> activity.getString(BaseEnumTheme.ITAU.segment())
        }
    }

    @JvmStatic
    fun getTitularityDescription(activity: Activity): String {
        return if (TrackingData.Companion.isOwnTitularity()) {
            activity.getString(R.string.instant_payment_tracking_titularity_description)
        } else {
            activity.getString(R.string.instant_payment_tracking_titularity_other_description)
        }
    }

    @JvmStatic
    fun openConnectivity(activity: Activity, bundle: Bundle, screenReceipt: String) {
        // An UninitializedPropertyAccessException from getInstance or startTracking is reported to
        // ErrorReporter and not rethrown, so the caller continues; other exceptions still
        // propagate.
        try {
            PaymentTrackingManager.Companion.getInstance()
            PaymentTrackingManager.Companion.getInstance().startTracking(
                activity, screenReceipt, bundle,
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    fun restoreConnectivity(activity: Activity, bundle: Bundle, screenReceipt: String) {
        // Same guard as openConnectivity, but resumes tracking with the given bundle and receipt
        // instead of starting it.
        try {
            PaymentTrackingManager.Companion.getInstance().resumeTracking(screenReceipt, bundle,
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        } catch (e: UninitializedPropertyAccessException) {
            ErrorReporter.report(e)
        }
    }

    // Decodes an obfuscated string stored in keyChars starting at offset
    private fun decodeString(c: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            // Each output char is keyChars[offset + index] xored with index * keyMask and c,
            // truncated to 16 bits. At index 0 only c applies, and offset + length must stay
            // within keyChars or the indexing throws.
            chars[index] = (keyChars[offset + index].code.toLong() xor (index * keyMask) xor c.code.toLong()).toInt().toChar()
            index++
        }
        return String(chars)
    }
}
