/*
 * Runs a form that collects contact data (email, cellphone) and check data (agency, check number,
 * value, institution) for a check resubmission request, and then passes it to the confirmation
 * screen. The form starts from a model taken from the intent, or from a default model built from
 * `args`. Text watchers write each edit into that model. They then ask the view model to validate
 * it, and its LiveData events come back to the show/clear handlers. Each handler sets one error
 * flag and recomputes the submit button. The institution comes either from the dialog's callback
 * or from a separate activity's result, and both routes end in setInstitution.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.core.widget.HubEditText
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionModel
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionUserModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import common.AnalyticsTracker
import common.CellphoneEventListener
import common.CheckResubmissionCheckEvent
import common.CheckResubmissionEvent
import common.CheckResubmissionViewModel
import common.KeyboardObserver
import o.PhoneMaskWatcher
import common.ResubmissionDialog
import support.TextWatcherAdapter
import support.ViewListeners
import common.bindView
import common.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every setup step in onCreate works on the bound views, so the steps can only run after
 * setContentView has inflated the layout.
 */
class CheckResubmissionFormActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id.checkres_form_back_button)

    // UiControls
    private val txtTitle: TextView by bindView(R.id.checkres_form_toolbar_title)
    private val txtHeader: TextView by bindView(R.id.checkres_form_title)
    private val txtDataTitle: TextView by bindView(R.id.checkres_form_data_title)
    private val icnTooltip: TextIconView by bindView(R.id.checkres_form_tooltip_icon)
    private val imgTooltip: ImageView by bindView(R.id.checkres_tooltip_triangle)
    private val txtTooltip: TextView by bindView(R.id.checkres_tooltip_baloon)
    private val edtEmail: HubEditText by bindView(R.id.checkres_form_email)
    private val edtPhone: HubEditText by bindView(R.id.checkres_form_cellphone)
    private val txtCheckDataTitle: TextView by bindView(R.id.checkres_form_check_data_title)
    private val institutionSelector: LinearLayout by bindView(R.id.checkres_form_institution_selector)
    private val txtInstitution: TextView by bindView(R.id.checkres_form_institution)
    private val edtAgency: HubEditText by bindView(R.id.checkres_form_agency)
    private val edtCheckNumber: HubEditText by bindView(R.id.checkres_form_check_number)
    private val edtCheckValue: HubEditText by bindView(R.id.checkres_form_check_value)
    private val btnSubmit: Button by bindView(R.id.checkres_form_submit_button)

    /**
     * Emits the email/agency events and the check number/value events observed below. It also
     * formats and masks the check value.
     */
    private val viewModel: CheckResubmissionViewModel by viewModel()

    /**
     * Shared, mutable state: every watcher and setInstitution writes into this object, and the
     * submit and back handlers read it. Confirm passes it on exactly as it stands.
     */
    private lateinit var checkResModel: CheckResubmissionModel
    /**
     * All five error flags start true, so submit stays disabled until each field is validated,
     * unless markAllFieldsValid clears them at once.
     */
    private var emailError = true
    private var phoneError = true
    private var agencyError = true
    private var checkNumberError = true
    private var checkValueError = true
    /**
     * Toggled by the tooltip icon; it is kept here because the tooltip's visibility is not read
     * back from the views.
     */
    private var isTooltipVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_resubmission_form)
        // Runs before setupWatchers, so the restored text fires no watcher. The error flags are
        // cleared by markAllFieldsValid or by validatePrefilledFields.
        loadModel()
        setListeners()
        setupWatchers()
        observeViewModel()
        // Must run after observeViewModel, because the validation events it triggers only reach
        // the handlers once observers exist.
        validatePrefilledFields()
        setupAccessibility()
        trackLoad()
        setupKeyboardListener()
    }

    private fun loadModel() {
        // A missing extra, or a null one from createIntent's default argument, falls back to a
        // model that holds only the agency, check number and value from `args`.
        checkResModel =
            intent.getParcelableExtra("CheckResubmissionDataModel")
                ?: createDefaultModel()

        with(checkResModel) {
            edtEmail.setText(email)

            edtPhone.setText(phone)

            edtAgency.setText(user.agency)

            edtCheckNumber.setText(user.checkNumber)

            edtCheckValue.setText(user.checkValue)

            // An empty institution leaves the label with its layout text instead of blanking it.
            if (user.institution.isNotEmpty()) {
                txtInstitution.text = user.institution
            }

            // A non-empty email is taken to mean the data has already passed through the form.
            // This path enables submit directly, without the institution check that
            // updateSubmitButton applies.
            if (email.isNotEmpty()) {
                markAllFieldsValid()
            }
        }
    }

    private fun createDefaultModel(): CheckResubmissionModel {
        val user = CheckResubmissionUserModel(args.checkNumber, args.checkValue, args.agency)
        return CheckResubmissionModel(user)
    }

    private fun validatePrefilledFields() {
        // With a pre-filled email the flags were already cleared in loadModel, so no re-validation
        // runs.
        if (checkResModel.email.isNotEmpty()) return
        // Posted so the watchers run once the observers are active and receive each event.
        btnSubmit.post {
            with(checkResModel.user) {
                // Only the check fields are set again, so emailError and phoneError stay true and
                // submit stays disabled until the user edits email and phone. Null or empty values
                // are skipped and leave their flags true.
                if (!agency.isNullOrEmpty()) edtAgency.setText(agency)
                if (!checkNumber.isNullOrEmpty()) edtCheckNumber.setText(checkNumber)
                if (!checkValue.isNullOrEmpty()) edtCheckValue.setText(checkValue)
            }
        }
    }

    private fun setListeners() {
        btnBack.setOnClickAction { onBackPressed() }

        ViewListeners.setOnClickListener(icnTooltip) {
            // INVISIBLE rather than GONE keeps the balloon's space reserved, so the form does not
            // shift when the tooltip toggles.
            isTooltipVisible = !isTooltipVisible
            if (isTooltipVisible) {
                imgTooltip.visibility = View.VISIBLE
                txtTooltip.visibility = View.VISIBLE
                AccessibilityHelper.show(icnTooltip)
            } else {
                imgTooltip.visibility = View.INVISIBLE
                txtTooltip.visibility = View.INVISIBLE
                AccessibilityHelper.hide(icnTooltip)
            }
        }

        institutionSelector.setOnClickAction {
            trackInstitutionsClick()
            // setInstitution is handed to the dialog as its selection callback, so a pick there
            // takes the same path as a result from the institutions activity.
            showInstitutionsDialog(::setInstitution)
        }

        // Submit is reachable only while the button is enabled, which updateSubmitButton or
        // markAllFieldsValid decide.
        btnSubmit.setOnClickAction {
            trackRequestClick()
            val intent =
                br.com.daldadex.feature.hub.features.checkresubmission.CheckResubmissionConfirmActivity.createIntent(
                    this, checkResModel
                )
            ContextCompat.startActivity(this, intent, null)
            // Finishing means that going back from the confirmation screen does not return to this
            // form instance.
            finish()
        }
    }

    private fun setupWatchers() {
        edtEmail.setWatcher(EmailWatcher())
        // The phone field takes a different route from the others: PhoneMaskWatcher reports to
        // CellphoneListener, which sets phoneError itself instead of going through the view model.
        edtPhone.setWatcher(PhoneMaskWatcher(CellphoneListener()))
        edtAgency.setWatcher(AgencyWatcher())
        edtCheckNumber.setWatcher(CheckNumberWatcher())
        edtCheckValue.setWatcher(CheckValueWatcher())
    }

    private fun observeViewModel() {
        // ShowEmailErrorAlt is handled exactly like ShowEmailError, so both only differ in the
        // message resource they carry.
        viewModel.events.observe(this, Observer { event ->
            when (event) {
                is CheckResubmissionEvent.ShowEmailError -> showEmailError(event.messageRes)
                is CheckResubmissionEvent.ClearEmailError -> clearEmailError()
                is CheckResubmissionEvent.ShowAgencyError -> showAgencyError(event.messageRes)
                is CheckResubmissionEvent.ClearAgencyError -> clearAgencyError()
                is CheckResubmissionEvent.ShowEmailErrorAlt -> showEmailError(event.messageRes)
            }
        })
        observeCheckViewModel()
    }

    private fun observeCheckViewModel() {
        // Check number and value events come on a separate LiveData from the email and agency
        // ones, and both are observed with this activity as lifecycle owner.
        viewModel.checkEvents.observe(this, Observer { event ->
            when (event) {
                is CheckResubmissionCheckEvent.ShowCheckNumberError -> showCheckNumberError(
                    event.messageRes
                )
                is CheckResubmissionCheckEvent.ClearCheckNumberError -> clearCheckNumberError()
                is CheckResubmissionCheckEvent.ShowCheckValueError -> showCheckValueError(event.messageRes)
                is CheckResubmissionCheckEvent.ClearCheckValueError -> clearCheckValueError()
            }
        })
    }

    /**
     * Each show/clear pair follows the same order: set the flag, update the field's error state,
     * then recompute submit from all flags.
     */
    private fun showEmailError(resId: Int) {
        emailError = true
        edtEmail.setError(true, getString(resId))
        updateSubmitButton()
    }

    private fun showAgencyError(resId: Int) {
        agencyError = true
        edtAgency.setError(true, getString(resId))
        updateSubmitButton()
    }

    private fun showCheckNumberError(resId: Int) {
        checkNumberError = true
        edtCheckNumber.setError(true, getString(resId))
        updateSubmitButton()
    }

    private fun showCheckValueError(resId: Int) {
        checkValueError = true
        edtCheckValue.setError(true, getString(resId))
        updateSubmitButton()
    }

    private fun clearEmailError() {
        emailError = false
        edtEmail.setError(false)
        updateSubmitButton()
    }

    private fun clearAgencyError() {
        agencyError = false
        edtAgency.setError(false)
        updateSubmitButton()
    }

    private fun clearCheckNumberError() {
        checkNumberError = false
        edtCheckNumber.setError(false)
        updateSubmitButton()
    }

    private fun clearCheckValueError() {
        checkValueError = false
        edtCheckValue.setError(false)
        updateSubmitButton()
    }

    private fun setupKeyboardListener() {
        KeyboardObserver.register(this, object : KeyboardObserver.Listener {
            override fun onVisibilityChanged(isKeyboardShown: Boolean) {
                // Only the field that has focus is announced, and only if its flag is set. The
                // check value field has no announcement, and the phone message is a literal string
                // instead of a resource.
                if (!isKeyboardShown) {
                    // Announce the error of the focused field once the keyboard closes
                    if (edtEmail.hasFocus() && emailError) {
                        edtEmail.announceForAccessibility(getString(R.string.secure_protected_card_invalid_email_error))
                    }

                    if (edtPhone.hasFocus() && phoneError) {
                        edtPhone.announceForAccessibility("celular inválido")
                    }

                    if (edtAgency.hasFocus() && agencyError) {
                        edtAgency.announceForAccessibility(getString(R.string.check_resubmission_invalid_agency_error))
                    }

                    if (edtCheckNumber.hasFocus() && checkNumberError) {
                        edtCheckNumber.announceForAccessibility(getString(R.string.check_resubmission_invalid_check_number_error))
                    }
                }
            }
        })
    }

    private fun showInstitutionsDialog(onSelect: (String) -> Unit) {
        with(ResubmissionDialog.newInstance(onSelect, ::onClickOtherInstitutions)) {
            // Because the dialog is not cancelable, the user has to pick an institution or choose
            // the other-institutions route to leave it.
            isCancelable = false
            show(supportFragmentManager, "ResubmissionDialog")
        }
    }

    private fun onClickOtherInstitutions() {
        val intent =
            br.com.daldadex.feature.hub.features.checkresubmission.CheckResubmissionInstitutionsActivity.createIntent(
                this
            )
        // Request code 1 ties this launch to the check in onActivityResult.
        startActivityForResult(intent, 1)
    }

    private fun trackLoad() {
        val labels = Bundle()

        labels.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_checkres_form_track_state_load)
        )

        // The load state's name string serves as both the page-name label and the tracked state.
        AnalyticsTracker.trackState(this, labels, getString(R.string.hub_checkres_form_track_state_load))
    }

    private fun trackInstitutionsClick() {
        val labels = Bundle()

        labels.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_checkres_form_track_action_institutions)
        )

        labels.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        // This event carries the clicked-item label and the generic click label, and it is sent
        // before the dialog opens.
        AnalyticsTracker.trackEvent(this, labels, getString(R.string.hub_checkres_form_track_action_institutions))
    }

    private fun trackRequestClick() {
        val labels = Bundle()

        labels.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_checkres_form_track_action_request)
        )

        labels.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        // Sent before the confirmation screen starts, so it is recorded even though this activity
        // then finishes.
        AnalyticsTracker.trackEvent(this, labels, getString(R.string.hub_checkres_form_track_action_request))
    }

    private fun markAllFieldsValid() {
        emailError = false
        phoneError = false
        agencyError = false
        checkNumberError = false
        checkValueError = false
        setSubmitEnabled(true)
    }

    /**
     * Enabled only when all five flags are false and an institution is set. For example, if every
     * flag is false but the institution is "", the button stays disabled.
     */
    private fun updateSubmitButton() {
        setSubmitEnabled(
            if (phoneError || emailError || agencyError || checkNumberError || checkValueError) false
            else
                checkResModel.user.institution.isNotEmpty()
        )
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        btnSubmit.isEnabled = enabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A result without the extra becomes "", which clears the institution and disables
            // submit.
            setInstitution(data?.getStringExtra("institutionName").orEmpty())
        }
    }

    private fun setInstitution(institution: String) {
        // The model, the label and the accessibility description are updated together, so screen
        // readers hear the new choice.
        checkResModel.user.institution = institution
        txtInstitution.text = institution
        institutionSelector.contentDescription = institutionDescription()
        updateSubmitButton()
    }

    private fun institutionDescription(): String {
        // Joins the fixed label and the current label text with "; ", so it must be called after
        // txtInstitution has been updated.
        return "${getString(R.string.check_resubmission_form_institution)}; ${txtInstitution.text}"
    }

    override fun onBackPressed() {
        // Back always opens the onboarding screen and finishes this one, instead of returning to
        // whatever launched the form.
        val intent =
            br.com.daldadex.feature.hub.features.checkresubmission.CheckResubmissionOnboardingActivity.createIntent(
                this
            )
        ContextCompat.startActivity(this, intent, null)
        finish()
    }

    private fun setupAccessibility() {
        AccessibilityHelper.makeAccessible(txtTitle)
        AccessibilityHelper.makeAccessible(txtHeader)
        AccessibilityHelper.makeAccessible(txtDataTitle)
        AccessibilityHelper.makeAccessible(txtCheckDataTitle)

        AccessibilityHelper.setRole(btnBack, Button::class.java.name)
        AccessibilityHelper.setRole(institutionSelector, Button::class.java.name)
        // Gives the initial description from whatever label text loadModel left.
        institutionSelector.contentDescription = institutionDescription()

        // Starts hidden to match isTooltipVisible = false, and the tooltip click handler flips it.
        AccessibilityHelper.hide(icnTooltip)

        AccessibilityHelper.linkLabel(txtTooltip, icnTooltip)
    }

    companion object {
        fun createIntent(context: Context, model: CheckResubmissionModel? = null): Intent {
            val intent = Intent(context, CheckResubmissionFormActivity::class.java)
            // The model may be null, and loadModel treats null the same as a missing extra.
            intent.putExtras(bundleOf("CheckResubmissionDataModel" to model))
            return intent
        }
    }

    private inner class EmailWatcher : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The model is written before validation, so submit always carries the latest text
            // even if it is still invalid.
            checkResModel.email = s.toString()
            viewModel.validateEmail(s.toString())
        }
    }

    private inner class CellphoneListener : CellphoneEventListener() {
        /**
         * The value comes from PhoneMaskWatcher as it reports it, and this handler stores it
         * without any further formatting.
         */
        override fun onPhoneChanged(valorAtual: String) {
            checkResModel.phone = valorAtual
            phoneError = false
            edtPhone.setError(false)
            updateSubmitButton()
        }

        /**
         * The message can be null, in which case the field is marked in error with empty text.
         */
        override fun onPhoneError(valorAtual: String, message: String?) {
            phoneError = true
            edtPhone.setError(true, message.orEmpty())
            updateSubmitButton()
        }
    }

    private inner class AgencyWatcher : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Agency results come back as Show/ClearAgencyError events on the events LiveData.
            checkResModel.user.agency = s.toString()
            viewModel.validateAgency(s.toString())
        }
    }

    private inner class CheckNumberWatcher : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkResModel.user.checkNumber = s.toString()
            // Check number results come back on checkEvents.
            viewModel.validateCheckNumber(s.toString())
        }
    }

    private inner class CheckValueWatcher : TextWatcherAdapter() {
        /**
         * Holds the last formatted value, so each edit can be compared with what this watcher
         * itself wrote.
         */
        private var value: String = ""

        override fun afterTextChanged(editable: Editable) {
            // Skip reformatting when the text is unchanged or too long, unless characters were removed
            with(editable.toString()) {
                // For example, with value "1,00", an editable of "1,00" returns early (equal and
                // not shorter). "1,0" is shorter, so it is reformatted. A 16-character text that
                // is not shorter than value is skipped.
                if (((length > 15) || (this == value)) && (length >= value.length)) {
                    return
                }
            }

            // Detached while the mask rewrites the text so this watcher is not re-entered
            edtCheckValue.removeWatcher(this)

            value = viewModel.formatCheckValue(editable.toString())

            // The masked text is written into the same Editable, which is why the watcher has to
            // be detached first.
            viewModel.applyCheckValueMask(editable, value)

            edtCheckValue.setWatcher(this)

            // The model and the validation both get the formatted value, not the raw text the user
            // typed.
            checkResModel.user.checkValue = value
            viewModel.validateCheckValue(value)
        }

        /**
         * Left empty on purpose: all work for this field happens in afterTextChanged, once the
         * edit is complete.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
