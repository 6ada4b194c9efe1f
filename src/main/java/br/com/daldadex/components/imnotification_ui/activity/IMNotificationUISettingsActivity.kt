/*
 * Shows the notification settings screen, where one switch leads to a confirmation dialog. The
 * dialog's answer either restores the switch or turns push off on the first registered app and
 * sends the updated app list through the view model. onCreate applies the segment theme before
 * inflating the layout, then wires the toolbar, the switch, the result observer and accessibility,
 * and reports a page view. The switch tap and each dialog choice report an action through
 * AnalyticsTracker, using a map whose keys come from the companion's decode helper. The view
 * model's permissionResponse ends the flow: success stores the new status and closes the screen
 * with a result, while an error restores the enabled flag and the switch and shows an error
 * dialog.
 */
package br.com.daldadex.components.imnotification_ui.activity

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import br.com.daldadex.components.imnotification_ui.data.model.UserNotification
import br.com.daldadex.sdk.android.core.exception.BackendException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.AccessibilityHelper
import shared.AnalyticsTracker
import o.DialogButtonListener
import support.ViewListeners
import shared.DisableNotificationsDialog
import shared.DisableNotificationsListener
import o.Logger
import shared.IMNotificationSettingsViewModel
import o.LoadingDialog
import shared.NotificationErrorDialog
import shared.NotificationStatusStore
import shared.PermissionResponse
import shared.R
import shared.Registration
import shared.RegistrationHolder
import shared.SegmentMapper

class IMNotificationUISettingsActivity : AppCompatActivity() {
    /**
     * Resolved through Koin's viewModel delegate on first access, so it is tied to this activity's
     * ViewModelStore; observeState subscribes to its permissionResponse and the disable path calls
     * updateRegistration on it.
     */
    private val viewModel: IMNotificationSettingsViewModel by viewModel()

    /**
     * Shared, mutable registration: the disable path sets the first app's apns.enabled to false
     * before sending it, and the Error branch of handleState sets it back to true, so both must
     * act on the same injected instance.
     */
    private val registration: Registration by inject()

    /**
     * Built once when the activity is constructed and reused, so showLoading and hideLoading act
     * on the same dialog instance.
     */
    private val loadingDialog : LoadingDialog = LoadingDialog.create(
        R.drawable.imnotificationui_notification_spinner_white_32
    )

    /**
     * Supplies the segment (theme, tracking name, dialogs), customerId (analytics and dialogs) and
     * clientId (the status saved on success); these are distinct fields and are read separately.
     */
    private val userNotification: UserNotification by inject()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme must run before setContentView so the inflated views take the segment's theme;
        // after inflation the existing views would keep the previous theme.
        applyTheme()
        setContentView(R.layout.imnotificationui_activity_settings)
        setupToolbar()
        setupPermissionSwitch()
        // Observing with this activity as lifecycle owner means results are delivered only while
        // the activity is at least started, and the observer is removed on destroy.
        observeState()
        setupToolbarButtons()
        // The toolbar back button goes through onBackPressed, so it behaves the same as the system
        // back key.
        ViewListeners.setOnClickListener(
            findViewById<AppCompatButton>(R.id.imnotificationui_widget_toolbar_back_button),
            View.OnClickListener { onBackPressed() }
        )

        // A missing customer id becomes an empty string because the map's values are non-null
        // Strings.
        val clientId = userNotification.customerId ?: ""

        // Page-view parameters for trackState; each key is produced by decode and interned, each
        // value is a literal, the customer id or the segment's tracking name.
        val pageView = HashMap<String, String>()
        // The five decode arguments are computed at call time from resource strings, characters of
        // the package name and platform values, so the resulting key depends on those inputs being
        // the ones installed with the app.
        pageView[decode(resources.getString(R.string.feedback_acknowledgment_activity_decode_text_3).substring(0, 1).codePointAt(0) + 523077498,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 63,
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 31).toShort(),
            (resources.getString(com.mibevo.R.string.abc_action_bar_up_description).substring(0, 3).length - 3).toByte(),
            -1540970557 - (ViewConfiguration.getTouchSlop() shr 8)).intern()] =
            "SA:LG:PF:HomeLG:Notificacoes:Configuracoes"
        // The three-way comparisons below turn a platform value into -1, 0 or 1 before it is added
        // into a decode argument; for example a positive timeout contributes 1.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val complexToFloat = TypedValue.complexToFloat(0)
        pageView[decode((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 523077577,
            View.getDefaultSize(0, 0) - 63,
            (102 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_UT_STATS_INIT_NOT_ALLOWED_DESC).substring(0, 84)
                .codePointAt(44) - 32).toByte(),
            packageName.codePointAt(7) - 1540970674).intern()] = clientId
        // The third entry stores the segment's tracking name, the same value the action events
        // record as client type.
        pageView[decode(resources.getString(R.string.personal_credit_activity_decode_table).substring(0, 2).length + 523077589,
            packageName.length - 76,
            (101 - View.MeasureSpec.getSize(0)).toShort(),
            (packageName.codePointAt(9) - 112).toByte(),
            packageName.codePointAt(7) - 1540970674).intern()] =
            SegmentMapper.trackingName(userNotification.segment)

        // The page name passed here is the same literal stored as the first map value, so the
        // state name and its parameters match.
        AnalyticsTracker.trackState(
            this,
            "SA:LG:PF:HomeLG:Notificacoes:Configuracoes",
            pageView,
        )
    }

    /**
     * Clears the registration that newInstance put into RegistrationHolder, so the holder does not
     * keep it after this screen is gone.
     */
    public override fun onDestroy() {
        super.onDestroy()
        RegistrationHolder.clear()
    }

    /**
     * Picks the theme resource from the user's segment; called from onCreate before any view
     * exists.
     */
    fun applyTheme(){
        setTheme(SegmentMapper.themeOf(userNotification.segment))
    }

    /**
     * The click handler does not read isChecked: every tap reports the action and then opens the
     * confirmation dialog, and only the dialog's callbacks set the switch back to checked.
     */
    fun setupPermissionSwitch() {
        ViewListeners.setOnClickListener(
            findViewById<SwitchCompat>(R.id.permission_switch),
            View.OnClickListener {
                // Tracking runs first, so the tap is reported even when the dialog is not shown or
                // showing it fails.
                trackTheme()
                permissionClicked()
            }
        )
    }

    /**
     * Opens the disable confirmation; the isFinishing/isDestroyed guard skips it while the
     * activity is closing, and the catch logs the IllegalStateException a fragment manager throws
     * when a dialog is committed after state has been saved.
     */
    private fun permissionClicked() {
        try {
            if (!isFinishing && !isDestroyed)
            {
                DisableNotificationsDialog.show(
                    supportFragmentManager,
                    userNotification.segment,
                    userNotification.customerId,
                    object : DisableNotificationsListener {
                        // Confirmed disable: tracks the choice, then, if registration data exists,
                        // flips the first app's flag and sends the whole app list with the client
                        // id and record version.
                        override fun onDisableConfirmed() {
                            trackRecovery()
                            val data = registration.data
                            if (data != null) {
                                // first() throws NoSuchElementException on an empty apps list, so
                                // at least one registered app is required; the change is made in
                                // place on the shared registration.
                                data.apps.first().apns.enabled = false
                                val apps = data.apps
                                // The loading dialog is shown before the request and is dismissed
                                // by handleState in both the Success and the Error branch.
                                showLoading()
                                viewModel.updateRegistration(
                                    data.clientId,
                                    data.recordVersion,
                                    apps,
                                )
                            } else {
                                // Without registration data no request is sent and no loading
                                // dialog is shown; the error is only logged and the switch is not
                                // changed here.
                                Logger.logError(
                                    "Error in clickPermissionSwitch",
                                    IllegalArgumentException("IMNotificationUISettingsActivity: registration.data should not be null")
                                )
                            }
                        }

                        // Keeping notifications reports the choice and sets the switch back to
                        // checked, undoing the toggle made by the tap.
                        override fun onKeepEnabled() {
                            trackSettings()
                            findViewById<SwitchCompat>(R.id.permission_switch).isChecked = true
                        }

                        // Dismissing the dialog is handled like keeping notifications: it is
                        // reported separately and the switch returns to checked.
                        override fun onDismissed() {
                            trackModal()
                            findViewById<SwitchCompat>(R.id.permission_switch).isChecked = true
                        }
                    },
                )
            }
        }
        catch (ex: IllegalStateException)
        {
            Logger.logError("Notification::DialogAfterSaveStateInstance", ex)
        }
    }

    // Tracks the "keep enabled" choice of the disable dialog.
    private fun trackSettings(){
        // Defaults of empty strings keep both entries present in the map when no values are read.
        var clientId = ""
        var clientType = ""

        if (userNotification != null) {
            clientId = userNotification.customerId ?: ""
            clientType = SegmentMapper.trackingName(userNotification.segment)
        }

        // Six entries: one decoded key mapped to a decoded value, then the section, the action
        // name, the modal page name, the customer id and the client type.
        val pageView = HashMap<String, String>()
        pageView[decode(packageName.codePointAt(8) + 523077472,
            resources.getString(com.cyvaren.R.string.KMC_CL_CLASSIFIER_NOT_INITIALIZED_DESC).substring(0, 147).length - 210,
            (resources.getString(R.string.im_notification_ui_settings_activity_to_short_2).substring(6, 7).codePointAt(0) + 14).toShort(),
            (resources.getString(com.cyvaren.R.string.level).substring(0, 6).codePointAt(4) - 108).toByte(),
            packageName.length - 1540970570).intern()] =
            decode(packageName.length + 523077521,
                resources.getString(R.string.shortcuts_not_logged_activity_put_boolean).substring(0, 37).length - 100,
                (resources.getString(com.cyvaren.R.string.KMC_EV_OP_STRING_ERROR_DESC).substring(0, 69).length - 134).toShort(),
                (packageName.length - 13).toByte(),
                packageName.length - 1540970608).intern()
        // Only the sign of the uptime (-1, 0 or 1) enters the decode arguments; the value itself
        // is not stored.
        val uptimeMillis = SystemClock.uptimeMillis()
        pageView[decode(523077541 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            resources.getString(com.cyvaren.R.string.KMC_UT_LICENSING_NOT_VOLUME_LICENSE).substring(0, 67)
                .codePointAt(52) - 173,
            (resources.getString(com.cyvaren.R.string.KMC_CL_MODEL_NULL).substring(0, 55).length - 143).toShort(),
            View.resolveSize(0, 0).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_EV_BAD_CHANNEL_DESC).substring(0, 80).codePointAt(59)
                - 1540970668).intern()] = "Home:Notificacoes"
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        pageView[decode(packageName.length + 523077541,
            -62 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            (packageName.codePointAt(8) + 76).toShort(),
            (packageName.codePointAt(2) - 109).toByte(),
            resources.getString(R.string.im_notification_ui_settings_activity_string_2).substring(0, 43).codePointAt(2) - 1540970668).intern()] = "ManterAtivadas"
        val minVolume = AudioTrack.getMinVolume()
        pageView[decode(523077567 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            -63 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            (resources.getString(R.string.im_notification_ui_settings_activity_to_short_4).substring(0, 3).length + 28).toShort(),
            (resources.getString(R.string.im_notification_ui_settings_activity_to_byte).substring(0, 20).codePointAt(14) - 99).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_LO_OPERATION_CANCELLED).substring(0, 60).length
                - 1540970617).intern()] = "SA:LG:PF:Home:Notificacoes:ModalRetencao"
        pageView[decode(View.MeasureSpec.getSize(0) + 523077578,
            packageName.codePointAt(4) - 168,
            (TextUtils.indexOf("", '0', 0) + 103).toShort(),
            (packageName.length - 13).toByte(),
            resources.getString(R.string.im_notification_ui_settings_activity_string_3).substring(0, 13).codePointAt(1) - 1540970662).intern()] = clientId
        val maxVolume = AudioTrack.getMaxVolume()
        pageView[decode(ExpandableListView.getPackedPositionType(0L) + 523077591,
            packageName.codePointAt(7) - 180,
            (102 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_UT_STATS_DATASTORE_NO_UPGRADE_PATH_DESC).substring(0, 42)
                .codePointAt(3) - 111).toByte(),
            packageName.codePointAt(7) - 1540970674).intern()] = clientType

        // The action name matches the value stored in the map under its decoded key, so event and
        // parameters name the same choice.
        AnalyticsTracker.trackAction(
            this,
            "ManterAtivadas",
            pageView,
        )
    }

    // Tracks the "yes, disable" choice of the disable dialog.
    private fun trackRecovery(){
        // Same shape as trackSettings, with the action value SimDesativar; it runs before the
        // registration update, so the choice is reported even if the request later fails.
        var clientId = ""
        var clientType = ""

        if (userNotification != null) {
            clientId = userNotification.customerId ?: ""
            clientType = SegmentMapper.trackingName(userNotification.segment)
        }

        // The first entry maps a decoded key to a decoded value; the remaining five store section,
        // action, modal page, customer id and client type.
        val pageView = HashMap<String, String>()
        pageView[decode(packageName.codePointAt(6) + 523077421,
            packageName.codePointAt(11) - 177,
            (resources.getString(R.string.im_notification_ui_settings_activity_to_short_5).substring(0, 15).codePointAt(8) + 16).toShort(),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            packageName.codePointAt(12) - 1540970672).intern()] =
            decode(resources.getString(com.cyvaren.R.string.cap_guide_tap_to_dismiss).substring(0, 20).length + 523077514,
                packageName.codePointAt(4) - 168,
                (packageName.codePointAt(3) - 111).toShort(),
                (resources.getString(com.cyvaren.R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT_DESC).substring(0, 72)
                    .codePointAt(61) - 117).toByte(),
                ImageFormat.getBitsPerPixel(0) - 1540970594).intern()
        pageView[decode(packageName.length + 523077527,
            resources.getString(com.cyvaren.R.string.KMC_EV_LICENSING_DESC).substring(0, 43).codePointAt(16) - 171,
            (packageName.codePointAt(7) - 205).toShort(),
            (-1 - MotionEvent.axisFromString("")).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_ED_FILE_EXISTS_DESC).substring(0, 110).codePointAt(47)
                - 1540970675).intern()] = "Home:Notificacoes"
        // The sign of the process CPU time is added into the decode index, as in trackSettings.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        pageView[decode((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 523077553,
            -64 - TextUtils.lastIndexOf("", '0'),
            (packageName.length + 109).toShort(),
            (resources.getString(br.com.daldadex.security.did.R.string.common_google_play_services_enable_text)
                .substring(0, 5).codePointAt(1) - 49).toByte(),
            packageName.length - 1540970570).intern()] = "SimDesativar"
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_GN_PARAM_NEGATIVE_DESC).substring(0, 55)
                .codePointAt(13) + 523077453,
            packageName.codePointAt(3) - 109,
            (packageName.codePointAt(1) - 80).toShort(),
            Color.alpha(0).toByte(),
            packageName.codePointAt(5) - 1540970673).intern()] = "SA:LG:PF:Home:Notificacoes:ModalRetencao"
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        pageView[decode((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 523077579,
            packageName.length - 76,
            (packageName.length + 89).toShort(),
            (resources.getString(R.string.im_notification_ui_settings_activity_to_byte_2).substring(0, 2).length - 2).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_ED_FILE_NOT_DELETABLE).substring(0, 79).length
                - 1540970636).intern()] = clientId
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_GN_IO_EXCEPTION).substring(0, 11).codePointAt(4)
                + 523077360,
            resources.getString(R.string.im_notification_ui_settings_activity_string).substring(0, 7).length - 70,
            (resources.getString(com.cyvaren.R.string.KMC_LO_SESSION_STATE_BUSY_DESC).substring(0, 76)
                .codePointAt(61) - 13).toShort(),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT).substring(0, 91)
                .codePointAt(57) - 1540970654).intern()] = clientType

        // Reported from onDisableConfirmed before the registration check, so it is sent even when
        // the registration data turns out to be null.
        AnalyticsTracker.trackAction(
            this,
            "SimDesativar",
            pageView,
        )
    }

    // Tracks the closing of the disable dialog.
    private fun trackModal(){
        // Reports a dismissal of the retention modal with the same six-entry layout and the action
        // value FecharModal.
        var clientId = ""
        var clientType = ""

        if (userNotification != null) {
            clientId = userNotification.customerId ?: ""
            clientType = SegmentMapper.trackingName(userNotification.segment)
        }

        val pageView = HashMap<String, String>()
        // The uptime sign feeds the mask argument of the first key, as (sign - 1) narrowed to a
        // byte.
        val uptimeMillis = SystemClock.uptimeMillis()
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_UI_FOCUS_AREA_EMPTY_DESC).substring(0, 37)
                .codePointAt(12) + 523077407,
            -63 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (resources.getString(com.cyvaren.R.string.KMC_UT_LICENSE_BARCODE_CAPTURE_DESC).substring(0, 79)
                .codePointAt(38) + 9).toShort(),
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toByte(),
            ExpandableListView.getPackedPositionGroup(0L) - 1540970557).intern()] =
            decode(packageName.codePointAt(8) + 523077488,
                packageName.codePointAt(1) - 174,
                (-66 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                (packageName.codePointAt(9) - 112).toByte(),
                resources.getString(com.cyvaren.R.string.KMC_ED_OBJECT_REP_MISMATCH).substring(0, 105).length
                    - 1540970700).intern()
        pageView[decode(packageName.length + 523077527,
            packageName.length - 76,
            (packageName.length - 101).toShort(),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            -1540970557 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()] = "Home:Notificacoes"
        // View.combineMeasuredStates(0, 0) and KeyEvent.keyCodeFromString("") are platform calls
        // whose results are folded into the index and length arguments.
        pageView[decode(523077554 - View.combineMeasuredStates(0, 0),
            KeyEvent.keyCodeFromString("") - 63,
            (packageName.length + 109).toShort(),
            (packageName.codePointAt(4) - 105).toByte(),
            packageName.codePointAt(10) - 1540970658).intern()] = "FecharModal"
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_UI_FLASH_AUTO_NOT_SUPPORTED_DESC).substring(0, 35)
                .length + 523077532,
            resources.getString(com.cyvaren.R.string.KMC_EV_EXTERNAL_PAGE).substring(0, 62).codePointAt(33) - 95,
            (32 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_EV_BARCODE_DRIVER).substring(0, 65)
                .codePointAt(50) - 100).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_UT_STATS_INVALID_STATE_TRANSITION).substring(0, 141)
                .codePointAt(105) - 1540970654).intern()] = "SA:LG:PF:Home:Notificacoes:ModalRetencao"
        pageView[decode(MotionEvent.axisFromString("") + 523077579,
            resources.getString(com.cyvaren.R.string.KMC_UT_LICENSE_LOGISTICS_DESC).substring(0, 79).length - 142,
            (102 - KeyEvent.keyCodeFromString("")).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_CL_MODEL_NOT_LOADED_DESC).substring(0, 129)
                .codePointAt(57) - 101).toByte(),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 1540970557).intern()] = clientId
        pageView[decode(523077591 - View.MeasureSpec.getMode(0),
            packageName.codePointAt(1) - 174,
            (resources.getString(com.cyvaren.R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED_DESC).substring(0, 70)
                .codePointAt(53) - 2).toShort(),
            (packageName.codePointAt(2) - 109).toByte(),
            packageName.codePointAt(1) - 1540970668).intern()] = clientType

        // Sent from onDismissed, so a dismissal is reported apart from the two button choices.
        AnalyticsTracker.trackAction(
            this,
            "FecharModal",
            pageView,
        )
    }

    // Tracks the click on the permission switch.
    private fun trackTheme(){
        // Unlike the dialog trackers, this reads userNotification directly and builds five
        // entries, with the settings page as context and DesabilitarPush as the action.
        val clientId = userNotification.customerId ?: ""

        val pageView = HashMap<String, String>()
        pageView[decode(523077517 - TextUtils.indexOf("", '0', 0, 0),
            resources.getString(com.cyvaren.R.string.KMC_CL_CLASSIFICATION_CONFIDENCE_LOW).substring(0, 63)
                .codePointAt(32) - 174,
            (resources.getString(R.string.im_notification_ui_settings_activity_to_short).substring(0, 5).length + 110).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_UT_STATS_EXPORT_HANDLER_MISSING_DESC).substring(0, 54)
                .length - 54).toByte(),
            packageName.codePointAt(11) - 1540970671).intern()] =
            decode(523077533 - TextUtils.lastIndexOf("", '0', 0, 0),
                packageName.length - 76,
                (-65 - TextUtils.indexOf("", "", 0, 0)).toShort(),
                (resources.getString(com.cyvaren.R.string.KMC_CL_MODEL_NOT_LOADED_DESC).substring(0, 129)
                    .codePointAt(115) - 32).toByte(),
                resources.getString(R.string.fingerprint_register_activity_mirror).substring(1, 2).codePointAt(0) - 1540970703).intern()
        // Only the sign of the packed group position enters the decode arguments, as -1, 0 or 1
        // added to the seed of the first character.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_UI_FOCUS_AREA_EMPTY_DESC).substring(0, 37).length
                + 523077503,
            packageName.length - 76,
            (-88 - KeyEvent.getDeadChar(0, 0)).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_EV_APPEND_ENCRYPTED).substring(0, 72).length - 72).toByte(),
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                - 1540970557).intern()] = "HomeLG:Notificacoes:Configuracoes"
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_UI_CAMERA_ALREADY_OPEN_DESC).substring(0, 67)
                .codePointAt(7) + 523077522,
            resources.getString(com.cyvaren.R.string.KMC_LO_INVALID_SERVER_URL).substring(0, 56).codePointAt(23) - 168,
            (resources.getString(R.string.im_notification_ui_settings_activity_to_short_3).substring(0, 5).length + 117).toShort(),
            (resources.getString(com.cyvaren.R.string.KMC_UI_FLASH_OFF_NOT_SUPPORTED).substring(0, 68)
                .codePointAt(8) - 101).toByte(),
            -1540970557 - Color.alpha(0)).intern()] = "DesabilitarPush"
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val complexToFloat = TypedValue.complexToFloat(0)
        pageView[decode(resources.getString(com.cyvaren.R.string.KMC_GN_SESSION_DISMISS_ERROR).substring(0, 58).length
                + 523077509,
            packageName.length - 76,
            (32 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort(),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte(),
            packageName.codePointAt(12) - 1540970672).intern()] = "SA:LG:PF:HomeLG:Notificacoes:Configuracoes"
        // The thread id shifted right by 22 is added into the decode index, so that argument
        // depends on the id of the calling thread.
        pageView[decode((android.os.Process.myTid() shr 22) + 523077578,
            packageName.codePointAt(10) - 164,
            (packageName.length + 89).toShort(),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
            resources.getString(com.cyvaren.R.string.KMC_ED_MIMETYPE_DESC).substring(0, 73).codePointAt(67)
                - 1540970666).intern()] = clientId
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        pageView[decode(packageName.length + 523077578,
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 62,
            (resources.getString(com.cyvaren.R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT_DESC).substring(0, 30)
                .length + 71).toShort(),
            (packageName.codePointAt(11) - 114).toByte(),
            packageName.length - 1540970570).intern()] = SegmentMapper.trackingName(userNotification.segment)

        // Called from the switch's click handler before the dialog opens, so every tap produces
        // this event.
        AnalyticsTracker.trackAction(
            this,
            "DesabilitarPush",
            pageView,
        )
    }

    /**
     * Registers handleState as the single consumer of permission results for this activity's
     * lifecycle.
     */
    fun observeState() {
        viewModel.permissionResponse.observe(this, Observer { state -> handleState(state) })
    }

    /**
     * Used as a statement, the when ignores null and any other PermissionResponse subtype, so such
     * states change nothing on screen.
     */
    private fun handleState(state: PermissionResponse?) {
        when(state) {
            is PermissionResponse.Success -> {
                // The status is stored under clientId, not customerId; when it is null the result
                // is only logged, and the screen stays open with no result set.
                val clientId = userNotification.clientId
                if (clientId != null) {
                    // Saves false for this client, recording that notifications are now off for
                    // it.
                    NotificationStatusStore.save(applicationContext, clientId, false)
                    hideLoading()
                    // The launching intent is returned with the status extra set to true and
                    // result code 1514, which the caller can read as the result of this screen.
                    intent.putExtra(PARANETER_STATUS_NOTIFICATION_SETTING, true)
                    setResult(1514, intent)
                    onBackPressed()
                    finish()
                } else {
                    Logger.log("IMNotificationUICenterActivity: permissionResponse: invalid ClientId")
                }
            }
            is PermissionResponse.Error -> {
                // Error path undoes the confirmed change in reverse: hides loading, sets the first
                // app's flag back to true through safe calls (no throw if data or apps are
                // missing), rechecks the switch, then shows the dialog.
                hideLoading()
                registration.data?.apps?.firstOrNull()?.apns?.enabled = true
                findViewById<SwitchCompat>(R.id.permission_switch).isChecked = true
                showError(state.exception)
            }
        }
    }

    /**
     * Shows the error dialog for the segment and customer id; the exception argument is not passed
     * on, and both button callbacks are empty, so a tap runs no code in this activity.
     */
    fun showError(
        exception: BackendException,
    )
    {
        // The catch handles the same state-loss case as permissionClicked, since a failure result
        // can arrive while the activity is being stopped.
        try {
            NotificationErrorDialog.show(
                supportFragmentManager,
                userNotification.segment,
                userNotification.customerId,
                object : DialogButtonListener {
                    override fun onPrimaryClick(dialog: DialogInterface, which: Int) {
                    }

                    override fun onSecondaryClick(dialog: DialogInterface, which: Int) {
                    }
                },
            )
        }
        catch (ex: IllegalStateException)
        {
            Logger.logError("NotificationDialogError::DialogAfterSaveStateInstance", ex)
        }
    }

    /**
     * The title sits inside an included toolbar layout, so it is found by going from the include
     * view to its Toolbar and then to the title view.
     */
    fun setupToolbar() {
        val toolbar: View = findViewById(R.id.imnotificationui_activity_settings_toollbar)
        val toolbarToolbar: Toolbar = toolbar.findViewById(R.id.imnotificationui_widget_toolbar_toolbar)
        val title: AppCompatTextView = toolbarToolbar.findViewById(R.id.imnotificationui_widget_toolbar_title)
        title.text = resources.getString(R.string.imnotificationui_activity_settings_title)
    }

    /**
     * Passes this activity as the context that hosts the shared loading dialog.
     */
    fun showLoading() {
        loadingDialog.show(this)
    }

    /**
     * Dismisses the shared dialog; handleState calls it on both Success and Error.
     */
    fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Gives the back button a spoken label and the Button class name, so accessibility services
     * announce it as a button, and marks the title as a heading for heading navigation.
     */
    fun setupToolbarButtons() {
        AccessibilityHelper.setup(
            findViewById<View>(R.id.imnotificationui_widget_toolbar_back_button),
            getString(R.string.imnotificationui_acs_toolbar_back),
            className = Button::class.java.name,
        )

        AccessibilityHelper.setup(
            findViewById<View>(R.id.imnotificationui_widget_toolbar_title),
            isHeading = true,
        )
    }

    companion object
    {
        // Intent extra key put on the result intent in handleState; callers must use this exact
        // spelling.
        private const val PARANETER_STATUS_NOTIFICATION_SETTING = "PARANETER_STATUS_NOTIFICATION_SETTING"

        // Offsets used by decode: CHAR_OFFSET is added to the first-character seed, LENGTH_OFFSET
        // to the length seed and to any length read from the table, and KEY_OFFSET to the index to
        // get a table position.
        private const val CHAR_OFFSET = 1540970662
        private const val LENGTH_OFFSET = 62
        private const val KEY_OFFSET = -523077518
        // Source table for decode; it is non-null here, so decode reads its bytes and never the
        // short table.
        private val ENCODED_BYTES: ByteArray? = byteArrayOf(
            -46, -108, -112, -107, -113, 126, -96, -117, 124, -109, -106, 124, -98, -109, 120, -104,
            -56, 49, 69, 73, 62, 106, -48, 87, 94, 77, 105, 90, 69, 94, 97, 71, 105, 94, 67, 99, -49, -115, -119,
            -121, 123, 126, -116, -113, 117, -105, -116, 113, -111, -51, -39, -19, -44, -22, -33, -25, -46, -14,
            -52, -20, -49, -107, -111, -89, -110, -104, -107, -101, -104, -84, -49, 84, -91, -44, -95, -92, -109,
            -95, -99, -115, -100, -88, -109, -103, -106, -100, -103, -83, -48, 85, -90, -61
        )
        // Read only when ENCODED_BYTES is null, and then with !!, which would throw; with the byte
        // table set this field is never read.
        private val ENCODED_SHORTS: ShortArray? = null

        // Stores the registration in RegistrationHolder before creating the activity object;
        // onDestroy clears the holder again.
        fun newInstance(registration: Registration): IMNotificationUISettingsActivity {
            RegistrationHolder.save(registration)
            return IMNotificationUISettingsActivity()
        }

        // Rebuilds a string from the encoded table; the short table is only read when no byte table is set.
        private fun decode(index: Int, lengthSeed: Int, delta: Short, mask: Byte, firstCharSeed: Int): String {
            val builder = StringBuilder()
            // The length comes from lengthSeed + LENGTH_OFFSET; for example a seed of -60 gives a
            // length of 2.
            var length = lengthSeed + LENGTH_OFFSET
            // A computed length of exactly -1 means the length is read from the table instead: the
            // entry at index + KEY_OFFSET, plus LENGTH_OFFSET, narrowed to a signed byte.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = ENCODED_BYTES
                length = if (bytes != null) {
                    (bytes[KEY_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (ENCODED_SHORTS!![KEY_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without reading the table.
            if (length > 0) {
                // Start position of the span; it moves down by one for each character, so the
                // table is read backwards. When the length came from the table, the start is one
                // further up, past the length entry. Every position reached must lie inside the
                // table, or the read throws ArrayIndexOutOfBoundsException.
                var position = index + length - 2 + KEY_OFFSET + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstCharSeed + CHAR_OFFSET alone and uses no
                // table entry, so a length of 1 reads nothing from the table.
                var c = (firstCharSeed + CHAR_OFFSET).toChar()
                builder.append(c)
                // Each later character is the previous one plus a step: the table entry plus
                // delta, narrowed to a signed byte, then XORed with the sign-extended mask. For
                // example an entry of 120 with delta 10 gives 130, which narrows to -126, and with
                // mask 0 the character moves down by 126.
                for (i in 1 until length) {
                    val bytes = ENCODED_BYTES
                    val step = if (bytes != null) {
                        (bytes[position] + delta).toByte().toInt()
                    } else {
                        (ENCODED_SHORTS!![position] + delta).toShort().toInt()
                    }
                    position--
                    c += step xor mask.toInt()
                    builder.append(c)
                }
            }
            // Returns the decoded text; the callers intern the result.
            return builder.toString()
        }
    }
}
