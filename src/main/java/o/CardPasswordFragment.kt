/*
 * Runs the card-password step of a journey: a six-symbol password field, a confirm button, a
 * forgot-password action and an SMS resend section with a countdown. onViewCreated wires click
 * listeners, the input and the LiveData observers, in that order. Confirm stores the typed
 * password on the journey view model's customer data and hands it to the password view model. That
 * view model answers through two streams: a result stream that restores the form and navigates on
 * success, and an event stream that maps each state to an error message, a bottom sheet or an SMS
 * outcome. showLoading and showContent swap the form for a progress view while a request is
 * pending.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.ToggleButton
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import br.com.daldadex.feature.jornada.partida.commons.ui.view.PasswordInputView
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import kotlin.math.sign
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPasswordFragment : BaseJourneyFragment() {

    companion object {
        private const val stringKey = -4099264017440741309L

        // Decodes an obfuscated string literal.
        private fun decryptString(cs: CharArray, step: Int): String {
            val n = cs.size
            val cs2 = CharArray(n)
            // Only the low 32 bits of the Long key take part; toInt drops the upper half.
            val key = stringKey.toInt()
            for (i in 0 until n) {
                // Each char is XORed with step times its index and then with the key, so one input
                // char gives different outputs at different positions. Running the output through
                // again with the same step restores the input, because XOR undoes itself.
                cs2[i] = (cs[i].code xor (step * i) xor key).toChar()
            }
            return String(cs2)
        }
    }

    /**
     * Assigned in onAttach; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var journeyActivity: JourneyActivity
    /**
     * Holds the most recently started resend countdown, so onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private val tvCardIcon: TextView by bindView(R.id.credit_card_icon)
    private val tvPwdHeader: TextView by bindView(R.id.pwdHeader)
    private val tvPwdDescription: TextView by bindView(R.id.pwdDescription)
    private val tvPwdHint: TextView by bindView(R.id.pwdHint)
    private val etPwdInput: PasswordInputView by bindView(R.id.pwdInput)
    private val btForgetPassword: Button by bindView(R.id.bt_forget_password)
    private val tvPwdResendPwdDescription: TextView by bindView(R.id.tv_resend_pwd_description)
    private val tvPwdResendPwdTimerPrefix: TextView by bindView(R.id.tv_resend_pwd_timer_prefix)
    private val tvPwdResendPwdTimer: TextView by bindView(R.id.tv_resend_pwd_timer)
    private val btResendPwd: Button by bindView(R.id.bt_resend_pwd)
    private val btConfirmPwd: Button by bindView(R.id.pwdConfirmarBtn)
    private val lvProgress: ItauLoadingView by bindView(R.id.lv_progress)
    private val btUnmaskPassword: ToggleButton by bindView(R.id.bt_unmask_password)

    private val journeyViewModel: JourneyViewModel by viewModel()
    private val passwordViewModel: CardPasswordViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_module_jornadapf_password

    override fun getJourneyStep(): JourneyStep = JourneyStep.DIGIT_CARD_PASSWORD

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a JourneyActivity; any other host makes this cast throw
        // ClassCastException.
        journeyActivity = context as JourneyActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupPasswordInput()
        setupObservers()
        // Accessibility focus goes to the header once the views are wired.
        AccessibilityUtils.focusOn(tvPwdHeader)
    }

    override fun onResume() {
        super.onResume()
        // On every resume with TalkBack on, focus moves back to the header after an 800 ms delay.
        if (AccessibilityUtils.isTalkBackEnabled(context)) {
            AccessibilityUtils.focusOnDelayed(tvPwdHeader, 800)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from touching views after the view hierarchy is
        // gone.
        countDownTimer?.cancel()
        journeyActivity.hideKeyboard()
    }

    private fun setupPasswordInput() {
        etPwdInput.setPasswordLength(6)
        etPwdInput.setPasswordSymbolRadius(20f)
        etPwdInput.setUnderlineColorAndThickness(
            ResourceUtils.getColor(
                journeyActivity,
                R.color.gray_new_redesign
            ), 2
        )
        etPwdInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change is reported to the journey view model, whose password state drives
                // the confirm button's enabled flag in setupObservers.
                journeyViewModel.onPasswordChanged(s.toString())
                // The input filters are rebuilt from the current text on each change.
                etPwdInput.filters = InputFilterFactory.create(s.toString())
                // The content description is reset to empty after every change.
                etPwdInput.contentDescription = ""
            }
        })

        // Whenever the field gains focus, the soft keyboard is hidden.
        ViewListenerHelper.setFocusListener(etPwdInput) { _, hasFocus ->
            if (hasFocus) {
                journeyActivity.hideKeyboard()
            }
        }
    }

    private fun setupListeners() {
        ViewListenerHelper.setClickListener(btConfirmPwd) {
            journeyActivity.hideKeyboard()
            showLoading()
            // The password is written onto the customer data before validation, because
            // validatePassword receives the whole customer data object, not the text.
            journeyViewModel.getCustomerData().cardPassword = etPwdInput.textValue()
            passwordViewModel.validatePassword(journeyViewModel.getCustomerData())
            trackEvent(TrackingEvent.VALIDATE_CREDIT_CARD_PASSWORD_CLICK)
        }
        ViewListenerHelper.setClickListener(btForgetPassword) {
            // The toggle defaults to false when no value is found, and the flag is passed along to
            // forgotPassword.
            val featureEnabled = FeatureToggles.isEnabled(
                decryptString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41593).intern(),
                false
            )
            journeyActivity.hideKeyboard()
            passwordViewModel.forgotPassword(featureEnabled, journeyViewModel.getCustomerData())
            trackEvent(TrackingEvent.PASS_FORGOT_CLICK)
        }
        ViewListenerHelper.setClickListener(btResendPwd) {
            journeyActivity.hideKeyboard()
            showLoading()
            // true marks this as a resend; it comes back as SmsSent.isResend and selects the
            // resend success message. The bottom sheet path passes false instead.
            passwordViewModel.sendSms(true)
            trackEvent(TrackingEvent.PASS_RESEND_CLICK)
        }
        // The two branches differ only in the mode: unchecked masks the symbols, checked reveals
        // them. Both re-apply the text and return focus to the field.
        btUnmaskPassword.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                etPwdInput.setPasswordMode(true)
                etPwdInput.setInputText()
                InputFocusHelper.focus(journeyActivity, etPwdInput)
            } else {
                etPwdInput.setPasswordMode(false)
                etPwdInput.setInputText()
                InputFocusHelper.focus(journeyActivity, etPwdInput)
            }
        }
    }

    private fun setupObservers() {
        // Every result restores the form, whatever the state; only Success moves on to the next
        // step.
        passwordViewModel.getValidationResult().observe(viewLifecycleOwner) { state ->
            showContent()
            if (state is CardPasswordState.Success) {
                navigateToNextStep()
            }
        }
        passwordViewModel.getValidationEvent().observe(viewLifecycleOwner) { state ->
            handleValidationState(state)
        }
        // States other than Filled and Incomplete leave the button's enabled flag as it is.
        journeyViewModel.getPasswordState().observe(viewLifecycleOwner) { state ->
            if (state is PasswordInputState.Filled) {
                btConfirmPwd.isEnabled = true
            } else if (state is PasswordInputState.Incomplete) {
                btConfirmPwd.isEnabled = false
            }
        }
    }

    private fun navigateToNextStep() {
        // Customers without an electronic password always go to NoElectronicPassword, before any
        // phone check.
        if (!journeyViewModel.getCustomerData().isFlagHasElectronicPassword) {
            journeyViewModel.navigate(JourneyDestination.NoElectronicPassword)
            return
        }
        // An unchanged phone with at most 360 validation days counts as up to date. For example,
        // 360 days gives PhoneUpToDate, while 361 days, or a changed phone, gives
        // PhoneUpdateRequired.
        if (!journeyViewModel.getCustomerData().isFlagIsPhoneNumberChanged
            && journeyViewModel.getCustomerData().accountValidationDays <= 360
        ) {
            journeyViewModel.navigate(JourneyDestination.PhoneUpToDate)
            return
        }
        journeyViewModel.navigate(JourneyDestination.PhoneUpdateRequired)
    }

    private fun handleValidationState(state: CardPasswordState) {
        // A generic error uses the code "-1". SmsFailed relies on the default isResend of false,
        // so only successful sends tell a first send from a resend.
        when (state) {
            is CardPasswordState.GenericError -> onValidationError("-1")
            is CardPasswordState.InvalidPassword -> onPasswordError(
                decryptString(charArrayOf(), 35797 - TextUtils.getOffsetBefore("", 0)).intern()
            )
            is CardPasswordState.LastAttempt -> onPasswordError(
                decryptString(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1572).intern()
            )
            is CardPasswordState.Blocked -> onPasswordBlocked()
            is CardPasswordState.SmsAvailable -> showSmsAvailableDialog()
            is CardPasswordState.SmsUnavailable -> showSmsUnavailableDialog()
            is CardPasswordState.SmsSent -> onSmsResult(true, state.isResend)
            is CardPasswordState.SmsFailed -> onSmsResult(false)
        }
    }

    private fun onValidationError(code: String) {
        showContent()
        // The confirm button stays disabled after any error until the password state next emits
        // Filled.
        btConfirmPwd.isEnabled = false
        showErrorMessage(code)
    }

    private fun onPasswordError(code: String) {
        // Password errors share the generic error handling and also log the incorrect-password
        // event.
        onValidationError(code)
        trackEvent(TrackingEvent.ERROR_INCORRECT_PASSWORD)
    }

    private fun onPasswordBlocked() {
        onValidationError(
            decryptString(charArrayOf(), 35490 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
        )
        trackEvent(TrackingEvent.ERROR_BLOCKED_PASSWORD)
    }

    private fun showErrorMessage(code: String) {
        // Error codes are matched by hash first and then compared in full.
        when (code.hashCode()) {
            1444 -> if (code == "-1") {
                showMessage(R.string.mjpf_validate_pwd_error_backend_exception, 30)
            }
            1668 -> if (code == decryptString(charArrayOf(), KeyEvent.keyCodeFromString("") + 35797).intern()) {
                showMessage(R.string.mjpf_validate_pwd_error_invalid_password, 20)
            }
            51517 -> if (code == decryptString(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 35491).intern()) {
                showMessage(R.string.mjpf_validate_pwd_error_blocked_password, 10)
            }
            51635 -> if (code == decryptString(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign + 1571).intern()) {
                showMessage(R.string.mjpf_validate_pwd_error_invalid_password_last_attempt, 20)
            }
        }
    }

    private fun showMessage(res: Int, value: Int) {
        journeyActivity.showMessage(res, value)
    }

    private fun showSmsAvailableDialog() {
        // Primary sends a first SMS (isResend false) behind the loading view. Secondary only
        // returns accessibility focus to the header.
        InfoBottomSheet.newInstance(
            content = InfoBottomSheetContent(
                getString(R.string.mjpf_validate_pwd_send_sms_available_title),
                getString(R.string.mjpf_validate_pwd_send_sms_available_sub_description),
                getString(R.string.mjpf_validate_pwd_receive_sms),
                getString(R.string.mjpf_not_now)
            ),
            onPrimaryClick = {
                showLoading()
                passwordViewModel.sendSms(false)
            },
            onSecondaryClick = { AccessibilityUtils.focusOn(tvPwdHeader) },
            iconRes = 0
        ).show(parentFragmentManager)
    }

    private fun showSmsUnavailableDialog() {
        // Title and description are trimmed, and the sheet has a single acknowledge button.
        InfoBottomSheet.newInstance(
            content = InfoBottomSheetContent(
                getString(R.string.mjpf_validate_pwd_tips).trim(),
                getString(R.string.mjpf_validate_pwd_send_sms_unavailable_description).trim(),
                getString(R.string.mjpf_ok_understood)
            ),
            onPrimaryClick = { AccessibilityUtils.focusOn(tvPwdHeader) },
            iconRes = 0
        ).show(parentFragmentManager)
    }

    private fun onSmsResult(smsSent: Boolean, isResend: Boolean = false) {
        // showContent runs first, and showResendTimer then sets the forget button to GONE.
        // Reversing the order would let showContent bring the forget button back next to the
        // resend section.
        showContent()
        showResendTimer()
        showSmsMessage(smsSent, isResend)
        startResendTimer(smsSent)
    }

    private fun showSmsMessage(smsSent: Boolean, isResend: Boolean) {
        journeyActivity.showMessage(
            when {
                smsSent && !isResend -> R.string.mjpf_validate_pwd_send_sms_success
                smsSent && isResend -> R.string.mjpf_validate_pwd_resend_sms_success
                else -> R.string.mjpf_validate_pwd_error_backend_exception
            },
            if (!smsSent) 30 else 0
        )
    }

    private fun startResendTimer(smsSent: Boolean) {
        // After a sent SMS the resend button is locked for 30 seconds, ticking each second. After
        // a failure the duration is 0, so onFinish runs almost at once and re-enables resend.
        countDownTimer = object : CountDownTimer(if (smsSent) 30000L else 0L, 1000L) {
            override fun onFinish() {
                btResendPwd.isEnabled = true
                updateTimerText(0L)
            }

            override fun onTick(millisUntilFinished: Long) {
                btResendPwd.isEnabled = false
                // The label shows one second more than remains, so a tick with 29000 ms left
                // displays 30000; onFinish then writes 0.
                updateTimerText(millisUntilFinished + 1000L)
            }
        }.start()
    }

    private fun showResendTimer() {
        // Setting visibility here puts the resend views on screen; showContent never calls show()
        // on them, so after a loading phase they stay hidden until the next SMS result.
        btForgetPassword.visibility = View.GONE
        btResendPwd.visibility = View.VISIBLE
        tvPwdResendPwdDescription.visibility = View.VISIBLE
        tvPwdResendPwdTimerPrefix.visibility = View.VISIBLE
        tvPwdResendPwdTimer.visibility = View.VISIBLE
    }

    private fun showLoading() {
        // All form views and the resend section are hidden and the keyboard is closed while the
        // progress view runs.
        tvPwdHeader.hide()
        tvPwdDescription.hide()
        tvCardIcon.hide()
        tvPwdHint.hide()
        etPwdInput.hide()
        btForgetPassword.hide()
        tvPwdResendPwdDescription.hide()
        tvPwdResendPwdTimerPrefix.hide()
        tvPwdResendPwdTimer.hide()
        btResendPwd.hide()
        btConfirmPwd.hide()
        btUnmaskPassword.hide()
        journeyActivity.hideKeyboard()
        lvProgress.showProgress()
    }

    private fun showContent() {
        tvPwdHeader.show()
        tvPwdDescription.show()
        tvCardIcon.show()
        tvPwdHint.show()
        etPwdInput.show()
        btForgetPassword.show()
        btConfirmPwd.show()
        btUnmaskPassword.show()
        // This hides the progress view started by showLoading.
        lvProgress.hide()
    }

    private fun updateTimerText(timeRemaining: Long) {
        // The formatted text and its spoken description use the same pattern string.
        val text = TimeFormatter.formatTime(
            timeRemaining,
            decryptString(charArrayOf(), 20789 - ExpandableListView.getPackedPositionGroup(0L)).intern()
        )
        tvPwdResendPwdTimer.text = text
        // Without an attached context the content description is set to null.
        tvPwdResendPwdTimer.contentDescription = context?.let {
            TimeFormatter.formatTimeDescription(
                it,
                text,
                decryptString(charArrayOf(), 20789 - ExpandableListView.getPackedPositionGroup(0L)).intern()
            )
        }
    }
}
