/*
 * Runs a six-digit electronic password step of the journey, using two PasswordInputView fields
 * that feed CreateElectronicPasswordViewModel. Each edit of the main field is sent to
 * onPasswordChanged. Once the confirm field holds six characters, both values go to
 * onConfirmPasswordFilled, and the confirm button asks for validatePasswords. A Valid validation
 * state copies both passwords into the shared JourneyViewModel data and starts registration, while
 * rule errors recolor one of five tip rows and show an error card. A Success registration state
 * then picks the next destination from flags in that same journey data.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ToggleButton
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import br.com.daldadex.feature.jornada.partida.commons.ui.view.PasswordInputView
import br.com.daldadex.feature.jornada.partida.commons.ui.view.TextIconView
import br.com.daldadex.ui.tooltip.Tooltip
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateElectronicPasswordFragment : BaseJourneyFragment() {

    private val tvPassPopupIcon: TextView by bindView(R.id.tv_icon_Title)
    private val tvPwdInformationIcon: Button by bindView(R.id.tv_icon_info)
    private val tvTooltipInformation: Tooltip by bindView(R.id.tooltip_information)
    private val tvPwdHeader: TextView by bindView(R.id.pwdHeader)
    private val tvOrientation: TextView by bindView(R.id.tv_orientations)
    private val tvIcon1: TextIconView by bindView(R.id.tv_icon_tip1)
    private val tvNotSequenceTv: TextView by bindView(R.id.tv_not_sequence)
    private val tvIcon2: TextIconView by bindView(R.id.tv_icon_tip2)
    private val tvSameNumbersTv: TextView by bindView(R.id.tv_same_numbers)
    private val tvIcon3: TextIconView by bindView(R.id.tv_icon_tip3)
    private val tvSequenceDocumentTv: TextView by bindView(R.id.tv_sequence_document)
    private val tvIcon4: TextIconView by bindView(R.id.tv_icon_tip4)
    private val tvBirthdayTv: TextView by bindView(R.id.tv_sequence_birthday)
    private val tvIcon5: TextIconView by bindView(R.id.tv_icon_tip5)
    private val tvSequenceCardTv: TextView by bindView(R.id.tv_sequence_card)
    private val tvConfirmPwdHint: TextView by bindView(R.id.confirmPwdHint)
    private val tvPwdHint: TextView by bindView(R.id.pwdHint)
    private val etPwdInput: PasswordInputView by bindView(R.id.pwdInput)
    private val btUnmaskPassword: ToggleButton by bindView(R.id.bt_unmask_password)
    private val etConfirmPwdInput: PasswordInputView by bindView(R.id.confirmPwdInput)
    private val btUnmaskConfirmPassword: ToggleButton by bindView(R.id.bt_unmask_confirm_password)
    private val btPwdConfirmarBtn: Button by bindView(R.id.pwdConfirmarBtn)
    private val lvProgress: ItauLoadingView by bindView(R.id.lv_progress)

    private val viewModel: CreateElectronicPasswordViewModel by viewModel()
    private val journeyViewModel: JourneyViewModel by sharedViewModel()

    /**
     * These lists are built in setupLists and are lateinit, so any read before setupLists runs
     * throws; showRuleError reaches them through resetRuleColors.
     */
    lateinit var listOfTextView: List<TextView>
    lateinit var listOfTextIconView: List<TextIconView>
    lateinit var inputList: List<PasswordInputView>
    /**
     * Set in onAttach and used for the error card, the loading overlay, color resolution and
     * keyboard refresh.
     */
    private lateinit var activity: JourneyActivity

    override fun layoutRes(): Int = R.layout.fragment_module_jornadapf_create_electronic_password

    override fun journeyStep(): JourneyStep = JourneyStep.REGISTER_CREDIT_CARD_PASS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any activity other than JourneyActivity hosts this
        // fragment.
        activity = context as JourneyActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputListeners()
        setupClickListeners()
        observeRegisterState()
        observeValidationState()
        // setupLists must run before any rule error is rendered, because showRuleError resets
        // colors through the lateinit lists it builds.
        setupLists()
        AccessibilityHelper.sendFocus(tvPwdHeader)
    }

    override fun onResume() {
        super.onResume()
        if (AccessibilityHelper.isEnabled(context)) {
            // Header focus is sent again, after a delay, on each resume, but only when
            // AccessibilityHelper reports accessibility as enabled.
            AccessibilityHelper.sendFocusDelayed(tvPwdHeader, 3454)
        }
    }

    private fun setupLists() {
        listOfTextView = listOf(tvNotSequenceTv, tvSameNumbersTv, tvSequenceDocumentTv, tvSequenceCardTv, tvBirthdayTv)
        listOfTextIconView = listOf(tvIcon1, tvIcon2, tvIcon3, tvIcon4, tvIcon5)
        inputList = listOf(etPwdInput, etConfirmPwdInput)
        // Both inputs get the same six-symbol length, symbol radius and underline styling, which
        // matches the six-character check in the confirm watcher.
        setupPasswordInputs(inputList)
    }

    private fun setupPasswordInputs(inputs: List<PasswordInputView>) {
        inputs.forEach {
            it.setPasswordLength(6)
            it.setPasswordSymbolRadius(20F)
            it.setUnderlineColorAndThickness(resolveColor(activity, R.color.gray_new_redesign), 2)
        }
    }

    private fun setupInputListeners() {
        etPwdInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change of the main field is reported to the view model; the field's input
                // filters are then rebuilt from the current text and its content description is
                // cleared.
                viewModel.onPasswordChanged(s.toString())
                etPwdInput.filters = passwordInputFilters(s.toString())
                etPwdInput.contentDescription = ""
            }
        })

        etConfirmPwdInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                etConfirmPwdInput.filters = passwordInputFilters(s.toString())
                etConfirmPwdInput.contentDescription = ""
                // Only an exact length of six triggers the pair check. Typing the sixth digit
                // sends both texts, deleting back to five sends nothing, and the main field's text
                // is read as it stands at that moment.
                if (etConfirmPwdInput.length() == 6) {
                    viewModel.onConfirmPasswordFilled(etPwdInput.text.toString(), etConfirmPwdInput.text.toString())
                }
            }
        })

        // The second lambda argument is treated as focus state. Gaining focus hides the tooltip
        // and the loading overlay, and losing it refreshes the keyboard for that input.
        etPwdInput.onTouch { _, hasFocus ->
            onPasswordFocusChanged(hasFocus, etPwdInput)
        }
        etConfirmPwdInput.onTouch { _, hasFocus ->
            onPasswordFocusChanged(hasFocus, etConfirmPwdInput)
        }
    }

    private fun onPasswordFocusChanged(hasFocus: Boolean, input: PasswordInputView) {
        if (hasFocus) {
            tvTooltipInformation.hide()
            activity.hideKubitLoading()
            return
        }
        refreshKeyboard(activity, input)
    }

    private fun setupClickListeners() {
        btPwdConfirmarBtn.click {
            // The validation result is not returned here; it arrives through validationState,
            // whose observer registers the password, disables the button or shows a rule error.
            viewModel.validatePasswords(
                etPwdInput.text.toString(),
                etConfirmPwdInput.text.toString()
            )
            trackEvent(TrackingEvent.ELECTRONIC_PASS_CONFIRM_CLICK)
        }
        tvPwdInformationIcon.click {
            activity.hideKubitLoading()
            tvTooltipInformation.setText(getString(R.string.mjpf_information_pwd_screen_tooltip))
            tvTooltipInformation.tapIfNeeded()
            AccessibilityHelper.announce(tvTooltipInformation)
        }
        tvTooltipInformation.click {
            tvTooltipInformation.hide()
            AccessibilityHelper.sendFocus(tvPwdHeader)
        }
        // Both branches rewrite the input text through setInputText and refresh the keyboard; they
        // differ only in the password mode flag.
        btUnmaskPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                etPwdInput.setPasswordMode(false)
                etPwdInput.setInputText()
                refreshKeyboard(activity, etPwdInput)
            } else {
                etPwdInput.setPasswordMode(true)
                etPwdInput.setInputText()
                refreshKeyboard(activity, etPwdInput)
            }
        }
        // Unlike the main toggle, this one neither rewrites the text nor refreshes the keyboard,
        // and it sets the paint size only when unmasking.
        btUnmaskConfirmPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                etConfirmPwdInput.setPasswordMode(false)
                etConfirmPwdInput.setPasswordPaintSize(100F)
            } else {
                etConfirmPwdInput.setPasswordMode(true)
            }
        }
    }

    private fun observeRegisterState() {
        viewModel.registerState().observe(viewLifecycleOwner) {
            // Any registration result first hides the progress view, and states other than Success
            // cause no navigation.
            hideLoading()
            when (it) {
                is CreatePasswordState.Success -> {
                    // When the phone-number-changed flag is false and accountValidationDays is at
                    // most 360, the journey goes to NextStep. So 360 moves on, while 361 goes to
                    // PhoneValidation. A true flag always leads to PhoneValidation.
                    if (!journeyViewModel.journeyData().isFlagIsPhoneNumberChanged) {
                        if (journeyViewModel.journeyData().accountValidationDays <= 360) {
                            journeyViewModel.navigateTo(JourneyDestination.NextStep)
                        } else {
                            journeyViewModel.navigateTo(JourneyDestination.PhoneValidation)
                        }
                    } else {
                        journeyViewModel.navigateTo(JourneyDestination.PhoneValidation)
                    }
                }
            }
        }
    }

    private fun observeValidationState() {
        viewModel.validationState().observe(viewLifecycleOwner) {
            hideLoading()
            // The button is re-enabled on every validation emission before the state is examined,
            // so only the Disabled branch leaves it off.
            btPwdConfirmarBtn.isEnabled = true
            when (it) {
                is CreatePasswordState.Error -> {
                    it.data.getErrorSource()
                    // 30 matches none of the password rules, so no tip gets highlighted
                    showRuleError(R.string.mjpf_jornada_electronic_pwd_error_content, 30)
                }
                is CreatePasswordState.Disabled -> {
                    btPwdConfirmarBtn.isEnabled = false
                }
                is CreatePasswordState.Valid -> {
                    registerPassword()
                }
                is CreatePasswordState.RuleError -> {
                    handleRuleError(it)
                }
            }
        }
        // The journey-level button state writes the same isEnabled flag as the validation
        // observer, so whichever source emits last decides the button.
        journeyViewModel.confirmButtonState().observe(viewLifecycleOwner) {
            when (it) {
                is ConfirmButtonState.Enabled -> {
                    btPwdConfirmarBtn.isEnabled = true
                }
                is ConfirmButtonState.Disabled -> {
                    btPwdConfirmarBtn.isEnabled = false
                }
            }
        }
    }

    private fun handleRuleError(state: CreatePasswordState.RuleError?) {
        // ruleError is a pair of an error message resource and a tip number. A null state, a null
        // pair or a null first element only re-enables the confirm button.
        val createElectronicPasswordErrorFeb = state?.ruleError?.first

        if (createElectronicPasswordErrorFeb == null) {
            enableConfirmButton()
        } else {
            state?.ruleError?.let { showRuleError(createElectronicPasswordErrorFeb, it.second) }
        }
    }

    private fun showRuleError(error: Int, orientation: Int) {
        // All tips are reset to gray before at most one is highlighted, so an earlier highlight
        // never lingers. For example, orientation 2 turns the same-numbers row, tvIcon2 and the
        // orientation title purple, while 30 leaves every row gray but still shows the error card.
        resetRuleColors(listOfTextView, listOfTextIconView)
        activity.showErrorCard(error, 20)
        // Only the values 1 to 5 highlight anything. Case 4 pairs the birthday row with tvIcon4
        // and case 5 pairs the card row with tvIcon5, which is not the order used in
        // listOfTextView.
        when (orientation) {
            1 -> highlightRule(tvNotSequenceTv, tvIcon1)
            2 -> highlightRule(tvSameNumbersTv, tvIcon2)
            3 -> highlightRule(tvSequenceDocumentTv, tvIcon3)
            4 -> highlightRule(tvBirthdayTv, tvIcon4)
            5 -> highlightRule(tvSequenceCardTv, tvIcon5)
        }
    }

    private fun resetRuleColors(view: List<TextView>, context: List<TextIconView>) {
        view.forEach {
            it.setTextColor(resources.getColor(R.color.gray_56504c))
        }
        context.forEach {
            it.setTextColor(resources.getColor(R.color.gray_56504c))
        }
        tvOrientation.setTextColor(resources.getColor(R.color.itau_N80))
        activity.hideKubitLoading()
    }

    private fun highlightRule(view: TextView, context: TextIconView) {
        view.setTextColor(resources.getColor(R.color.purple_531E6D))
        context.setTextColor(resources.getColor(R.color.purple_531E6D))
        // The shared orientation title turns purple along with the chosen row, and resetRuleColors
        // sets it back to its own gray tone.
        tvOrientation.setTextColor(resources.getColor(R.color.purple_531E6D))
    }

    private fun enableConfirmButton() {
        btPwdConfirmarBtn.isEnabled = true
    }

    private fun registerPassword() {
        showLoading()
        // Both passwords are stored in the journey data shared through sharedViewModel, and that
        // whole object is then passed to registerPassword; the outcome comes back through
        // registerState.
        journeyViewModel.journeyData().electronicPassword1 = etPwdInput.text.toString()
        journeyViewModel.journeyData().electronicPassword2 = etConfirmPwdInput.text.toString()
        viewModel.registerPassword(journeyViewModel.journeyData())
    }

    /**
     * Every form view is set to gone, and the tooltip and overlay are hidden, so only the progress
     * view remains while registration runs.
     */
    private fun showLoading() {
        tvPwdHeader.gone()
        tvPwdHint.gone()
        tvPassPopupIcon.gone()
        tvPwdInformationIcon.gone()
        tvOrientation.gone()
        tvNotSequenceTv.gone()
        tvIcon1.gone()
        tvSameNumbersTv.gone()
        tvIcon2.gone()
        tvSequenceDocumentTv.gone()
        tvIcon3.gone()
        tvBirthdayTv.gone()
        tvIcon4.gone()
        tvSequenceCardTv.gone()
        tvIcon5.gone()
        etPwdInput.gone()
        btUnmaskPassword.gone()
        btPwdConfirmarBtn.gone()
        tvConfirmPwdHint.gone()
        btUnmaskConfirmPassword.gone()
        etConfirmPwdInput.gone()
        tvTooltipInformation.hide()
        activity.hideKubitLoading()
        lvProgress.showProgress()
    }

    /**
     * Both observers call this first. It calls clearError on each form view and then sets the
     * progress view to gone.
     */
    private fun hideLoading() {
        tvPwdHeader.clearError()
        tvPwdHint.clearError()
        tvPassPopupIcon.clearError()
        tvPwdInformationIcon.clearError()
        tvOrientation.clearError()
        tvNotSequenceTv.clearError()
        tvIcon1.clearError()
        tvSameNumbersTv.clearError()
        tvIcon2.clearError()
        tvSequenceDocumentTv.clearError()
        tvIcon3.clearError()
        tvBirthdayTv.clearError()
        tvIcon4.clearError()
        tvSequenceCardTv.clearError()
        tvIcon5.clearError()
        btUnmaskPassword.clearError()
        etPwdInput.clearError()
        btPwdConfirmarBtn.clearError()
        tvConfirmPwdHint.clearError()
        btUnmaskConfirmPassword.clearError()
        etConfirmPwdInput.clearError()
        lvProgress.gone()
    }
}
