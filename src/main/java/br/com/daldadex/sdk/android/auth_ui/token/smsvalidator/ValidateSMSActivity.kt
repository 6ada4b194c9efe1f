/*
 * Runs an SMS code check screen. On creation it registers itself with EventRegistry, reads a
 * string map from the launching intent's extras, shows a phone value taken from that map, and asks
 * SmsTokenService to send an SMS at once. Results come back through the two onEventMainThread
 * handlers: a sent event schedules the sent alert to hide, and a code result either closes the
 * screen through infoPopup or marks the input as wrong. One Handler holds two delayed runnables,
 * and finishWithResult removes both and unregisters before finish, so pending posts are dropped
 * when the screen closes.
 */
package br.com.daldadex.sdk.android.auth_ui.token.smsvalidator

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.sdk.android.auth_ui.ui.TextViewIcon
import br.com.daldadex.widgets.material.MaterialEditText
import common.AccessibilityHelper
import o.ChequeImageStyles
import o.KeyStream
import androidx.core.content.ContextCompat
import common.EventRegistry
import o.ServiceLocator
import common.SmsCodeRequest
import common.SmsCodeResult
import common.SmsSentEvent
import common.SmsTokenService
import common.SmsValidationCallback
import support.ViewListeners
import br.com.daldadex.pf.R

/**
 * Implements TextWatcher so that codeInput reports every edit back to this activity, which then
 * gates the confirm button and clears the error state.
 */
class ValidateSMSActivity : AppCompatActivity(), TextWatcher {
    private var resendText: TextView? = null
    private var phoneText: TextView? = null
    private var sentMessage: TextView? = null
    private var codeInput: MaterialEditText? = null
    private var errorIcon: TextViewIcon? = null
    private var errorMessage: TextView? = null
    private var errorLabel: TextView? = null
    private var resendButton: Button? = null
    private var confirmButton: Button? = null
    private var unknownButton: Button? = null
    private var alertLayout: ConstraintLayout? = null


    /**
     * Delay passed to every AccessibilityHelper.focusDelayed call in this class.
     */
    private val ioDelay: Int = 500

    /**
     * Starts as an empty map, but readIntentParams replaces it. If the extra is missing or is not
     * a HashMap, the as? cast yields null and lookup then returns null for every key.
     */
    private var offlineParams: HashMap<String, String>? = HashMap()
    private val handler: Handler = Handler()
    private var resendRunnable: Runnable? = null
    /**
     * False after the first automatic send and true after a user resend. showResendState uses it
     * to choose where accessibility focus goes.
     */
    private var codeRequested: Boolean = false
    private var sendCodeRunnable: Runnable? = null
    /**
     * Receives the outcome callbacks. onClosed always fires before onSuccess, onFailure or
     * onUnknownNumber, because finishWithResult runs first.
     */
    private var infoPopup: SmsValidationCallback? = null


    /**
     * Order matters here. bindViews must come before readIntentParams, which writes phoneText, and
     * setRunnables must come before showCodeSent. Otherwise resendRunnable is still null, nothing
     * is posted and the resend button stays disabled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.itausdkcore_view_temporaryacess_phone)
        infoPopup = ServiceLocator.getInstance().getSmsValidationCallback()
        ensureAuthenticated()
        bindViews()
        readIntentParams()
        bindClicks()
        hideKeyboardIfNeeded()
        setRunnables()
        showCodeSent(false)
    }

    private fun bindViews() {
        resendText = findViewById(R.id.textview_itokeninstall_toolbartitle)
        sentMessage = findViewById(R.id.sms_send_success)
        phoneText = findViewById(R.id.textview_enable_token_temp_access_number_phone)
        codeInput = findViewById(R.id.edit_text_itoken_logon_sms_code)
        codeInput?.addTextChangedListener(this)
        errorIcon = findViewById(R.id.textview_enable_token_temp_send_sms_invalide_code_icon)
        errorMessage = findViewById(R.id.textview_enable_token_temp_send_sms_invalide_code_message)
        errorLabel = findViewById(R.id.textview_enable_token_temp_type_code)
        resendButton = findViewById(R.id.button_itoken_logon_send_sms_again)
        confirmButton = findViewById(R.id.button_enable_token_temp_access_number_button_confirmation)
        unknownButton = findViewById(R.id.button_enable_token_temp_access_number_button_unknown)
        alertLayout = findViewById(R.id.alert_sms_sent)
    }

    private fun readIntentParams() {
        // The extras key is built by decode and interned. A non-map value is turned into null
        // rather than throwing.
        offlineParams = intent?.extras?.get(
            decode(
                charArrayOf(), charArrayOf(), (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 1890567184, charArrayOf()
            ).intern()
        ) as? HashMap<String, String>

        setPhoneText()
    }

    private fun setPhoneText() {
        // Formats the value stored under another decoded key into the question string. If
        // offlineParams or the key is absent, null is passed as the format argument.
        phoneText?.text = getString(
            R.string.itausdkcore_number_phone_question,
            lookup(
                decode(
                    charArrayOf(), charArrayOf(), (packageName.codePointAt(5) + 23881).toChar(),
                    packageName.codePointAt(3) - 46, charArrayOf()
                ).intern()
            )
        )
    }

    private fun bindClicks() {
        resendButton?.onClick(){
            resendCode()
        }
        confirmButton?.onClick() { confirmCode() }
        unknownButton?.onClick() { requestCodeAgain() }
    }

    /**
     * Wraps ViewListeners.setOnClickListener so each button can take a plain lambda.
     */
    private fun Button.onClick(function: () -> Unit) = ViewListeners.setOnClickListener(this) {
        function.invoke()
    }

    private fun confirmCode() {
        submitCode()
    }

    private fun requestCodeAgain() {
        notifyCodeRequested()
    }

    private fun hideKeyboardIfNeeded() {
        // When accessibility is on, the input gives up focus so the keyboard is not opened, and
        // the screen reader starts at the title instead.
        if (AccessibilityHelper.isEnabled(this)) {
            codeInput?.clearFocus()
            AccessibilityHelper.focus(resendText)
        }
    }

    private fun setRunnables() {
        sendCodeRunnable = Runnable {
            showResendState()
        }
        resendRunnable = Runnable {
            enableResend()
        }
    }

    private fun resendCode() {
        showCodeSent(true)
    }

    /**
     * Runs 4000 after a successful sent event. It hides the alert, then focuses the input if the
     * user asked for a resend, or the title on the first send.
     */
    private fun showResendState() {
        alertLayout?.visibility = View.GONE

        if (codeRequested) {
            codeInput?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityHelper.focusDelayed(codeInput, ioDelay)
            codeInput?.requestFocus()
        } else {
            resendText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityHelper.focusDelayed(resendText, ioDelay)

        }
    }

    private fun enableResend() {
        resendButton?.isEnabled = true
    }

    /**
     * Sends the current input text for validation. The answer arrives later as an SmsCodeResult
     * event, not as a return value.
     */
    private fun submitCode() {
        val setNumberModel =
            SmsCodeRequest()
        setNumberModel.setCode(codeInput?.text.toString())
        val tokenService = SmsTokenService.getInstance()
        tokenService.validateCode(setNumberModel)
    }

    /**
     * Only an event whose isSent is true schedules the alert to hide. A false one leaves the alert
     * showing.
     */
    fun onEventMainThread(event: SmsSentEvent) {
        val enable = event.isSent()
        if (enable) {
            postResendRunnable()
        }
    }

    /**
     * There are three outcomes. Success closes the screen with onSuccess. A non-fatal failure
     * keeps the screen open in the error state so the user can retype. A fatal failure closes it
     * with onFailure.
     */
    fun onEventMainThread(setNumberModel: SmsCodeResult) {
        val setSuccess = setNumberModel.isSuccess()
        if (setSuccess) {
            finishWithResult()
            infoPopup?.onSuccess()
        } else {
            val setError = setNumberModel.isFatalError()
            if (!setError) {
                showErrorState()
            } else {
                finishWithResult()
                infoPopup?.onFailure()
            }
        }
    }

    /**
     * The unknown-number button closes the screen and reports onUnknownNumber instead of
     * validating anything.
     */
    private fun notifyCodeRequested() {
        finishWithResult()
        infoPopup?.onUnknownNumber()
    }


    fun lookup(key: String): String? = offlineParams?.get(key)

    /**
     * Unregistering first stops further events from reaching an activity that is finishing, and
     * removing the callbacks keeps the delayed runnables from touching its views.
     */
    private fun finishWithResult() {
        checkSession()
        clearHandlerCallback()
        infoPopup?.onClosed()
        finish()
    }

    private fun clearHandlerCallback() {
        sendCodeRunnable?.let { handler.removeCallbacks(it) }
        resendRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun showErrorState() {
        codeInput?.setUnderlineColor(ContextCompat.getColor(this, R.color.default_error_color))
        errorLabel?.setTextColor(ContextCompat.getColor(this, R.color.default_error_color))
        errorIcon?.visibility = View.VISIBLE
        errorMessage?.visibility = View.VISIBLE
        codeInput?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityHelper.focusDelayed(codeInput, ioDelay)
        codeInput?.contentDescription = getString(R.string.itausdkcore_send_sms_invalide_code_input)
    }

    /**
     * Undoes showErrorState. Because onTextChanged calls it on every edit, the error marks
     * disappear as soon as the user changes the code.
     */
    private fun resetErrorState() {
        codeInput?.setUnderlineColor(ContextCompat.getColor(this,
            R.color.itausdkcore_reenviar_background_color
        ))
        errorLabel?.setTextColor(ContextCompat.getColor(this,
            R.color.black_231D19
        ))
        errorIcon?.visibility = View.INVISIBLE
        errorMessage?.visibility = View.INVISIBLE
        codeInput?.contentDescription = getString(R.string.itausdkcore_type_sms_code)
    }



    /**
     * Disables resend, shows the alert, and posts resendRunnable to re-enable the button after
     * 15000. Only then does it request the SMS. Since the button stays disabled until that
     * runnable fires, a second tap cannot post a duplicate before it runs.
     */
    private fun showCodeSent(requested: Boolean) {
        codeRequested = requested

        if (!requested) {
            sentMessage?.text = getString(R.string.itausdkcore_token_temp_sms)
        } else {
            sentMessage?.text = getString(R.string.itausdkcore_token_temp_sms_sent)
        }

        resendButton?.isEnabled = false
        alertLayout?.visibility = View.VISIBLE
        sentMessage?.requestFocus()

        sentMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityHelper.focusDelayed(sentMessage, ioDelay)

        resendRunnable?.let {
            handler.postDelayed(it, 15000)
        }
        SmsTokenService.getInstance().sendSms()
    }


    /**
     * Shows the alert again and moves focus to it, then posts sendCodeRunnable, which runs
     * showResendState after 4000.
     */
    private fun postResendRunnable() {
        alertLayout?.visibility = View.VISIBLE
        sentMessage?.requestFocus()

        sentMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityHelper.focusDelayed(sentMessage, ioDelay)

        sendCodeRunnable?.let {
            handler.postDelayed(it, 4000)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Confirm is enabled only at exactly six characters. For example, "12345" leaves it
        // disabled, while "123456" enables it and applies the button background. A null sequence
        // gives false.
        confirmButton?.isEnabled = s?.length == 6

        if (confirmButton?.isEnabled == true)
            ChequeImageStyles.applyBackground(confirmButton, R.drawable.itausdkcore_token_button_background)

        resetErrorState()
    }

    override fun afterTextChanged(s: Editable?) {
        // not implemented
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not implemented
    }

    /**
     * The empty body keeps Back from closing the screen, so only the button and result flows can
     * finish it.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Moves accessibility focus back to the title on every resume, not only on the first start.
     */
    override fun onResume() {
        super.onResume()
        AccessibilityHelper.focus(resendText)
    }

    /**
     * The registration check stops this activity from registering twice.
     */
    private fun ensureAuthenticated() {
        if (!EventRegistry.getInstance().isRegistered(this)) {
            EventRegistry.getInstance().register(this)
        }
    }

    private fun checkSession() {
        if (EventRegistry.getInstance().isRegistered(this)) {
            EventRegistry.getInstance().unregister(this)
        }
    }

    companion object {
        private const val DECODE_KEY: Long = 6393710809908915531L
        private const val DECODE_SEED: Int = 0
        private const val DECODE_MASK: Char = '\u0000'

        // Decodes an encoded string constant.
        private fun decode(input: CharArray, key: CharArray, first: Char, offset: Int, state: CharArray): String {
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (first.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val length = input.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                output[index] = (input[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor
                        DECODE_KEY xor DECODE_SEED.toLong() xor DECODE_MASK.code.toLong()).toInt().toChar()
                index++
            }
            return String(output)
        }
    }
}
