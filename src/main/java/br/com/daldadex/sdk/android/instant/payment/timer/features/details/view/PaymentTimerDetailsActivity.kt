/*
 * Shows the details of a countdown-held instant payment and lets the user expand its values,
 * cancel it through a confirmation dialog, or leave. The payment model arrives as an intent extra
 * written by newIntent and read back in readExtras. It is then handed to
 * PaymentTimerDetailsViewModel, whose LiveData states drive the screen: title, information,
 * details, cancel progress, expansion, navigation and countdown. Each observer maps a state onto
 * view changes, dialogs, error screens or a TimerController. The model must be read before the
 * view model is initialized, and the views must be bound before any observer fires, because all of
 * them are lateinit and throw when read unassigned.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.sdk.android.instant.payment.timer.base.PaymentTimerBaseActivity
import br.com.daldadex.sdk.android.instant.payment.timer.features.details.model.PaymentTimerDetailsModel
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauLabelTextView
import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager
import java.nio.ByteBuffer
import support.AccessibilityUtils
import support.CancelTransferFlow
import o.CardDetails
import support.ConfirmationDialog
import support.ErrorScreenCallback
import support.ScreenType as ErrorScreenType
import support.PaymentCountdown
import support.PaymentTimerDetailsState
import support.PaymentTimerDetailsViewModel
import support.PaymentTimerDetailsViewModelFactory
import support.PaymentTimerSdk
import support.PopupModel
import support.R
import support.TimerController
import support.TransferCanceledFlow
import support.setDebounceListener

class PaymentTimerDetailsActivity : PaymentTimerBaseActivity() {

    private lateinit var valueContainer: ConstraintLayout
    /**
     * Assigned only when the first callback of the cancel confirmation dialog runs, so the started
     * flow stays referenced by the activity.
     */
    private lateinit var cancelTransferFlow: CancelTransferFlow
    private lateinit var cancelButton: ItauButton
    private lateinit var okButton: ItauButton
    /**
     * Set only by readExtras. Every later use (view model init, loading details, cancelling)
     * throws if the extra was missing and this stayed unassigned.
     */
    private lateinit var paymentTimer: PaymentTimerModel
    private lateinit var titleText: AppCompatTextView
    private lateinit var viewModel: PaymentTimerDetailsViewModel
    private lateinit var firstAttentionContainer: ConstraintLayout
    private lateinit var descriptionTitle: AppCompatTextView
    private lateinit var fromAccount: AppCompatTextView
    private lateinit var showDetails: ItauLabelTextView
    private lateinit var fromName: AppCompatTextView
    private lateinit var closeIcon: AppCompatTextView
    /**
     * Assigned by the first callback of the canceled dialog and read by its third callback, so
     * completing before assignment throws.
     */
    private lateinit var transferCanceledFlow: TransferCanceledFlow
    private lateinit var descriptionValue: AppCompatTextView
    private lateinit var informationText: AppCompatTextView
    private lateinit var currencyValueDescription: AppCompatTextView
    /**
     * Replaced each time the countdown emits Started. stopTimer and notifyDetailsToggled throw if
     * no Started state has arrived yet.
     */
    private lateinit var timerController: TimerController
    private lateinit var destinationName: AppCompatTextView
    private lateinit var firstAttentionMessage: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads closeIcon, which only initViews assigns, so initViews must already have run here
        // or the lateinit read throws.
        setupCloseIconAccessibility()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_instant_payment_timer_details

    override fun initViews() {
        closeIcon = findViewById(R.id.timer_details_icon_close)
        currencyValueDescription = findViewById(R.id.timer_details_currency_value_description)
        descriptionTitle = findViewById(R.id.timer_details_description_title)
        descriptionValue = findViewById(R.id.timer_details_description_value)
        informationText = findViewById(R.id.timer_details_information_text)
        fromName = findViewById(R.id.timer_details_from_name)
        fromAccount = findViewById(R.id.timer_details_from_account)
        destinationName = findViewById(R.id.timer_details_destination_name)
        okButton = findViewById(R.id.timer_details_button_ok)
        cancelButton = findViewById(R.id.timer_details_button_cancel)
        valueContainer = findViewById(R.id.timer_details_value_container)
        firstAttentionMessage = findViewById(R.id.timer_details_first_attention_message)
        firstAttentionContainer = findViewById(R.id.timer_details_first_attention_container)
        showDetails = findViewById(R.id.timer_details_show_details)
        titleText = findViewById(R.id.timer_details_title)

        // Toggling goes through the view model first, and its expandState observer updates the
        // views. The timer controller is notified afterwards, so a tap before any Started
        // countdown throws on the unassigned timerController.
        showDetails.setOnIconLick {
            viewModel.toggleDetails()
            notifyDetailsToggled()
        }
        showDetails.setSetContentDescriptionOnChangeText(false)

        // Both okButton and closeIcon go through onBackPressed rather than finish, so these exits
        // are also reported to the view model.
        okButton.setDebounceListener { onBackPressed() }
        // The cancel request goes to the view model, whose cancelState observer drives the
        // loading, confirmation and error outcomes, while the countdown is stopped right away.
        cancelButton.setDebounceListener {
            viewModel.cancelTransfer(paymentTimer)
            stopTimer()
        }
        closeIcon.setDebounceListener { onBackPressed() }

        // The visible text gets a link span from the pix word onward, while the content
        // description keeps the plain string so screen readers read it without the span.
        val firstWarningMessage = getString(R.string.timer_first_warning_message)
        firstAttentionMessage.text = highlightPix(firstWarningMessage)
        firstAttentionMessage.contentDescription = firstWarningMessage

        // The current session info from PaymentTimerSdk is passed along with the click.
        firstAttentionContainer.setDebounceListener {
            viewModel.onFirstAttentionClicked(PaymentTimerSdk.getSessionInfo())
        }
    }

    /**
     * Leaves paymentTimer unassigned when the intent has no extras. The key is built by decode
     * from fixed resource-derived arguments, and it has to equal the key newIntent builds with
     * decodeExtra; otherwise get finds nothing and the cast to PaymentTimerModel throws.
     */
    override fun readExtras() {
        val extras = intent.extras
        if (extras != null) {
            paymentTimer = extras.get(
                decode(
                    (resources.getString(R.string.payment_timer_details_activity_to_char).substring(0, 7).length + 48680).toChar(),
                    10 - TextUtils.indexOf("", '0', 0),
                    resources.getString(com.cyvaren.R.string.KMC_CL_CLASSIFICATION_CONFIDENCE_LOW)
                        .substring(0, 63).codePointAt(34) + 696
                ).intern()
            ) as PaymentTimerModel
        }
    }

    /**
     * Must run after readExtras because init reads paymentTimer. ViewModelProvider builds the
     * instance through the given factory and hands back the same instance for this activity across
     * configuration changes.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(this, PaymentTimerDetailsViewModelFactory())
            .get(PaymentTimerDetailsViewModel::class.java)
        viewModel.init(paymentTimer)
    }

    /**
     * observeCountdown is kept last because it also requests loadDetails, so every other observer
     * is already registered when the view model starts publishing.
     */
    override fun initObservers() {
        observeTitle()
        observeInformation()
        observeDetails()
        observeCancelState()
        observeExpandState()
        observeNavigation()
        observeCountdown()
    }

    private fun setupCloseIconAccessibility() {
        AccessibilityUtils.configureButton(closeIcon)
    }

    /**
     * States other than QrCode and Transfer leave the title unchanged. setScreenTitle also moves
     * accessibility focus to the title.
     */
    private fun observeTitle() {
        viewModel.title.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Title.QrCode) {
                setScreenTitle(R.string.timer_details_qrcode_title)
            } else if (state is PaymentTimerDetailsState.Title.Transfer) {
                setScreenTitle(R.string.timer_details_transfer_title)
            }
        }
    }

    private fun observeInformation() {
        viewModel.information.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Information.Text) {
                informationText.text = state.text
            }
        }
    }

    /**
     * Success fills the value fields. Message makes the description title and value visible, which
     * stay as laid out until such a state arrives.
     */
    private fun observeDetails() {
        viewModel.details.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Details.Success) {
                bindDetails(state.details)
            } else if (state is PaymentTimerDetailsState.Details.Message) {
                showDescription(state.message)
            }
        }
    }

    /**
     * DefaultError shows the default error texts with the button kept visible. Error shows the
     * cancel error title and the message from the state, with the button hidden through the
     * default hideButton = true.
     */
    private fun observeCancelState() {
        viewModel.cancelState.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Cancel.Confirm) {
                showCancelConfirmation(state.transfer)
            } else if (state is PaymentTimerDetailsState.Cancel.Canceled) {
                showTransferCanceled(state.transfer)
            } else if (state is PaymentTimerDetailsState.Cancel.DefaultError) {
                showErrorScreen(hideButton = false)
            } else if (state is PaymentTimerDetailsState.Cancel.Error) {
                showErrorScreen(getString(R.string.timer_cancel_error_message_title), state.message)
            } else if (state is PaymentTimerDetailsState.Cancel.HideLoading) {
                hideCancelLoading()
            } else if (state is PaymentTimerDetailsState.Cancel.Loading) {
                showCancelLoading()
            }
        }
    }

    /**
     * Each change updates the views and also announces the new state to accessibility services
     * through showDetails.
     */
    private fun observeExpandState() {
        viewModel.expandState.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Expand.Expanded) {
                expandDetails()
                announce(R.string.timer_label_value_accessibility_state_expand)
            } else if (state is PaymentTimerDetailsState.Expand.Collapsed) {
                collapseDetails()
                announce(R.string.timer_label_value_accessibility_state_collapse)
            }
        }
    }

    /**
     * Close also notifies the SDK finish listener, while Finish only ends the activity.
     */
    private fun observeNavigation() {
        viewModel.navigation.observe(this) { state ->
            if (state is PaymentTimerDetailsState.Navigation.Close) {
                close()
            } else if (state is PaymentTimerDetailsState.Navigation.Finish) {
                finish()
            }
        }
    }

    /**
     * Each Started state builds a fresh TimerController from its value and starts it.
     */
    private fun observeCountdown() {
        viewModel.countdown.observe(this) { state ->
            if (state is PaymentCountdown.State.Started) {
                timerController = TimerController(state.value, this)
                timerController.start()
            }
        }
        // The first details load is requested only after the countdown observer is attached.
        viewModel.loadDetails(paymentTimer)
    }

    private fun bindDetails(model: PaymentTimerDetailsModel) {
        currencyValueDescription.text = model.formattedValue
        fromName.text = model.fromName
        // The account is inserted into the timer_details_debit_account format string rather than
        // shown raw.
        fromAccount.text = getString(R.string.timer_details_debit_account, model.fromAccount)
        destinationName.text = model.destinationName
    }

    private fun showDescription(message: String) {
        descriptionValue.text = message
        descriptionValue.visibility = View.VISIBLE
        descriptionTitle.visibility = View.VISIBLE
    }

    /**
     * The label names the action the next tap will perform: when collapsed it shows the expand
     * title, when expanded the collapse title, and the content description is swapped to match.
     */
    private fun collapseDetails() {
        valueContainer.visibility = View.GONE
        showDetails.showText()
        val expandTitle = getString(R.string.timer_expand_title)
        showDetails.setLabelText(expandTitle)
        val expandedDescription = getString(R.string.expanded_details_description)
        showDetails.contentDescription = expandedDescription
    }

    /**
     * Mirror of collapseDetails: shows valueContainer and hides the label text.
     */
    private fun expandDetails() {
        valueContainer.visibility = View.VISIBLE
        showDetails.hideText()
        val collapseTitle = getString(R.string.timer_collapse_title)
        showDetails.setLabelText(collapseTitle)
        val collapsedDescription = getString(R.string.collapsed_details_description)
        showDetails.contentDescription = collapsedDescription
    }

    private fun announce(stringId: Int) {
        showDetails.announceForAccessibility(getString(stringId))
    }

    /**
     * The defaults cover the generic cancel failure. The segment from getSegmentConfig is passed
     * as text. The empty anonymous ErrorScreenCallback compiles only if every member of that
     * interface has a default body, so no callback action is added here.
     */
    private fun showErrorScreen(
        title: String = getString(R.string.timer_cancel_default_error_title),
        description: String = getString(R.string.timer_cancel_default_error_message),
        hideButton: Boolean = true
    ) {
        SimpleErrorScreenManager.Builder()
            .activity(this)
            .segment(getSegmentConfig().segment.toString())
            .screenType(ErrorScreenType.CUSTOM)
            .description(description)
            .title(title)
            .icon(getString(R.string.payment_timer_alert))
            .hideButton(hideButton)
            .callback(object : ErrorScreenCallback {})
            .build()
    }

    /**
     * finish runs first, then the finish listener registered with PaymentTimerSdk is called; when
     * no listener is set, the safe call skips it.
     */
    private fun close() {
        finish()
        PaymentTimerSdk.getFinishListener()?.onFinished()
    }

    /**
     * The first callback builds and starts a CancelTransferFlow for the given transfer. The second
     * and third callbacks both reload the details of paymentTimer. The segment from
     * getSegmentConfig is passed as the popup type.
     */
    private fun showCancelConfirmation(transfer: CardDetails) {
        val popupModel = PopupModel(
            title = getString(R.string.timer_cancel_confirm_title),
            subTitle = getString(R.string.timer_cancel_confirm_message),
            rightButtonTitle = getString(R.string.timer_cancel_confirm_ok_button_message),
            leftButtonTitle = getString(R.string.timer_cancel_confirm_cancel_button_message),
        )
        val popupType = getSegmentConfig().segment

        ConfirmationDialog
            .newInstance(
                {
                    cancelTransferFlow = CancelTransferFlow(this, transfer)
                    cancelTransferFlow.start()
                },
                popupModel,
                { viewModel.loadDetails(paymentTimer) },
                { viewModel.loadDetails(paymentTimer) },
                popupType
            )
            .show(supportFragmentManager)
    }

    /**
     * Only the first and third callbacks are given. The third relies on the first having already
     * stored transferCanceledFlow, then completes it and closes the screen.
     */
    private fun showTransferCanceled(transfer: CardDetails) {
        val popupModel = PopupModel(
            title = getString(R.string.timer_transfer_canceled_title),
            subTitle = getString(R.string.timer_transfer_canceled_message),
            rightButtonTitle = getString(R.string.timer_transfer_canceled_ok_button)
        )
        val popupType = getSegmentConfig().segment

        ConfirmationDialog
            .newInstance(
                { transferCanceledFlow = TransferCanceledFlow(this, transfer) },
                popupModel,
                {
                    transferCanceledFlow.complete()
                    close()
                },
                popupType = popupType
            )
            .show(supportFragmentManager)
    }

    private fun setScreenTitle(titleId: Int) {
        titleText.text = getString(titleId)
        AccessibilityUtils.focus(titleText)
    }

    private fun stopTimer() {
        timerController.stop()
    }

    private fun notifyDetailsToggled() {
        timerController.onDetailsToggled()
    }

    private fun showCancelLoading() {
        cancelButton.showLoading()
    }

    private fun hideCancelLoading() {
        cancelButton.hideLoading()
    }

    /**
     * The span covers the text from the first occurrence of the timer_pix string to the end. The
     * warning text must contain that string, because indexOf returns -1 otherwise and setSpan
     * rejects a negative start.
     */
    private fun highlightPix(text: String): SpannableString {
        val spannable = SpannableString(text)
        val span = URLSpan("")
        val pix = getString(R.string.timer_pix)
        spannable.setSpan(span, text.indexOf(pix), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * super runs first, and the back action is then reported to the view model together with the
     * current session info.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onBackClicked(PaymentTimerSdk.getSessionInfo())
    }

    /**
     * Holds the intent factory and the two string decoders together with their character tables
     * and keys.
     */
    companion object {
        private val ENCODED_CHARS: CharArray = CharArray(1891).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 1891)
        }
        private const val DECODE_KEY = -5427032580499397382L

        private val EXTRA_ENCODED_CHARS = charArrayOf()
        private const val EXTRA_DECODE_KEY = -3919437943623264765L

        /**
         * Stores the model under a key built by decodeExtra. readExtras must rebuild the same key
         * to read the model back.
         */
        fun newIntent(context: Context, model: PaymentTimerModel): Intent {
            val intent = Intent(context, PaymentTimerDetailsActivity::class.java)
            intent.putExtra(
                decodeExtra(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 35343).toChar(),
                    11 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 17
                ).intern(),
                model
            )
            return intent
        }

        // Decodes a string stored in the encoded character table.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the table char at offset plus index, XORed with index times
                // the key and with the key char. The Long product wraps on overflow, toInt keeps
                // the low 32 bits and toChar the low 16. At index 0 the product is zero, so the
                // first char is just the table char XOR the key char. offset plus length must stay
                // within the table or indexing throws.
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor
                    (index * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        // Decodes a string stored in the extra-key character table.
        private fun decodeExtra(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Same scheme as decode, but over EXTRA_ENCODED_CHARS with EXTRA_DECODE_KEY, so
                // the two tables are decoded with different keys.
                chars[index] = (EXTRA_ENCODED_CHARS[offset + index].code.toLong() xor
                    (index * EXTRA_DECODE_KEY) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
