/*
 * Shows a bottom sheet where the user enters a transfer amount, sees the balance of the origin
 * account whose agency matches the session user's agency, and continues. onViewCreated binds the
 * views, builds the ValuesViewModel, registers observers for the loading, button, limits, balance
 * and confirm streams, prefills the amount, and then asks for the balance. Typed text and the
 * continue click go back to the view model through onValueChanged and continueTransfer, and its
 * LiveData results drive the UI. Whether the balance is shown is kept in shared preferences and
 * mirrored in the eye icon's tag. A confirmed or completed result passes the session to the
 * newInstance callback and closes the sheet.
 */
package app

import ui.ScreenContract.LoadingState
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauMonetaryTextInput
import o.MediaSessionCompat
import o.ReflectiveGenericLifecycleObserver
import o.SingleGeneratedAdapterObserver
import androidx.lifecycle.ViewModelProvider
import o.ViewListeners
import androidx.core.content.ContextCompat

/**
 * The lateinit fields are only set by newInstance. An instance created any other way, such as one
 * recreated by the framework, dismisses itself when its view is created.
 */
class WireTransferValuesBottomSheet : BaseBottomSheetDialog() {
    private lateinit var userSession: WireTransferSession
    private lateinit var userLogged: LoggedWireTransferUser
    /**
     * Receives the session carried by a Confirmed or Completed confirm state, and the sheet
     * dismisses itself right after calling it.
     */
    private lateinit var onConfirmClick: (WireTransferSession) -> Unit
    /**
     * Nullable and reached only through safe calls, so every view model call and observer is
     * skipped if setupViewModel has not run.
     */
    private var viewModel: ValuesViewModel? = null
    private lateinit var inputValue: ItauMonetaryTextInput
    private lateinit var txtBalance: MaterialTextView
    private lateinit var txtIconEyes: MaterialTextView
    private lateinit var buttonContinue: ItauButton
    private lateinit var balanceContainer: ConstraintLayout
    private lateinit var txtMyLimits: MaterialTextView
    private lateinit var txtIconBack: MaterialTextView
    private lateinit var txtTitle: MaterialTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate: View = inflater.inflate(R.layout.dialog_module_wire_transfer_bottom_sheet_dialog_value, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards the lateinit fields from newInstance. Reading any of them uninitialised would
        // throw, and the code below reads all three.
        if (!::userSession.isInitialized || !::userLogged.isInitialized || !::onConfirmClick.isInitialized) {
            dismiss()
            return
        }
        // Order matters: views must be bound before observers can touch them, and observers are
        // registered before fetchBalance and setFeatureEnabled so their results reach the UI.
        bindViews(view)
        setupViewModel()
        observeLoadingState()
        observeButtonState()
        observeLimitsState()
        observeBalanceState()
        observeConfirmState()
        setupInputValue()
        setupContinueButton()
        setupBackButton()
        // selectedOrigin throws NoSuchElementException when no origin matches, so this call needs
        // at least one matching origin in the session.
        viewModel?.fetchBalance(selectedOrigin())
        viewModel?.setFeatureEnabled(BaseBottomSheetDialog.Config.isEnabled())
        trackScreenView(userLogged)
        setupAccessibility()
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setButtonRole(txtIconBack)
        AccessibilityHelper.setBackButtonRole(txtIconBack)
        AccessibilityHelper.setHeading(txtTitle)
        AccessibilityHelper.setButtonRole(txtIconEyes)
        setupLimitsText()
    }

    private fun setupLimitsText() {
        MediaSessionCompat.MediaSessionImplApi21.ExtraSession.GradientCard1(txtMyLimits)
        ReflectiveGenericLifecycleObserver.CardSelected(txtMyLimits, R.color.itau_N70) {
            openMyLimits()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackDismiss()
    }

    private fun bindViews(view: View) {
        inputValue = view.findViewById(R.id.wire_transfer_values_bottom_sheet_edit_text_value)
        txtBalance = view.findViewById(R.id.wire_transfer_values_bottom_sheet_value_text_eyes)
        txtIconEyes = view.findViewById(R.id.wire_transfer_values_bottom_sheet_icon_eyes)
        buttonContinue = view.findViewById(R.id.wire_transfer_values_bottom_sheet_button_continue)
        balanceContainer = view.findViewById(R.id.wire_transfer_values_bottom_sheet_view_show_balance)
        txtMyLimits = view.findViewById(R.id.wire_transfer_values_bottom_sheet_text_limits)
        txtIconBack = view.findViewById(R.id.wire_transfer_values_bottom_sheet_icon)
        txtTitle = view.findViewById(R.id.wire_transfer_values_bottom_sheet_title)
    }

    private fun setupViewModel() {
        viewModel = IntentSenderRequest(this, ValuesViewModelFactory()).GradientCard0(ValuesViewModel::class.java)
    }

    private fun observeLoadingState() {
        // Only Loading and Idle are handled. Any other state leaves the input and button as they
        // were.
        viewModel?.loadingState?.observe(viewLifecycleOwner) { state ->
            if (state == LoadingState.Loading) {
                showLoading()
            } else if (state == LoadingState.Idle) {
                hideLoading()
            }
        }
    }

    private fun observeButtonState() {
        // Enabled and Disabled map directly onto the continue button. Other values change nothing.
        viewModel?.buttonState?.observe(viewLifecycleOwner) { state ->
            if (state == ValuesUiState.ButtonState.Disabled) {
                buttonContinue.isEnabled = false
            } else if (state == ValuesUiState.ButtonState.Enabled) {
                buttonContinue.isEnabled = true
            }
        }
    }

    private fun observeLimitsState() {
        viewModel?.limitsState?.observe(viewLifecycleOwner) { state ->
            if (state == ValuesUiState.LimitsState.Visible) {
                showLimits()
            } else if (state == ValuesUiState.LimitsState.Hidden) {
                hideLimits()
            }
        }
    }

    private fun observeBalanceState() {
        // On Success the container is shown and a new click listener is set on the eye icon,
        // replacing any earlier one, so toggling always uses the most recently delivered balance.
        viewModel?.balanceState?.observe(viewLifecycleOwner) { state ->
            if (state is TransferValuesState.BalanceState.Success) {
                showBalance(state.accountBalance)
            } else if (state is TransferValuesState.BalanceState.Error) {
                hideBalance()
            }
        }
    }

    private fun observeConfirmState() {
        // Confirmed and Completed are handled the same way. Failure keeps the sheet open, logs the
        // message for the user and shows it in an alert named after the tracking screen.
        viewModel?.confirmState?.observe(viewLifecycleOwner) { state ->
            if (state is TransferValuesState.ConfirmState.Confirmed) {
                onConfirmClick.invoke(state.session)
                dismiss()
            } else if (state is TransferValuesState.ConfirmState.Completed) {
                onConfirmClick.invoke(state.session)
                dismiss()
            } else if (state is TransferValuesState.ConfirmState.Failure) {
                trackErrorMessage(state.message)
                showAlert(trackingScreenName(), message = state.message)
            }
        }
    }

    private fun trackErrorMessage(message: String) {
        trackError(message, userLogged)
    }

    private fun hideLoading() {
        inputValue.isEnabled = true
        buttonContinue.hideLoading()
    }

    /**
     * Disables the input while the button shows its loading state and announces the loading text
     * for accessibility. hideLoading turns the input back on.
     */
    private fun showLoading() {
        inputValue.isEnabled = false
        AccessibilityHelper.announce(buttonContinue, getString(R.string.module_wire_transfer_loading_accessibility))
        buttonContinue.showLoading()
    }

    private fun isBalanceVisible(): Boolean {
        // Returns false when the fragment has no context or when the preference has never been
        // saved, so the first balance display uses the false branch.
        val context = context ?: return false
        return SharedPreferencesHelper.getBoolean(
            context,
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
            false
        )
    }

    private fun updateEyesIcon(openEyes: Boolean) {
        val description: String
        val icon: CharSequence
        // Sets both the glyph text and the content description, so screen readers follow each
        // toggle of the eye icon.
        if (openEyes) {
            description = getString(R.string.module_wire_transfer_origin_show_balance)
            icon = getString(R.string.module_wire_transfer_icon_eyes_active)
        } else {
            description = getString(R.string.module_wire_transfer_origin_hide_balance)
            icon = getString(R.string.module_wire_transfer_icon_eyes_inative)
        }
        txtIconEyes.text = icon
        txtIconEyes.contentDescription = description
    }

    private fun saveBalanceVisible(visible: Boolean) {
        val context = context
        // Without a context nothing is written, and the next isBalanceVisible read returns false.
        if (context != null) {
            SharedPreferencesHelper.putBoolean(
                context,
                getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
                visible
            )
        }
    }

    // The eye icon's tag holds the currently shown visibility state.
    private fun toggleBalance(accountBalance: AccountBalance) {
        // Needs the tag to already be a Boolean. setupBalance sets it before showBalance installs
        // the click listener that calls this. The new state is read back from preferences instead
        // of being used directly, so a failed save gives false.
        saveBalanceVisible(!(txtIconEyes.tag as Boolean))
        val visible = isBalanceVisible()
        txtIconEyes.tag = visible
        updateEyesIcon(visible)
        updateBalanceText(visible, accountBalance)
    }

    private fun hideLimits() {
        txtMyLimits.visibility = View.GONE
    }

    private fun showLimits() {
        txtMyLimits.visibility = View.VISIBLE
    }

    private fun showBalance(accountBalance: AccountBalance) {
        balanceContainer.visibility = View.VISIBLE
        setupBalance(accountBalance)
        ViewListeners.setOnClickListener(txtIconEyes) {
            toggleBalance(accountBalance)
        }
    }

    private fun setupBalance(accountBalance: AccountBalance) {
        // Reads the stored flag and uses it for the icon, the balance text and the tag, which
        // keeps all three in step for the next toggle.
        val visible = isBalanceVisible()
        updateEyesIcon(visible)
        updateBalanceText(visible, accountBalance)
        txtIconEyes.tag = visible
    }

    private fun hideBalance() {
        balanceContainer.visibility = View.GONE
    }

    private fun updateBalanceText(openEyes: Boolean, accountBalance: AccountBalance) {
        // The builder starts as the description text. The balance part is then appended, and
        // styling covers only that appended part.
        val (description, builder) = buildBalanceDescription(accountBalance)
        appendBalance(openEyes, accountBalance, builder)
        applyBalanceStyle(openEyes, accountBalance, builder, description)
        txtBalance.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private fun buildBalanceDescription(accountBalance: AccountBalance): Pair<String, SpannableStringBuilder> {
        // The label is formatted into the description resource, and the string returned by decode
        // is added to it. Its length is part of description.length, where styling begins.
        val description = getString(
            R.string.module_wire_transfer_value_balance_description,
            accountBalance.label
        ) + decode(byteArrayOf(1), false, intArrayOf(0, 1, 63, 1)).intern()
        return Pair(description, SpannableStringBuilder(description))
    }

    private fun appendBalance(openEyes: Boolean, accountBalance: AccountBalance, builder: SpannableStringBuilder) {
        // When the flag is true the four-dots resource is appended; otherwise the formatted
        // balance with its symbol is appended.
        val text: String = if (openEyes) {
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_icon_four_dots)
        } else {
            accountBalance.balanceWithSymbol
        }
        builder.append(text)
    }

    // Colors and bolds the balance part that follows the description.
    private fun applyBalanceStyle(
        openEyes: Boolean,
        accountBalance: AccountBalance,
        builder: SpannableStringBuilder,
        description: String
    ) {
        // The colour comes from the balance's own style only when the flag is false. Otherwise it
        // is the fixed sand_900 colour.
        val colorRes = if (openEyes) R.color.sand_900 else accountBalance.style.colorRes()
        val context = context
        if (context != null) {
            val color = ContextCompat.getColor(context, colorRes)
            // For example, with a 20-character description and an appended "12.50", both spans
            // cover 20 to 25. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of
            // the span. With no context the text is set without spans.
            builder.setSpan(ForegroundColorSpan(color), description.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), description.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun openMyLimits() {
        // Does nothing when no limits callback is registered on the navigator.
        WireTransferNavigator.limitsCallback?.onMyLimitsClick()
    }

    private fun setupInputValue() {
        // The listener is attached before the prefilled amount is set below, so that amount
        // reaches onValueChanged the same way typed text does.
        inputValue.editText.afterTextChanged({ editable ->
            viewModel?.onValueChanged(editable.toString())
        })
        inputValue.editText.setText(SingleGeneratedAdapterObserver.GradientCard0(userSession.paymentUser.amount))
    }

    private fun setupContinueButton() {
        ViewListeners.setOnClickListener(buttonContinue) {
            onContinueClick()
        }
    }

    private fun setupBackButton() {
        ViewListeners.setOnClickListener(txtIconBack) {
            dismiss()
        }
    }

    private fun selectedOrigin(): OriginModel {
        // Compares each origin's agency with the user's account agency after conversion through
        // Agency.fromCode, and takes the first match.
        return userSession.paymentUser.origins.first { origin ->
            origin.agency == Agency.fromCode(userSession.user.account.agency)
        }
    }

    fun onContinueClick() {
        trackContinueClick()
        // Sends the raw input text unparsed, together with the config, session and user. Results
        // come back only through the confirm and loading observers.
        viewModel?.continueTransfer(
            BaseBottomSheetDialog.Config,
            inputValue.editText.text.toString(),
            userSession,
            userLogged
        )
    }

    companion object {
        /**
         * Table read by decode, which takes a slice of it using the offset and length in its
         * params.
         */
        private val encodedChars: CharArray =
            charArrayOf('/', '\u0092', '\u0121', '\u0120', '\u0126', '\u0128', '\u0121', 'B', '}', 'u', '|')

        fun newInstance(
            userSession: WireTransferSession,
            userLogged: LoggedWireTransferUser,
            onConfirmClick: (WireTransferSession) -> Unit
        ): WireTransferValuesBottomSheet {
            // The only path that sets the three lateinit fields. Without it the sheet dismisses
            // itself in onViewCreated.
            val sheet = WireTransferValuesBottomSheet()
            sheet.userSession = userSession
            sheet.userLogged = userLogged
            sheet.onConfirmClick = onConfirmClick
            return sheet
        }

        // Rebuilds an encoded string from a slice of the character table.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds the offset and length of the table slice, a value subtracted from every
            // char, and a left rotation count, in that order.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val shift = params[3]
            var chars: CharArray = encodedChars.copyOfRange(offset, offset + length)
            // When flags is given, each output char is twice the input code, plus one if its flag
            // is 1, minus the previous output char. This means flags needs at least length
            // entries, and each char depends on the one before it.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous: Char = 0.toChar()
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
            // "cdeab". The first shift chars move to the end at index rest, and the remaining
            // chars move to the front.
            if (shift > 0) {
                val source: CharArray = chars.copyOf(length)
                val rest: Int = length - shift
                source.copyInto(chars, rest, 0, shift)
                source.copyInto(chars, 0, shift, length)
            }
            // Steps run in a fixed order: the flag pass, then rotation, then reversal, then the
            // delta subtraction. Reordering them changes the result.
            if (reverse) {
                chars = chars.reversedArray()
            }
            // Subtracts params[2] from every char code. A delta of zero or less skips this step.
            if (delta > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
