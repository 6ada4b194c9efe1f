/*
 * Drives the SMS step of a device-validation journey: it loads the holder's contact, shows the
 * mobile number, sends a code by SMS, and lets the user type and confirm that code or request a
 * resend. Three view models are shared at activity scope, so holder contact data, SMS state and
 * the resend countdown outlive this fragment and are shared with the journey. Control runs one
 * way: user actions call `showLoading` and then a view model request, and the observers in
 * `observeUi` restore the content and react to the result. A valid code moves the journey to its
 * next step through `JourneyViewModel`.
 */
package o

import app.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.jornada.partida.app.presentation.journey.JourneyActivity
import br.com.daldadex.feature.jornada.partida.commons.ui.view.PasswordInputView
import br.com.daldadex.feature.jornada.partida.commons.ui.view.ResendSmsView
import br.com.daldadex.ui.tooltip.Tooltip
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ValidateDeviceSmsFragment: BaseJourneyFragment() {

    override val layoutRes: Int get() = R.layout.fragment_module_jornadapf_validate_device_sms
    override val journeyStep: JourneyStep get() = JourneyStep.VALIDATE_DEVICE_SMS

    /**
     * Set in `onAttach`; the cast there throws `ClassCastException` if the host is not a
     * `JourneyActivity`.
     */
    private var journeyActivity: JourneyActivity? = null

    private val tvSmsInformationIcon: Button by bindView(R.id.tv_information_icon)
    private val tvSmsIcon: TextView by bindView(R.id.sms_popup_icon)
    private val tvTitle: TextView by bindView(R.id.tv_title)
    private val tvDescription: TextView by bindView(R.id.tv_description)
    private val btChangeMobileNumber: TextView by bindView(R.id.bt_change_mobile_number)
    private val etCode: PasswordInputView by bindView(R.id.et_code)
    private val tvHint: TextView by bindView(R.id.sms_hint)
    private val cvResendSms: ResendSmsView by bindView(R.id.resend_sms_view)
    private val btConfirm: Button by bindView(R.id.bt_confirm)
    private val lvProgress: ItauLoadingView by bindView(R.id.lv_progress)
    private val tvTooltipInformation: Tooltip by bindView(R.id.tooltip_information)

    /**
     * All three view models are scoped to the hosting activity, so the same instances are shared
     * with other fragments of the journey and survive this fragment being recreated.
     */
    private val holderContactViewModel: HolderContactViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val smsViewModel: ValidateDeviceSmsViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val journeyViewModel: JourneyViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity()) })

    /**
     * Re-checks the confirm button on every keystroke, so the button follows whatever
     * `ValidationUtils.isSmsCodeValid` says about the current input.
     */
    private val codeWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            updateConfirmButton()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        journeyActivity = context as JourneyActivity
    }

    /**
     * `loadHolderContact` must run after `observeUi`; otherwise a result delivered at once could
     * reach no observer and the screen would stay in its loading state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        AccessibilityUtils.requestFocus(tvTitle)

        // The observers are registered with `viewLifecycleOwner`, so they stop when the view is
        // destroyed and are registered again when it is recreated.
        observeUi()
        setupViews()
        setupClickListeners()
        setupTimerListener()
        loadHolderContact()

    }

    override fun onResume() {
        super.onResume()
        // `setupViews` also runs in `onViewCreated`, so on the first display it runs twice; the
        // watcher is removed before being added so it is never attached twice.
        setupViews()
    }

    override fun onPause() {
        super.onPause()

        (hostActivity() as JourneyActivity?)?.dismissSnackbar()
    }

    private fun observeUi() {
        // On each contact update, the contact is stored in the journey data model. An SMS is sent
        // only if the number passes `isPhoneValid`; otherwise the resend timer is set to 0 and the
        // content is shown at once, because no request is left to end the loading state.
        holderContactViewModel.holderContact.observe(viewLifecycleOwner) { holderContact ->
            showMobileNumber(holderContact.mobilePhoneWithDDD)
            journeyViewModel.dataModel.holderContact = holderContact
            if (ValidationUtils.isPhoneValid(holderContact.mobilePhoneWithDDD)) {
                sendSms()
            } else {
                resetResendTimer()
                showContent()
            }
            AccessibilityUtils.requestFocus(tvTitle)
        }
        // Each emitted state first brings the content back through `showContent`, which ends the
        // loading started by `sendSms` or `validateCode`.
        smsViewModel.state.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun setupViews() {

        // The input takes six characters, matching the code length the user is asked to type.
        etCode.setPasswordLength(6)
        etCode.setUnderlineColorAndThickness(ContextCompat.getColor(context as JourneyActivity, R.color.gray_new_redesign), 2)
        etCode.setPasswordPaintSize(100f)

        etCode.removeTextChangedListener(codeWatcher)
        etCode.addTextChangedListener(codeWatcher)

        etCode.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                tvTooltipInformation.hide()
                (hostActivity() as JourneyActivity?)?.dismissSnackbar()
            } else {
                KeyboardUtils.hideKeyboard(hostActivity() as Activity, etCode)
            }
        }
    }

    private fun setupClickListeners() {
        btConfirm.onClick {
            validateCode()
            trackEvent(AnalyticsEvent.VALIDATE_SMS_PASSWORD_CONFIRM_CLICK)
        }

        // Passing `true` makes a successful resend show a confirmation snackbar; the automatic
        // first send uses the default `false` and stays silent.
        cvResendSms.onClick {
            (hostActivity() as JourneyActivity?)?.dismissSnackbar()
            sendSms(true)
            trackEvent(AnalyticsEvent.SEND_SMS_RETRY_CODE_CLICK)
        }

        etCode.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                tvTooltipInformation.hide()
                (hostActivity() as JourneyActivity?)?.dismissSnackbar()
            } else {
                KeyboardUtils.hideKeyboard(hostActivity() as Activity, etCode)
            }
        }

        tvSmsInformationIcon.onClick {
            (hostActivity() as JourneyActivity?)?.dismissSnackbar()
            tvTooltipInformation.setText(getString(R.string.mjpf_validate_device_information_tooltip))
            tvTooltipInformation.show()
            AccessibilityUtils.requestFocusDelayed(tvTooltipInformation)
        }

        tvTooltipInformation.onClick {
            tvTooltipInformation.hide()
            AccessibilityUtils.requestFocus(tvTitle)
        }

        // The journey moves to the change-number step only when the popup is confirmed; cancelling
        // just returns accessibility focus to the title.
        btChangeMobileNumber.onClick {
            val popup = ConfirmationPopup.newInstance(
                content = PopupContent(
                    getString(R.string.mjpf_confirm_mobile_popup_title),
                    getString(R.string.mjpf_confirm_mobile_popup_message),
                    getString(R.string.mjpf_proceed),
                    getString(R.string.mjpf_confirm_mobile_popup_cancel)
                ),
                onConfirm = {
                    journeyViewModel.navigate(JourneyOperation.Forward(JourneyOperation.ChangeMobileNumber))
                    trackEvent(AnalyticsEvent.MOBILE_NUMBER_CHANGE_CLICK)
                },
                onCancel = {
                    AccessibilityUtils.requestFocus(tvTitle)
                },
                style = 0
            )
            popup.show(parentFragmentManager)
        }

    }

    private fun setupTimerListener() {

        // Each tick from the resend view is stored in the shared view model, so
        // `restartResendTimer` can resume from the saved value instead of starting a new
        // countdown.
        cvResendSms.setTimerListener {
            smsViewModel.saveRemainingTime(it)
        }

    }

    // Requests

    private fun sendSms(showMessage: Boolean = false) {
        showLoading()
        smsViewModel.sendSms(showMessage)
    }

    private fun loadHolderContact() {
        showLoading()
        holderContactViewModel.loadHolderContact()
    }

    private fun validateCode() {
        showLoading()
        smsViewModel.validateCode(etCode.text.toString())
    }

    // State handling

    private fun handleState(state: ValidateDeviceSmsState) {
        showContent()

        // The `else` branch leaves states this screen does not handle with the content visible and
        // nothing else done.
        when (state) {
            is ValidateDeviceSmsState.SmsSent -> onSmsSent(state.showMessage)
            is ValidateDeviceSmsState.SmsError -> onSmsError()
            is ValidateDeviceSmsState.TimerRunning -> resumeTimer()
            is ValidateDeviceSmsState.CodeValidated -> journeyViewModel.navigate(JourneyOperation.Next)
            is ValidateDeviceSmsState.InvalidCode -> showInvalidCodeMessage()
            else -> {}
        }
    }

    /**
     * The countdown restarts after every successful send, whether or not a message is shown, so a
     * new resend cannot be requested right away.
     */
    private fun onSmsSent(showMessage: Boolean) {
        if (showMessage) {
            showSnackbar(R.string.mjpf_validate_device_send_sms_success, 0)
        }
        restartResendTimer()
    }

    /**
     * After a failed send, the timer is set to 0 so the user can try to resend at once.
     */
    private fun onSmsError() {
        showSnackbar(R.string.mjpf_validate_device_send_sms_error, 30)
        resetResendTimer()
    }

    private fun resumeTimer() {
        AccessibilityUtils.requestFocusDelayed(tvTitle)
        restartResendTimer()
    }

    private fun showInvalidCodeMessage() {
        showSnackbar(R.string.mjpf_validate_device_invalid_sms_code, 20)
    }

    // Utils

    private fun updateConfirmButton() {
        // With six-character input, the button stays disabled until the validator accepts the
        // typed text, for example while fewer characters have been entered.
        btConfirm.isEnabled =
            ValidationUtils.isSmsCodeValid(etCode.text.toString())
    }

    private fun showMobileNumber(mobilePhone: String) {
        val formattedPhone = PhoneFormatter.format(mobilePhone)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Before display, the formatted number has every match of one string built by
        // `decodeString` replaced with a second one. The arguments of both calls are computed at
        // runtime from platform values, and each result is interned.
        val displayedPhone = formattedPhone.replace(
            decodeString(
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                1 - TextUtils.getOffsetAfter("", 0),
                2 - (ViewConfiguration.getTapTimeout() shr 16)
            ).intern(),
            decodeString(
                View.MeasureSpec.getSize(0).toChar(),
                -TextUtils.lastIndexOf("", '0'),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 3
            ).intern()
        )

        tvDescription.text = getString(R.string.mjpf_validate_device_description, displayedPhone)

    }

    private fun restartResendTimer() {
        // Uses the time last saved by `setupTimerListener`, so a recreated view continues the
        // countdown that was already running.
        cvResendSms.startTimer(smsViewModel.remainingTime())
    }

    private fun resetResendTimer() {
        cvResendSms.startTimer(0L)
    }

    private fun showSnackbar(message: Int, duration: Int) {
        (hostActivity() as JourneyActivity?)?.showSnackbar(message, duration)
    }

    // Visibility

    private fun updateChangeNumberVisibility() {
        // The change-number button is hidden once the data model flags that the number has already
        // been changed, so it can be offered only while that flag is false.
        if (!journeyViewModel.dataModel.isFlagIsPhoneNumberChanged) {
            btChangeMobileNumber.visible()
        } else {
            btChangeMobileNumber.gone()
        }
    }

    /**
     * Hides every content view and starts the spinner. Each call needs a later state or contact
     * update that reaches `showContent`, or the spinner stays on.
     */
    private fun showLoading() {
        tvSmsIcon.gone()
        tvSmsInformationIcon.gone()
        tvTitle.gone()
        tvDescription.gone()
        btChangeMobileNumber.gone()
        tvHint.gone()
        etCode.gone()
        tvTooltipInformation.hide()
        cvResendSms.gone()
        btConfirm.gone()
        lvProgress.startLoading()
    }

    private fun showContent() {
        tvSmsIcon.visible()
        tvSmsInformationIcon.visible()
        tvTitle.visible()
        tvDescription.visible()
        // The change-number button is not simply made visible like the other views; its visibility
        // depends on the journey flag.
        updateChangeNumberVisibility()
        tvHint.visible()
        etCode.visible()
        cvResendSms.visible()
        btConfirm.visible()
        lvProgress.gone()
    }

    private companion object {
        private val ENCODED_CHARS = charArrayOf('i', '\u8bf7', '\u2022', '*', '\u9a2f', '\u11b3', '\u8d3a', '\u38a7')
        private const val DECODE_KEY = 3201305131381853059L

        // Decodes a string stored in ENCODED_CHARS
        private fun decodeString(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor (index * DECODE_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
