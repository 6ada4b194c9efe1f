/*
 * Collects the contact details and check numbers for a check suspension request, then passes them
 * to the confirmation screen. The model comes from the intent or is built from user data, and its
 * mutable checkNumbers list is shared with the adapter, so adds from the child screen and deletes
 * from the dialog show up after a notify call. The email is validated by the view model and the
 * result comes back through LiveData, while the phone is validated by PhoneTextWatcher through a
 * callback. Each path sets an error flag, and updateSubmitState combines both flags with the list
 * size to enable submit.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.core.widget.HubEditText
import br.com.daldadex.feature.hub.features.checksuspension.model.CheckSuspensionModel
import br.com.daldadex.feature.hub.features.checksuspension.model.CheckSuspensionUserModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import java.io.Serializable
import support.AccessibilityHelper
import support.AnalyticsTracker
import o.CheckNumberAdapter
import support.CheckSuspensionReasons
import support.CheckSuspensionViewModel
import support.ConfirmDialog
import support.PhoneInputListener
import o.PhoneTextWatcher
import support.R
import support.ValidationState
import common.bundleOf
import common.bindView
import common.bindBundle
import support.focusAccessibility
import common.onClick
import support.setAccessibilityCheck
import support.visible

class CheckSuspensionFormActivity : BaseActivity() {

    companion object {
        /**
         * Stores the reason and optional model under the keys that getExtras and the reason
         * delegate read back; with a null model the form builds one from the user's data.
         */
        fun newIntent(
            context: Context,
            reason: CheckSuspensionReasons,
            model: CheckSuspensionModel? = null
        ): Intent = Intent(context, CheckSuspensionFormActivity::class.java).putExtras(
            bundleOf(
                "CheckSuspensionDataModel" to model,
                "CheckSuspensionReason" to reason
            )
        )
    }

    /**
     * Built directly rather than through a provider, so each activity instance gets its own; NONE
     * skips locking because it is only touched on the main thread.
     */
    private val viewModel: CheckSuspensionViewModel by lazy(LazyThreadSafetyMode.NONE) { CheckSuspensionViewModel() }

    private val btnBack: TextIconView by bindView(R.id.checksusp_form_back_button)
    private val txtTitle: TextView by bindView(R.id.checksusp_form_toolbar_title)
    private val txtHeader: TextView by bindView(R.id.checksusp_form_title)
    private val txtInfoMessage: TextView by bindView(R.id.checksusp_form_info)
    private val txtDataTitle: TextView by bindView(R.id.checksusp_form_data_title)
    private val icnTooltip: TextIconView by bindView(R.id.checksusp_form_tooltip_icon)
    private val imgTooltip: ImageView by bindView(R.id.checksusp_tooltip_triangle)
    private val txtTooltip: TextView by bindView(R.id.checksusp_tooltip_baloon)
    private val edtEmail: HubEditText by bindView(R.id.checksusp_form_email)
    private val edtPhone: HubEditText by bindView(R.id.checksusp_form_cellphone)
    private val txtCheckDataTitle: TextView by bindView(R.id.checksusp_form_check_data_title)
    private val btnAddNumber: TextView by bindView(R.id.checksusp_form_add_check_number_btn)
    private val rvCheckNumber: RecyclerView by bindView(R.id.checksusp_form_check_list)
    private val btnSubmit: ItauButton by bindView(R.id.checksusp_form_submit_button)

    private val reason: CheckSuspensionReasons by bindBundle("CheckSuspensionReason")

    private var isTooltipVisible: Boolean = false
    /**
     * Both error flags start true so submit stays disabled until validation, or a prefilled email,
     * clears them.
     */
    private var hasEmailError: Boolean = true

    private var hasPhoneError: Boolean = true

    private lateinit var checkSuspModel: CheckSuspensionModel
    private lateinit var checkNumberAdapter: CheckNumberAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_suspension_form)

        // getExtras runs before setWatchers, so setting the prefilled text does not trigger the
        // watchers; that is why getExtras calls clearErrors directly.
        getExtras()
        setListeners()
        setWatchers()
        observeViewModel()
        setupTracking()
        trackLoad()
        setAccessibilityCheck(::checkStatusForAccessibility)
    }

    private fun getExtras() {
        // A model passed in the intent wins; without one, a model is built from getUserData().
        checkSuspModel = intent.getParcelableExtra<CheckSuspensionModel>("CheckSuspensionDataModel") ?: buildModel()
        edtEmail.setText(checkSuspModel.email)
        edtPhone.setText(checkSuspModel.phone)
        // A non-empty prefilled email clears both flags and enables submit without checking the
        // check list.
        if (checkSuspModel.email.isNotEmpty()) clearErrors()
        setupTitle()
        setAdapter()
    }

    /**
     * Only THEFT_LOSS and COMMERCIAL_DISAGREEMENT set a title; any other reason leaves the
     * layout's default, and only the second also shows the info message.
     */
    private fun setupTitle() = when (reason) {
        CheckSuspensionReasons.THEFT_LOSS -> {
            txtTitle.text = getText(R.string.check_suspension_theft_loss)
        }
        CheckSuspensionReasons.COMMERCIAL_DISAGREEMENT -> {
            txtTitle.text = getText(R.string.check_suspension_commercial_disagreement)
            txtInfoMessage.visible()
        }
        else -> {
        }
    }

    private fun buildModel(): CheckSuspensionModel {
        val name: String = getUserData().name
        val email: String = getUserData().email
        val cellphone: String = getUserData().cellphone
        val user = CheckSuspensionUserModel(name, email, cellphone)
        return CheckSuspensionModel(user)
    }

    private fun clearErrors() {
        hasEmailError = false
        hasPhoneError = false
        setSubmitEnabled(true)
    }

    private fun setListeners() {
        btnBack.onClick { onBackPressed() }
        icnTooltip.onClick { toggleTooltip() }
        btnAddNumber.onClick {
            trackAddAction()
            hideKeyboard()
            openAddCheckNumber()
        }
        btnSubmit.onClick {
            trackRequestAction()
            // The confirmation screen receives the current model, and finish() takes the form off
            // the back stack.
            val intent = CheckSuspensionConfirmActivity.newIntent(this, reason, checkSuspModel)
            ContextCompat.startActivity(this, intent, null)
            finish()
        }
    }

    private fun setAdapter() {
        // The adapter gets the model's own list rather than a copy made here, and a row tap on
        // delete goes to openDeleteCheckDialog with that row's number.
        checkNumberAdapter = CheckNumberAdapter(checkSuspModel.checkNumbers, ::openDeleteCheckDialog)
        rvCheckNumber.adapter = checkNumberAdapter
        updateAddButton()
    }

    private fun openAddCheckNumber() {
        val intent = CheckSuspensionAddNumberActivity.newIntent(this)
        // The current list travels as a Serializable extra; request code 1 is the one matched in
        // onActivityResult.
        intent.putExtra("checkNumberList", checkSuspModel.checkNumbers as Serializable)
        startActivityForResult(intent, 1)
    }

    private fun openDeleteCheckDialog(checkNumber: String) {
        trackDeleteAction()
        // When the dialog is confirmed it hands the same number back to removeCheck.
        val dialog = ConfirmDialog.newInstance(checkNumber, ::removeCheck)
        dialog.show(supportFragmentManager, "SuspensionDialog")
    }

    private fun removeCheck(checkNumber: String) {
        // MutableList.remove drops only the first equal entry, so one copy of a duplicated number
        // survives.
        checkSuspModel.checkNumbers.remove(checkNumber)
        checkNumberAdapter.notifyDataSetChanged()
        updateAddButton()
        updateSubmitState()
        // Moves accessibility focus to the add button, since the deleted row no longer exists.
        btnAddNumber.focusAccessibility()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and the list is left as it was.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1 -> {
                // A missing extra becomes an empty string, and that empty string is still appended
                // to the list.
                val result = data?.getStringExtra("checkNumber").orEmpty()
                addCheck(result)
            }
        }
    }

    private fun addCheck(checkNumber: String) {
        checkSuspModel.checkNumbers.add(checkNumber)
        checkNumberAdapter.notifyDataSetChanged()
        updateAddButton()
        updateSubmitState()
    }

    private fun updateAddButton() {
        // At most 20 check numbers can be added
        if (checkSuspModel.checkNumbers.size < 20) {
            btnAddNumber.setTextColor(ContextCompat.getColor(this, R.color.blue_106EB0))
            btnAddNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hub_add_check, 0, 0, 0)
            btnAddNumber.isEnabled = true
        } else {
            btnAddNumber.setTextColor(ContextCompat.getColor(this, R.color.gray_D6D0CC))
            btnAddNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hub_add_check_disabled, 0, 0, 0)
            btnAddNumber.isEnabled = false
        }
    }

    /**
     * The phone error is checked first, then the email error; with neither, submit needs at least
     * one check number, so an empty list keeps it disabled.
     */
    private fun updateSubmitState() {
        if (hasPhoneError) {
            setSubmitEnabled(false)
        } else if (hasEmailError) {
            setSubmitEnabled(false)
        } else {
            setSubmitEnabled(checkSuspModel.checkNumbers.size > 0)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        btnSubmit.isEnabled = enabled
    }

    private fun setWatchers() {
        edtEmail.setWatcher(emailWatcher())
        edtPhone.setWatcher(PhoneTextWatcher(phoneListener()))
    }

    private fun emailWatcher() = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Validates after every edit; the outcome comes back asynchronously through
            // viewModel.state, handled in observeViewModel.
            viewModel.validateEmail(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    private fun phoneListener(): PhoneInputListener = object : PhoneInputListener {
        override fun onPhoneValidated(isValid: Boolean) {
            // PhoneTextWatcher reports validity here, and the flag is inverted into hasPhoneError.
            hasPhoneError = !isValid
            updateSubmitState()
        }
    }

    private fun observeViewModel() {
        // Invalid carries a string resource shown as the field error; Valid clears it. Both paths
        // re-run updateSubmitState.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is ValidationState.Invalid -> showEmailError(state.messageRes)
                is ValidationState.Valid -> clearEmailError()
            }
        })
    }

    private fun toggleTooltip() {
        // Starts false, which matches the collapsed state set in setupTracking. INVISIBLE keeps
        // the balloon's layout space, so nothing shifts when it toggles.
        isTooltipVisible = !isTooltipVisible
        if (isTooltipVisible) {
            imgTooltip.visibility = View.VISIBLE
            txtTooltip.visibility = View.VISIBLE
            AccessibilityHelper.setExpanded(icnTooltip)
        } else {
            imgTooltip.visibility = View.INVISIBLE
            txtTooltip.visibility = View.INVISIBLE
            AccessibilityHelper.setCollapsed(icnTooltip)
        }
    }

    /**
     * Sets the flag before updateSubmitState so the button reflects the new error at once.
     */
    private fun showEmailError(messageRes: Int) {
        hasEmailError = true
        edtEmail.setError(true, getString(messageRes))
        updateSubmitState()
    }

    private fun clearEmailError() {
        hasEmailError = false
        edtEmail.setError(false)
        updateSubmitState()
    }

    private fun validateEmail() {
        // Speaks the invalid-email message only when the email field has focus and is flagged.
        if (!edtEmail.hasFocus()) return
        if (hasEmailError) edtEmail.announceForAccessibility(getString(R.string.secure_protected_card_invalid_email_error))
    }

    private fun validatePhone() {
        // Returns at once unless the phone field has focus.
        if (!edtPhone.hasFocus()) return
        if (hasEmailError) edtEmail.announceForAccessibility("celular inválido")
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus or the input service cannot be obtained.
        val view = currentFocus ?: return
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Despite its name, this only sets accessibility semantics: four headings, button roles for
     * two clickable views, the tooltip's initial collapsed state and reading the balloon after its
     * icon.
     */
    private fun setupTracking() {
        AccessibilityHelper.setHeading(txtTitle)
        AccessibilityHelper.setHeading(txtHeader)
        AccessibilityHelper.setHeading(txtDataTitle)
        AccessibilityHelper.setHeading(txtCheckDataTitle)

        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)
        AccessibilityHelper.setClassName(btnAddNumber, Button::class.java.name)
        AccessibilityHelper.setCollapsed(icnTooltip)
        AccessibilityHelper.setTraversalAfter(txtTooltip, icnTooltip)
    }

    private fun trackLoad() {
        val trackData = Bundle()
        // The same string is used both as the page-name value and as the tracked state name.
        trackData.putString(getString(R.string.hub_track_page_name), getString(R.string.hub_checksusp_form_track_state_load))
        AnalyticsTracker.trackState(this, trackData, getString(R.string.hub_checksusp_form_track_state_load))
    }

    private fun trackAddAction() {
        trackClick(R.string.hub_checksusp_form_track_action_add)
    }

    private fun trackDeleteAction() {
        trackClick(R.string.hub_checksusp_form_track_action_delete)
    }

    private fun trackRequestAction() {
        trackClick(R.string.hub_checksusp_form_track_action_request)
    }

    /**
     * Sends the clicked-item label and a generic click marker, and uses the same label as the
     * action name.
     */
    private fun trackClick(@StringRes res: Int) {
        val map = Bundle()
        map.putString(getString(R.string.hub_track_clicked_item), getString(res))
        map.putString(getString(R.string.hub_track_generic_object_click), getString(R.string.hub_track_generic_object_click_value))
        AnalyticsTracker.trackAction(this, map, getString(res))
    }

    /**
     * Replaces the default back behaviour by opening onboarding and finishing, so anything typed
     * on this form is dropped; the toolbar back button goes through here too.
     */
    override fun onBackPressed() {
        val intent = CheckSuspensionOnboardingActivity.newIntent(this)
        ContextCompat.startActivity(this, intent, null)
        finish()
    }

    /**
     * Registered in onCreate with setAccessibilityCheck, and runs the email check and then the
     * phone check.
     */
    private fun checkStatusForAccessibility() {
        validateEmail()
        validatePhone()
    }
}
