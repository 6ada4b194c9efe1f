/*
 * Shows a screen where the user turns geolocation consent on or off with a single switch, backed
 * by a view model obtained from FenceApi. onCreate binds the views, starts observing the view
 * model's consent state and then asks it to load the current consent, showing a loading indicator
 * meanwhile. A user toggle locks the switch and sends an update; the observer then unlocks it,
 * tracks an analytics event or reverts the toggle. A failure with code 0 ends the screen, handing
 * a message either to a listener kept in the companion object or to the caller as an activity
 * result.
 */
package br.com.daldadex.pf.feature.geolocation.consentChanging.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import br.com.daldadex.pf.feature.BaseLoggedActivity
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import androidx.core.view.AccessibilityDelegateCompat
import common.AccessibilityHelper
import common.AccessibilityNodeInfoWrapper
import common.AnalyticsTracker
import common.GeolocationEvent
import o.OpBConnectionRowModel
import o.OpBDetailStatementActivity
import o.OpBManageAccountsActivity
import support.CharBlockCipher
import o.ViewListeners
import common.bindView
import common.showSnackbar
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi
import br.com.daldadex.pf.R

class GeolocationConsentChangingActivity : BaseLoggedActivity() {

    private val titleView: TextView by bindView(R.id.geolocation_consent_changing_activity_bind_view_4)
    private val sectionTitleView: TextView by bindView(R.id.geolocation_consent_changing_activity_bind_view_5)
    private val descriptionView: TextView by bindView(R.id.geolocation_consent_changing_activity_bind_view_3)
    private val backButton: ButtonIconView by bindView(R.id.geolocation_consent_changing_activity_bind_view_2)
    private val consentSwitch: SwitchCompat by bindView(R.id.geolocation_consent_changing_activity_bind_view)

    /**
     * Created on first access with no synchronization, which relies on every use happening on the
     * main thread; setupViews, called from onCreate, is the first reader.
     */
    private val viewModel: OpBConnectionRowModel by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            OpBConnectionRowModel::class,
            null
        )
    }

    // Marks the title views as accessibility headings.
    private val headingDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoWrapper?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info?.setHeading(true)
        }
    }

    // Cleared before the switch is changed in code, so that the listener skips that change.
    private var handleSwitchChanges = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.geolocation_consent_changing_activity_override_pending_transition_2, R.anim.geolocation_consent_changing_activity_override_pending_transition_3)
        setContentView(R.layout.activity_geolocation_consent_changing)
        // setupViews must run first because it locks the switch and installs its listener; the
        // switch is only unlocked once the observer receives a state produced by loadConsent.
        setupViews()
        observeConsentState()
        loadConsent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super.onBackPressed has finished the activity, so this pair replaces the
        // default exit transition.
        overridePendingTransition(R.anim.geolocation_consent_changing_activity_override_pending_transition, R.anim.geolocation_consent_changing_activity_override_pending_transition_4)
    }

    override fun requiredPermissions(): List<String> = emptyList()

    override fun gaScreenName(): String = ""

    private fun setupViews() {
        trackScreenView()
        setupAccessibility()
        ViewListeners.setOnClickListener(backButton) {
            onBackPressed()
        }
        // The switch stays visible but cannot be toggled until the first consent state arrives.
        setSwitchEnabled(consentSwitch, false)
        val consentText = viewModel.consentText(decryptInts(intArrayOf(), packageName.codePointAt(10) - 59))
        // Falls back to the string resource when the view model returns null or an empty text.
        descriptionView.text = if (consentText.isNullOrEmpty()) getString(R.string.geolocation_consent_changing_activity_text) else consentText
        // A user toggle locks the switch until the observer handles the response, so two updates
        // cannot overlap. A change made in code finds the flag cleared, resets it and sends
        // nothing, so each programmatic change suppresses exactly one callback; both code paths
        // that set isChecked really change it, so the callback always fires.
        consentSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (!handleSwitchChanges) {
                handleSwitchChanges = true
            } else {
                setSwitchEnabled(button, false)
                showLoading()
                viewModel.updateConsent(viewModel.currentConsentId(), isChecked)
            }
        }
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setAccessibilityDelegate(titleView, headingDelegate)
        AccessibilityHelper.setAccessibilityDelegate(sectionTitleView, headingDelegate)
    }

    private fun observeConsentState() {
        viewModel.consentState().observe(this) { state ->
            when (state) {
                is OpBManageAccountsActivity.Success -> {
                    // The switch position, not isAllowed, picks the event: with the switch off and
                    // isAllowed true it is turned on silently with no event; off otherwise tracks
                    // DID_NOT_ALLOW_LATER; on tracks ALLOWED_LATER, even when isAllowed is false.
                    if (state.isAllowed && !consentSwitch.isChecked) {
                        handleSwitchChanges = false
                        consentSwitch.isChecked = true
                    } else if (!consentSwitch.isChecked) {
                        val eventName: String = GeolocationEvent.DID_NOT_ALLOW_LATER.eventName()
                        trackEvent(eventName)
                    } else {
                        val eventName: String = GeolocationEvent.ALLOWED_LATER.eventName()
                        trackEvent(eventName)
                    }
                    hideLoading()
                    setSwitchEnabled(consentSwitch, true)
                }
                is OpBManageAccountsActivity.Failure -> {
                    // Code 0 closes the screen through finishWithMessage; any other code silently
                    // flips the switch back to undo the user's toggle and shows the snackbar.
                    if (state.code == 0) {
                        finishWithMessage()
                    } else {
                        handleSwitchChanges = false
                        consentSwitch.isChecked = !consentSwitch.isChecked
                        setSwitchEnabled(consentSwitch, true)
                        showErrorMessage()
                    }
                    hideLoading()
                }
                else -> {
                    // Any other state only clears loading and unlocks the switch.
                    hideLoading()
                    setSwitchEnabled(consentSwitch, true)
                }
            }
        }
    }

    private fun finishWithMessage() {
        // When a listener is registered it alone receives the message and no result is set;
        // otherwise the same message goes back in the result Intent under a decoded extra name.
        val listener = resultListener
        if (listener != null) {
            val message: String = getString(R.string.geolocation_consent_changing_activity_message)
            listener.onResult(message)
        } else {
            val message: String = getString(R.string.geolocation_consent_changing_activity_message)
            setResult(RESULT_OK, Intent().putExtra(decryptInts(intArrayOf(), 13 - Drawable.resolveOpacity(0, 0)), message))
        }
        finish()
    }

    private fun loadConsent() {
        showLoading()
        viewModel.loadConsent(viewModel.currentConsentId())
    }

    /**
     * Only clickability and focusability change, not isEnabled, so the switch keeps its normal
     * look while locked.
     */
    private fun setSwitchEnabled(button: CompoundButton, enabled: Boolean) {
        button.isClickable = enabled
        button.isFocusable = enabled
    }

    private fun showErrorMessage() {
        // The snackbar is anchored on the window's content view.
        val contentView: View = window.decorView.findViewById(android.R.id.content)
        val message: String = getString(R.string.geolocation_consent_changing_activity_message)
        showSnackbar(contentView, message, false)
    }

    private fun trackScreenView() {
        val tracker = AnalyticsTracker.getInstance()
        val eventName: String = GeolocationEvent.SETUP_LOCATION.eventName()
        val bundle = Bundle()
        // The service name is decoded at runtime; the cast throws if the service is missing or of
        // another type.
        val connectivityManager = getSystemService(
            decryptChars(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 42852)
        ) as ConnectivityManager
        tracker.trackScreen(this, eventName, bundle, connectivityManager)
    }

    private fun trackEvent(eventName: String) {
        val tracker = AnalyticsTracker.getInstance()
        val bundle = Bundle()
        val connectivityManager = getSystemService(
            decryptChars(charArrayOf(), 42854 - ViewConfiguration.getScrollFriction().compareTo(0.0f))
        ) as ConnectivityManager
        tracker.trackEvent(eventName, bundle, connectivityManager)
    }

    companion object {
        /**
         * Held statically, so a listener outlives the launch that registered it; newIntent only
         * replaces it when given a non-null listener, so a later launch without one still reports
         * to the earlier listener.
         */
        private var resultListener: OpBDetailStatementActivity? = null
        /**
         * XORed as a 64-bit value into every character in decryptChars before truncation back to a
         * char.
         */
        private val charKey = 1461729214824847618L
        private val blockKey = intArrayOf()

        fun registerResultListener(listener: OpBDetailStatementActivity?) {
            resultListener = listener
        }

        @JvmStatic
        fun newIntent(context: Context, listener: OpBDetailStatementActivity? = null): Intent {
            if (listener != null) {
                registerResultListener(listener)
            }
            return Intent(context, GeolocationConsentChangingActivity::class.java)
        }

        // Decodes a string stored as XOR-masked characters.
        private fun decryptChars(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                // Each code is XORed with index times key, widened to Long, XORed with charKey and
                // truncated to Int and then Char, so only the low 16 bits of each mask matter; at
                // index 0 the index term is 0 and only charKey's low 16 bits act.
                result[index] = ((chars[index].code xor index * key).toLong() xor charKey).toInt().toChar()
                index++
            }
            return String(result)
        }

        // Decodes a string stored as pairs of ints, four characters per block.
        private fun decryptInts(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, high 16 bits first, so the output holds twice as many
            // chars as there are ints; an odd-sized data makes data[index + 1] throw.
            val result = CharArray(data.size shl 1)
            // Cloned so any change process makes to the key array does not reach the shared
            // blockKey.
            val key = blockKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                // Transforms the four chars in place before they are copied to position index
                // times two.
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept; a length above twice data.size makes the
            // String constructor throw.
            return String(result, 0, length)
        }
    }
}
