/*
 * Runs the wire-transfer amount screen. It reads the user, session and chosen origin from the
 * launching intent, binds the views, and then ties them to a ValueViewModel. The LiveData streams
 * from that view model drive the continue button's enabled state, the visibility of the limits
 * link, the balance panel and the amount field, and they move on to the next step once a session
 * is Ready. Typed text goes out through a TextWatcher to updateValue, and formatted text comes
 * back through valueState into the same field. Whether the balance is shown or masked is stored in
 * BalancePreferences and mirrored in the eye icon's tag.
 */
package br.com.daldadex.feature.wire.transfer.app.value.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.wire.transfer.R
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauMonetaryTextInput
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import shared.AccessibilityHelper
import shared.BalancePreferences
import support.ViewListeners
import shared.ClickableText
import shared.LimitsNavigation
import androidx.core.content.ContextCompat
import shared.TextLinkStyle
import shared.ValueAnalytics
import shared.ValueScreenState
import shared.ValueViewModel
import shared.ValueViewModelFactory
import shared.ValueViewState
import shared.WireTransferFeature
import shared.WireTransferRouter

class ValueActivity : BaseWireTransferActivity(R.layout.activity_module_wire_transfer_value) {
    /**
     * Returns null until setupViewModel has assigned the view model.
     */
    override fun baseViewModel() = currentViewModel()

    override fun titleRes(): Int = R.string.module_wire_transfer_value_title

    private lateinit var userSession: WireTransferSession

    /**
     * Every use goes through a safe call, so anything invoked before setupViewModel runs silently
     * does nothing instead of failing.
     */
    private var viewModel : ValueViewModel? = null
    private lateinit var editTextValue: ItauMonetaryTextInput
    private lateinit var buttonContinue: ItauButton

    /**
     * Assigned only in readExtras, so reading it when the intent carried no extras throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originSelected: OriginModel

    private lateinit var containerBalance: ConstraintLayout
    private lateinit var txtBalanceValue: MaterialTextView
    private lateinit var txtIconEyes: MaterialTextView
    private lateinit var txtMyLimits: MaterialTextView

    /**
     * The observers are attached before setOrigin and setFeatureEnabled push their inputs, so
     * those inputs reach a view model that already has listeners. If viewModel is still null at
     * this point, all of these calls are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeButtonState()
        observeLimitsState()
        observeBalanceState()
        observeValueState()
        observeSessionState()
        // Reading originSelected here throws if readExtras found no extras.
        viewModel?.setOrigin(originSelected)
        viewModel?.setFeatureEnabled(WireTransferFeature.isEnabled())
        setupEyesAndLimits()
        ValueAnalytics.trackScreenView(this, loggedUser())
    }

    /**
     * Only the toolbar home item is tracked, and the item is still passed to the superclass so the
     * normal handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ValueAnalytics.trackBackClick(this)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The back press is tracked first, then the default back behaviour runs.
     */
    override fun onBackPressed() {
        ValueAnalytics.trackBackClick(this)
        super.onBackPressed()
    }

    /**
     * The two setup calls come last because they read editTextValue and buttonContinue, which are
     * lateinit and must already be assigned.
     */
    override fun bindViews() {
        editTextValue = findViewById(R.id.wire_transfer_value_edit_text_value)
        setupToolbar(findViewById<ItauCustomToolbar>(R.id.wire_transfer_value_custom_toolbar))
        containerBalance = findViewById(R.id.wire_transfer_origin_value_view_show_balance)
        txtBalanceValue = findViewById(R.id.wire_transfer_value_text_eyes)
        txtIconEyes = findViewById(R.id.wire_transfer_value_icon_eyes)
        txtMyLimits = findViewById(R.id.wire_transfer_value_text_limits)
        buttonContinue = findViewById(R.id.wire_transfer_value_button_continue)
        setupValueInput()
        setupContinueButton()
    }

    override fun setupViewModel() {
        // An activity-scoped provider returns the same ValueViewModel instance to this activity
        // for as long as its owner is alive.
        viewModel = ViewModelProvider(this, ValueViewModelFactory()).get(ValueViewModel::class.java)
    }

    /**
     * When extras is null nothing is assigned and the lateinit fields stay unset. When a key is
     * missing or holds another type, the cast throws.
     */
    override fun readExtras() {
        intent.extras?.let {
            setLoggedUser(it["user.application"] as LoggedWireTransferUser)
            userSession = it["user.session"] as WireTransferSession
            originSelected = it["user.origin.selected"] as OriginModel
        }
    }

    fun currentViewModel(): ValueViewModel? = viewModel

    /**
     * Locks the amount field and turns the button into a spinner, announcing the loading state so
     * screen-reader users learn why input stopped.
     */
    override fun onLoadingStarted() {
        super.onLoadingStarted()
        editTextValue.also {
            it.isEnabled = false
        }
        buttonContinue
            .also {
                AccessibilityHelper.announce(
                    it,
                    getString(R.string.module_wire_transfer_loading_accessibility)
                )
            }.showLoading()
    }

    /**
     * Undoes onLoadingStarted by re-enabling the field and restoring the button.
     */
    override fun onLoadingFinished() {
        super.onLoadingFinished()
        editTextValue.also {
            it.isEnabled = true
        }
        buttonContinue.hideLoading()
    }

    private fun observeButtonState() {
        viewModel?.buttonState()?.observe(this) { result ->
            when (result) {
                ValueScreenState.ButtonState.Disabled ->
                    buttonContinue.isEnabled = false
                ValueScreenState.ButtonState.Enabled ->
                    buttonContinue.isEnabled = true
            }
        }
    }

    private fun observeLimitsState() {
        viewModel?.limitsState()?.observe(this) { result ->
            when (result) {
                ValueScreenState.LimitsState.Visible -> showMyLimits()
                ValueScreenState.LimitsState.Hidden -> hideMyLimits()
            }
        }
    }

    /**
     * Any BalanceState other than Loaded or Failure falls through and leaves the panel as it was.
     */
    private fun observeBalanceState() {
        viewModel?.balanceState()?.observe(this) { result ->
            when {
                result is ValueViewState.BalanceState.Loaded -> {
                    showBalanceContainer(result.balance())
                }
                result is ValueViewState.BalanceState.Failure -> {
                    hideBalanceContainer()
                }
            }
        }
    }

    /**
     * Formatted and Adjusted both overwrite the field text. Error tracks the message and then
     * shows a dialog with that same message. Any other state is ignored.
     */
    private fun observeValueState() {
        viewModel?.valueState()?.observe(this) { result ->
            when {
                result is ValueViewState.ValueState.Formatted -> {
                    // Setting the text fires afterTextChanged again, so updateValue receives the
                    // text it has just produced.
                    showValue(result.value())
                }
                result is ValueViewState.ValueState.Adjusted -> {
                    showValue(result.value())
                }
                result is ValueViewState.ValueState.Error -> {
                    ValueAnalytics.trackError(this, result.message(),
                        loggedUser()
                    )
                    showErrorDialog(
                        ValueAnalytics.errorDialogTracking(this, this),
                        errorText = result.message()
                    )
                }
                result is ValueViewState.ValueState.Unavailable -> {
                    showUnavailableScreen()
                }
            }
        }
    }

    private fun observeSessionState() {
        viewModel?.sessionState()?.observe(this) { result ->
            handleSessionState(result)
        }
    }

    /**
     * Only Ready leads anywhere. Every other session state is deliberately a no-op.
     */
    private fun handleSessionState(result: ValueViewState.SessionState) {
        when {
            result is ValueViewState.SessionState.Ready -> openNextStep(result.session())
            else -> { }
        }
    }

    /**
     * Every Loaded emission installs a new click listener, so each toggle works with the most
     * recently received balance.
     */
    private fun showBalanceContainer(accountBalance: AccountBalance) {
        containerBalance.also {
            it.visibility = View.VISIBLE
        }

        setupBalanceVisibility(accountBalance)

        ViewListeners.setOnClickListener(txtIconEyes) {
            ValueAnalytics.trackBalanceToggle(this)
            toggleBalance(accountBalance)
        }
    }

    private fun hideBalanceContainer() {
        containerBalance.also {
            it.visibility = View.GONE
        }
    }

    /**
     * The stored preference is written into the icon's tag, which is where toggleBalance later
     * reads the current state.
     */
    private fun setupBalanceVisibility(accountBalance: AccountBalance) {
        readEyesPreference().apply {
            updateEyesIcon(this)
            showBalance(this, accountBalance)
            txtIconEyes.also {
                it.tag = this
            }
        }
    }

    /**
     * The label is built in three passes: the description prefix, then the appended amount or its
     * replacement, then spans that style only the appended part.
     */
    private fun showBalance(openEyes: Boolean, accountBalance: AccountBalance) {
        val (value, label) = buildBalanceText(accountBalance)
        appendBalanceValue(openEyes, accountBalance, label)
        applyBalanceStyle(openEyes, accountBalance, label, value)
        txtBalanceValue
            .also { it.setText(label, TextView.BufferType.SPANNABLE) }
    }

    /**
     * value is the formatted description with the account label plus the string that decode
     * returns. label starts as a copy of value, so value.length marks where the amount will begin.
     */
    private fun buildBalanceText(accountBalance: AccountBalance): Pair<String, SpannableStringBuilder> {
        val value = getString(R.string.module_wire_transfer_value_balance_description,
                accountBalance.label) + decode(
            charArrayOf(),
            resources.getString(com.cyvaren.R.string.KMC_UT_STATS_NOTHING_TO_PURGE_DESC).substring(0, 58)
                .codePointAt(8) + 47700
        ).intern()

        val label = SpannableStringBuilder(value)
        return Pair(value, label)
    }

    /**
     * When openEyes is true, the four-dots resource string is appended; otherwise the real balance
     * with its currency symbol is appended.
     */
    private fun appendBalanceValue(openEyes: Boolean, accountBalance: AccountBalance, label: SpannableStringBuilder) {
        val balanceWithSymbol: String = if (openEyes) getString(R.string.module_wire_transfer_origin_eyes_share_preference_icon_four_dots)
            else accountBalance.balanceWithSymbol

        label.append(balanceWithSymbol)
    }

    /**
     * Both spans run from value.length to the end of the label. For example, a 20-character prefix
     * followed by an 8-character amount gets colour and bold on positions 20 to 28 only. The
     * colour is sand_900 when open is true and the balance's own style colour otherwise.
     */
    private fun applyBalanceStyle(open: Boolean, accountBalance: AccountBalance, label: SpannableStringBuilder, value: String) {
        val colorResId = if (open) R.color.sand_900 else accountBalance.style.colorRes()
        val color = ContextCompat.getColor(this, colorResId)

        label.setSpan(
            ForegroundColorSpan(color), value.length, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        label.setSpan(
            StyleSpan(Typeface.BOLD), value.length, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun openMyLimits() {
        ValueAnalytics.trackMyLimitsClick(this)
        LimitsNavigation.navigator()?.openLimits()
    }

    /**
     * Puts the cursor after the last character, so continued typing appends instead of inserting
     * at the start.
     */
    private fun showValue(value: String) {
        editTextValue.editText.setText(value)
        editTextValue.editText.setSelection(editTextValue.editText.length())
    }

    /**
     * After every edit the whole current text is forwarded, not just the delta.
     */
    private fun setupValueInput() {
        val textInput: TextInputEditText = editTextValue.editText

        textInput.addTextChangedListener(
            object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel?.updateValue(editable.toString())
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                    /*Unused*/
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    /*Unused*/
                }
            }
        )
    }

    private fun setupContinueButton() {
        ViewListeners.setOnClickListener(buttonContinue) {
            ValueAnalytics.trackContinueClick(this)
            continueTransfer()
        }
    }

    /**
     * Submits the raw text currently in the field together with the session and logged user. The
     * view model decides whether the flow continues.
     */
    fun continueTransfer() {
        viewModel?.submitValue(
            WireTransferFeature,
            editTextValue.editText.text.toString(),
            userSession,
            loggedUser()
        )
    }

    /**
     * Returns false when nothing has been stored yet under this key.
     */
    private fun readEyesPreference(): Boolean {
        return BalancePreferences.getBoolean(
            this,
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
            false
        )
    }

    /**
     * The spoken description and the icon glyph both switch on the same flag, so sighted users and
     * screen-reader users get matching states.
     */
    private fun updateEyesIcon(openEyes: Boolean) {
        txtIconEyes.contentDescription =
            if (openEyes) getString(R.string.module_wire_transfer_value_show_balance)
            else getString(R.string.module_wire_transfer_value_hide_balance)

        txtIconEyes.text =
            if (openEyes) getString(R.string.module_wire_transfer_icon_eyes_active)
            else getString(R.string.module_wire_transfer_icon_eyes_inative)
    }

    private fun saveEyesPreference(openEyes: Boolean) {
        BalancePreferences.putBoolean(
            this,
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
            openEyes
        )
    }

    private fun setupEyesAndLimits() {
        txtIconEyes.also {
            AccessibilityHelper.configure(it)
            setupLimitsLink()
        }
    }

    /**
     * ClickableText adds the tap action, using the itau_N70 colour, on top of the link styling.
     */
    private fun setupLimitsLink() {
        txtMyLimits.also {
            TextLinkStyle.applyTo(it)
        }
        ClickableText.setClickAction(txtMyLimits, R.color.itau_N70) {
            openMyLimits()
        }
    }

    /**
     * The tag must already hold a Boolean set by setupBalanceVisibility; otherwise the cast
     * throws. The new state is written and then read back, so the tag, the icon and the text all
     * follow the stored value instead of the computed one.
     */
    private fun toggleBalance(accountBalance: AccountBalance) {
        val openEyes: Boolean = !(txtIconEyes.tag as Boolean)

        saveEyesPreference(openEyes)
        val savedOpenEyes = readEyesPreference()

        txtIconEyes.also { iconEyes ->
            iconEyes.tag = savedOpenEyes
        }

        updateEyesIcon(savedOpenEyes)
        showBalance(savedOpenEyes, accountBalance)
    }

    private fun openNextStep(session: WireTransferSession) {
        WireTransferRouter.openNextStep(this, loggedUser(), session)
    }

    private fun hideMyLimits() {
        txtMyLimits.also {
            it.visibility = View.GONE
        }
    }

    private fun showMyLimits() {
        txtMyLimits.also {
            it.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Filled in by the companion's init block when the class is loaded, before decode can be
         * called.
         */
        private var decodeKey: Long = 0

        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 1170585632114718434L
        }

        // Decodes a string from its XOR-encoded characters.
        private fun decode(chars: CharArray, seed: Int): String {
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                // Each character code is XORed with index times seed, widened to Long, XORed with
                // decodeKey, and then narrowed to Int and then to Char, which keeps the low 16
                // bits. At index 0 the seed term is zero, so only decodeKey changes the first
                // character. The result always has the same length as the input array.
                result[index] = ((chars[index].code xor (index * seed)).toLong() xor decodeKey).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
