/*
 * A check number entry screen that checks each edit through a view model built from a list passed
 * in the launching intent, then returns the typed number to the caller as an OK result. Every text
 * change goes to the view model, and the state it publishes shows or clears the field error, turns
 * the submit button on or off, and logs an analytics event when the number is a duplicate. The
 * hasError and errorMessageRes fields keep the last published state so the error can be spoken
 * again when the keyboard closes.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.core.widget.HubEditText
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.AccessibilityHelper
import common.CheckNumberState
import common.CheckSuspensionAddNumberViewModel
import common.AnalyticsTracker
import common.KeyboardVisibilityHelper
import common.SimpleTextWatcher
import common.bindView
import common.onClick

class CheckSuspensionAddNumberActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id.checksusp_add_number_back_button)
    private val txtTitle: TextView by bindView(R.id.checksusp_add_number_toolbar_title)
    private val btnSubmit: ItauButton by bindView(R.id.checksusp_add_number_button)
    private val edtCheckNumber:HubEditText by bindView(R.id.checksusp_check_number)

    private lateinit var checkNumberList: ArrayList<String>
    private lateinit var viewModel: CheckSuspensionAddNumberViewModel

    private var hasError: Boolean = true
    private var errorMessageRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_suspension_add_number)

        // The order matters: loadCheckNumbers fills checkNumberList, which setupViewModel hands to
        // the view model, and the text watcher and observer below both use viewModel, so they must
        // run after setupViewModel.
        loadCheckNumbers()
        setupViewModel()
        setListeners()
        setupTextWatcher()
        observeViewModel()
        setupButtonTracking()
        setupKeyboardListener()
    }

    private fun loadCheckNumbers() {
        // The list stored under the "checkNumberList" key is the only argument the view model is
        // built with.
        checkNumberList = intent.getStringArrayListExtra("checkNumberList")
    }

    private fun setupViewModel() {
        viewModel = CheckSuspensionAddNumberViewModel(checkNumberList)
    }

    private fun setListeners() {
        btnBack.onClick { onBackPressed() }
        btnSubmit.onClick {
            hideKeyboard()
            finishWithResult()
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            // The as? cast gives null instead of throwing if the service is some other type, and
            // the ?. call then skips hiding the keyboard.
            val inputMethodManager =  getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun finishWithResult() {
        val resultIntent = Intent().apply {
            // The caller reads the raw field text under the "checkNumber" key; nothing is checked
            // here beyond the submit button, which is turned on only after a Valid state.
            putExtra("checkNumber", edtCheckNumber.text.toString())
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupTextWatcher() {
        edtCheckNumber.setWatcher(getCheckNumberWatcher())
    }

    private fun getCheckNumberWatcher(): SimpleTextWatcher {
        return object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each edit sends the whole current text rather than the changed part, so the view
                // model checks the full number every time.
                viewModel.onCheckNumberChanged(s.toString())
            }
        }
    }

    // region Accessibility

    private fun setupButtonTracking() {
        AccessibilityHelper.markAsHeading(txtTitle)
        AccessibilityHelper.setClassName(
            btnBack,
            Button::class.java.name
        )
    }

    // endregion

    // region ViewModel Observer

    private fun observeViewModel() {
        viewModel.checkNumberState().observe(this, Observer { state ->
            when (state) {
                is CheckNumberState.Invalid -> {
                    val messageRes = (state as CheckNumberState.Invalid).resId
                    showError(messageRes)
                }
                is CheckNumberState.Valid -> {
                    clearError()
                }
            }
        })
    }

    private fun showError(messageRes: Int) {
        hasError = true
        // The message id is stored so announceError can speak the same message later without
        // asking the view model again.
        errorMessageRes = messageRes
        edtCheckNumber.setError(true, getString(messageRes))
        setSubmitEnabled(false)

        // Only the duplicate number error sends an analytics event; every other Invalid message
        // just shows the field error.
        if (messageRes == R.string.check_suspension_add_number_exists_error) {
            trackAlreadyInserted()
        }
    }

    private fun clearError() {
        hasError = false
        errorMessageRes = 0
        edtCheckNumber.setError(false)
        setSubmitEnabled(true)
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        btnSubmit.isEnabled = enabled
    }

    // endregion

    // region Tracking

    private fun trackAlreadyInserted() {
        val eventData = Bundle().apply {
            // Both the bundle keys and their values come from string resources, and the label
            // matches the event name passed to trackEvent.
            putString(getString(R.string.hub_track_category), getString(R.string.hub_track_category_value))
            putString(getString(R.string.hub_track_action), getString(R.string.hub_track_action_service))
            putString(getString(R.string.hub_track_label), getString(R.string.hub_checksusp_service_track_action_already_inserted))
        }
        AnalyticsTracker.trackEvent(this,
            eventData,
            getString(R.string.hub_checksusp_service_track_action_already_inserted)
        )
    }

    // endregion

    // region Accessibility

    // Announces the current error once the keyboard is hidden
    private fun setupKeyboardListener() {
        KeyboardVisibilityHelper.register(this, object : KeyboardVisibilityHelper.Listener {
            override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                // Only the keyboard closing leads to an announcement, so the error is read out
                // once typing stops rather than on every edit.
                if (!isVisible) {
                    announceError()
                }
            }
        })
    }

    private fun announceError() {
        // All three checks must pass, and clearError resets errorMessageRes to 0, so a field in
        // the Valid state is never announced.
        if (edtCheckNumber.hasFocus() && hasError && errorMessageRes != 0) {
            edtCheckNumber.announceForAccessibility(getString(errorMessageRes))
        }
    }

    // endregion

    companion object {
        /**
         * The intent carries no extras; a caller needs to add the "checkNumberList" extra that
         * loadCheckNumbers reads.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, CheckSuspensionAddNumberActivity::class.java)
        }
    }
}
