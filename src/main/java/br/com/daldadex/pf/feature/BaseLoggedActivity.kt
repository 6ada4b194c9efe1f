/*
 * Base for screens that need a logged-in user: on create it maps the authenticated account's
 * segment code to a theme and applies it, and on every resume it checks the session and sends the
 * user to the splash screen when the session is gone. checkSession, endSession and showOfflineBar
 * form one path: the check decides, endSession hides the notifications badge, and showOfflineBar
 * clears session data, marks the session expired and unauthenticated, and restarts at the splash
 * screen. trackEvent reads the same application state to fill an analytics bundle.
 */
package br.com.daldadex.pf.feature

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseActivity
import br.com.daldadex.pf.ui.activity.SplashActivity_
import com.cyvaren.R
import org.koin.android.ext.android.inject
import common.AnalyticsTracker
import o.FeatureToggle
import support.NavigationHeader
import support.PopupThemeProvider
import support.SegmentUtils
import support.SessionCleaner
import support.SessionState
import support.ThemeManager

/**
 * Subclasses inherit the theming in onCreate and the session check in onResume, so they should
 * call the super versions.
 */
abstract class BaseLoggedActivity : BaseActivity() {

    companion object {
        private const val TEXT_ICON_OFFSET = 436329374
        private const val PHONES_OFFSET = 13
        private const val PASSWORD_RECOVERY_OFFSET = -392692710
        private val shortKeys: ShortArray? = null
        private val byteKeys: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string constant from the key tables.
        private fun decode(keyOffset: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // The length comes from lengthSeed plus 13, so a seed of -10 yields 3 characters. A
            // seed of -14 gives -1, which means the length is read from the key table instead.
            var length = lengthSeed + PHONES_OFFSET
            val lengthFromKeys = length == -1
            if (lengthFromKeys) {
                length = if (byteKeys != null) {
                    (byteKeys[TEXT_ICON_OFFSET + keyOffset] + PHONES_OFFSET).toByte().toInt()
                } else {
                    (shortKeys!![TEXT_ICON_OFFSET + keyOffset] + PHONES_OFFSET).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Keys are read backwards from this index. With a length of 3 and no table length,
                // it starts at keyOffset + 1 + TEXT_ICON_OFFSET and reads that key and the one
                // below it.
                var index = keyOffset + length - 2 +
                        TEXT_ICON_OFFSET + if (lengthFromKeys) 1 else 0
                // Only the first character comes straight from firstChar; each later one is the
                // previous character plus a key value.
                var current = (firstChar + PASSWORD_RECOVERY_OFFSET).toChar()
                builder.append(current)
                for (position in 1 until length) {
                    // Each step adds shift to the next key, truncates to the key's width, then
                    // XORs with mask before adding to the running character.
                    current += if (byteKeys == null) {
                        (shortKeys!![index--] + shift).toShort().toInt() xor mask.toInt()
                    } else {
                        (byteKeys[index--] + shift).toByte().toInt() xor mask.toInt()
                    }
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }

    /**
     * Resolved on first use, so it is not touched before onCreate.
     */
    private val customApplication: CustomApplication by lazy { CustomApplication_.getInstance() }

    /**
     * Supplied by Koin on first access.
     */
    private val drawableFromDynamicState: NavigationHeader by inject()

    /**
     * When true, checkSession uses only the logged-in test.
     */
    private var notificationsEnabled: Boolean = false


    fun getApp(): CustomApplication {
        return customApplication
    }

    private fun getNavigationHeader(): NavigationHeader {
        return drawableFromDynamicState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateSegment()
        applyTheme()
    }

    override fun onResume() {
        super.onResume()

        checkSession()
    }

    /**
     * Does nothing without an authentication response, so the theme set earlier stays. Code 4
     * picks its own theme. Code 3 picks a separate theme only while the feature toggle is on.
     * Every other code falls back to the default.
     */
    private fun updateSegment() {
        if (getApp().getAuthenticationResponse() != null) {
            ThemeManager.setCurrentTheme(when (SegmentUtils.segmentCode(getApp().getAuthenticationResponse()!!.getAccountSegment())) {
                4 -> {
                    ThemeManager.ItauTheme.PERSONNALITE
                }
                3 -> {
                    if (FeatureToggle.isUniclassEnabled()) ThemeManager.ItauTheme.UNICLASS else ThemeManager.ItauTheme.ITAU
                }
                else -> {
                    ThemeManager.ItauTheme.ITAU
                }
            })
        }
    }

    /**
     * setTheme only affects views inflated afterwards, which is why this runs in onCreate. Each
     * branch also sets the matching popup theme; the first two share one popup style.
     */
    private fun applyTheme() {
        when (ThemeManager.getCurrentTheme()) {
            ThemeManager.ItauTheme.ITAU -> {
                setTheme(R.style.base_logged_activity_theme)
                PopupThemeProvider.getInstance().setPopupTheme(R.style.base_logged_activity_popup_theme)
            }
            ThemeManager.ItauTheme.UNICLASS -> {
                setTheme(R.style.base_logged_activity_theme_3)
                PopupThemeProvider.getInstance().setPopupTheme(R.style.base_logged_activity_popup_theme)
            }
            else -> {
                setTheme(R.style.base_logged_activity_theme_2)
                PopupThemeProvider.getInstance().setPopupTheme(R.style.base_logged_activity_popup_theme_2)
            }
        }
    }


    fun setNotificationsEnabled(notifications: Boolean) {
        notificationsEnabled = notifications
    }

    /**
     * Set once a session has been ended. After that, an inactive SessionState alone no longer
     * triggers another logout, though losing the login still does.
     */
    private var notificationsAreDisabledAndCanceled: Boolean = false

    fun checkSession() {
        val isOSPermissionsCheckDisabled = notificationsEnabled
        if (isOSPermissionsCheckDisabled) {
            if (getApp().isLoggedIn())
                return
            endSession()
            notificationsAreDisabledAndCanceled = true
            return
        }

        // Both conditions are computed up front; if either holds, the session is ended.
        var notificationsDisabled = !notificationsAreDisabledAndCanceled && !SessionState.isActive()
        // True when the user is not logged in or the app holds no session object.
        var encryptedPushBankcheckError = !(getApp().isLoggedIn() && getApp().getSession() != null)

        if (!notificationsDisabled && !encryptedPushBankcheckError)
            return

        endSession()
        notificationsAreDisabledAndCanceled = true
    }

    /**
     * finish() in showOfflineBar does not return early, so the badge is still hidden afterwards on
     * this instance.
     */
    fun endSession() {
        showOfflineBar()
        getNavigationHeader().setNotificationsBadgeVisible(false)
    }

    /**
     * Clears the session, flags it expired, marks the app unauthenticated, and only then opens the
     * splash screen with the logout marker, so the new screen starts from a cleared state.
     */
    private fun showOfflineBar() {
        SessionCleaner.clear()
        SessionState.getInstance().setExpired(true)
        (application as CustomApplication).setAuthenticated(false)
        val intent = SplashActivity_.intent(this).fromLogout(true).get()
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(335577088)
        startActivity(intent)
        finish()
    }

    /**
     * Requires an authentication response and an account, because both are dereferenced below.
     * Builds a bundle of four string entries: the event data, account id, segment name and
     * logged-in label. Each key is rebuilt with decode from resource, package-name and platform
     * values.
     */
    open fun trackEvent(data: String?, activity: Activity) {
        val connectionManager = activity.getSystemService(
            decode(
                resources.getString(br.com.daldadex.security.did.R.string.common_google_play_services_install_title)
                    .substring(10, 11).length - 436329279,
                resources.getString(R.string.KMC_ED_BUFFER_ALREADY_CLEARED_DESC).substring(0, 91).length - 92,
                (packageName.codePointAt(1) - 111).toShort(),
                (resources.getString(R.string.KMC_BC_UNSUPPORTED_REGION).substring(0, 37).length - 37).toByte(),
                packageName.length + 392692796
            )
        ) as ConnectivityManager
        // The same segment code that updateSegment uses; it is turned into a name for the bundle
        // below.
        val segment = SegmentUtils.segmentCode(getApp().getAuthenticationResponse()!!.getAccountSegment())
        val accountId = getApp().getAccount().getId()

        val bundle = Bundle()
        bundle.putString(
            decode(
                -436329201 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.indexOf("", "", 0, 0) - 2,
                (packageName.length - 13).toShort(),
                (packageName.codePointAt(6) - 97).toByte(),
                resources.getString(R.string.KMC_ED_ALTERNATE_FILEIO_ENGINE).substring(0, 88).codePointAt(40)
                        + 392692697
            ), data
        )
        bundle.putString(
            decode(
                MotionEvent.axisFromString("") - 436329189,
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                (resources.getString(R.string.KMC_LO_OPERATION_CANCEL_ERROR).substring(0, 87)
                    .codePointAt(66) - 231).toShort(),
                (packageName.length - 13).toByte(),
                resources.getString(R.string.KMC_EV_LICENSING).substring(0, 41).codePointAt(3) + 392692710
            ), accountId.toString()
        )
        val segmentName = SegmentUtils.segmentName(segment)
        bundle.putString(
            decode(
                resources.getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).codePointAt(22)
                        - 436329290,
                View.resolveSizeAndState(0, 0, 0) + 5,
                (packageName.codePointAt(9) - 112).toShort(),
                TextUtils.getOffsetAfter("", 0).toByte(),
                packageName.length + 392692802
            ), segmentName
        )
        // The label comes from the current login state, not from the session check.
        val loggedInLabel = SegmentUtils.flagLabel(getApp().isLoggedIn())
        val keyOffset = packageName.codePointAt(7) - 436329278
        val lengthSeed = MotionEvent.axisFromString("") + 1
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        bundle.putString(
            decode(
                keyOffset,
                lengthSeed,
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toShort(),
                (resources.getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT).substring(0, 91)
                    .codePointAt(45) - 32).toByte(),
                packageName.length + 392692802
            ), loggedInLabel
        )

        // A null data becomes the text "null" through Kotlin's nullable toString.
        AnalyticsTracker.trackEvent(activity, bundle, data.toString())
    }

}
