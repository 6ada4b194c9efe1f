/*
 * Screen that collects the agency, account and check digit for a wire transfer to the bank
 * received in the extras, with BankInfoViewModel doing the validation and choosing where to go
 * next. onCreate subscribes to five presenter streams and then asks the presenter to load the
 * bank. The format streams resize the input fields, the continue stream toggles the button, the
 * submit stream shows field errors or feedback screens, and the navigation stream opens the next
 * activity. Each keystroke is forwarded to the presenter through text watchers, and submitForm
 * sends all three values together. The mode callbacks switch the screen between the shimmer
 * placeholder, the editable form and a loading state.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoClientItauModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCheckbox
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauTooltip
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View

import common.AccessibilityUtils
import common.BankInfoActivityHelper
import common.BankInfoNavigation
import common.BankInfoState
import common.BankInfoViewModel
import common.BankInfoViewModelFactory
import support.ViewListeners
import common.EditTextUtils
import common.KeyboardUtils
import common.R
import common.ViewAccessibilityUtils
import common.ViewModelFactoryProvider
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.WarningCloseListener
import common.WireTransferDataType
import common.WireTransferNavigator

class BankInfoActivity : BaseWireTransferActivity(R.layout.activity_module_wire_transfer_bank_info) {

    /**
     * Nullable with a private setter, so only initPresenter assigns it. Every use below goes
     * through ?., so calls made before initPresenter runs do nothing instead of throwing.
     */
    var presenter: BankInfoViewModel? = null
        private set

    // View
    private lateinit var continueButton: ItauButton
    /**
     * The only input that is not private. Its enabled state also decides the last flag sent by
     * submitForm.
     */
    lateinit var agencyInput: ItauCustomTextInput
    private lateinit var accountInput: ItauCustomTextInput
    private lateinit var digitInput: ItauCustomTextInput
    private lateinit var agencyCheckbox: ItauCheckbox
    private lateinit var warningView: ItauWarningViewV2View

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var scrollView: NestedScrollView

    // Model
    lateinit var bank: BankItemModel

    /**
     * Supplies the paging indicator from the same view model instance that drives the form.
     */
    override fun getPagingIndicator(): BankInfoViewModel? = presenter

    override fun getTitleTextInt() = R.string.module_wire_transfer_bank_info_title

    /**
     * Observers are registered before loadBank so the view is already listening when the presenter
     * starts emitting for this bank. loadBank reads the lateinit bank, so readExtras must have
     * assigned it first, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
        observeCardUpdates()
        observeSessionChanges()
        observeDataResults()
        observeSelections()
        loadBank()
        BankInfoActivityHelper.onScreenCreated(
            this,
            user
        )
    }

    /**
     * Wires every widget, then attaches listeners built by BankInfoActivityHelper, each bound to
     * this activity. Input types are set before the text watchers are added. clearErrors runs last
     * so the screen starts with no error flags and the warning hidden.
     */
    override fun bindViews() {
        toolbar = findViewById(R.id.wire_transfer_bank_info_custom_toolbar)
        shimmerView = findViewById(R.id.wire_transfer_bank_info_shimmer)
        scrollView = findViewById(R.id.wire_transfer_bank_info_scroll_view)
        continueButton = findViewById(R.id.wire_transfer_bank_info_button_continue)
        agencyCheckbox = findViewById(R.id.wire_transfer_bank_info_checkbox_agency)
        agencyInput = findViewById(R.id.wire_transfer_bank_info_input_agency)
        accountInput = findViewById(R.id.wire_transfer_bank_info_input_account)
        digitInput = findViewById(R.id.wire_transfer_bank_info_input_digit)
        warningView = findViewById(R.id.wire_transfer_bank_info_view_warning)
        coordinatorLayout = findViewById(R.id.wire_transfer_bank_info_coordinator)

        warningView.setListeners(BankInfoActivityHelper.warningListener(this))

        digitInput.setOnClickIcon(
            BankInfoActivityHelper.digitIconClickListener(
                this,
                this
            )
        )

        agencyCheckbox.setOnCheckedChangeListener(
            BankInfoActivityHelper.agencyCheckboxListener(
                this
            )
        )

        ViewListeners.setOnClickListener(
            continueButton,
            BankInfoActivityHelper.continueClickListener(
                this
            )
        )

        configureInputTypes()

        clearErrors()

        addTextWatchers()
        setupDigitDescription()
    }

    /**
     * Obtains the view model through ViewModelFactoryProvider with this activity as owner, so the
     * same instance can be returned to this activity.
     */
    override fun initPresenter() {
        presenter = ViewModelFactoryProvider(
            this,
            BankInfoViewModelFactory()
        ).get(BankInfoViewModel::class.java)
    }

    /**
     * When extras are absent nothing is assigned, and bank stays uninitialized until loadBank
     * touches it. A missing key yields null, and the cast to a non-null type then throws.
     */
    override fun readExtras() {
        intent.extras?.also {
            user = it.get("user.application") as LoggedWireTransferUser
            bank = it.get("user.bank") as BankItemModel
        }
    }

    /**
     * Toolbar Up is reported to the helper, but the event still goes to the superclass, which
     * decides what actually happens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            BankInfoActivityHelper.onBackNavigation(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is reported to the helper before the default back handling runs.
     */
    override fun onBackPressed() {
        BankInfoActivityHelper.onBackNavigation(this)
        super.onBackPressed()
    }

    // region Overridden view functions
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK_FINISH_ALL_FLOW) {
            WireTransferNavigator.clearFlow(this)
            WireTransferNavigator.finishFlow(
                this
            )
        }
    }

    /**
     * Counterpart of onModeDefault: it re-enables the three inputs and the checkbox and stops the
     * button's loading indicator.
     */
    override fun onModeSelected() {
        super.onModeSelected()
        agencyInput.isEnabled = true
        accountInput.isEnabled = true
        digitInput.isEnabled = true
        agencyCheckbox.isEnabled = true
        continueButton.hideLoading()
    }

    /**
     * Shows the form and the continue button and hides the shimmer. The shimmer animation is
     * stopped so it does not keep running while hidden.
     */
    override fun onModeOpened() {
        super.onModeOpened()
        toolbar.GradientCard0()
        scrollView.visibility = View.VISIBLE
        shimmerView.visibility = View.GONE
        continueButton.visibility = View.VISIBLE
        shimmerView.stopShimmer()
    }

    /**
     * Reverse of onModeOpened: the form and the button are hidden and the shimmer is shown and
     * animated in their place.
     */
    override fun onModeClosed() {
        super.onModeClosed()
        toolbar.Data()
        scrollView.visibility = View.GONE
        shimmerView.visibility = View.VISIBLE
        continueButton.visibility = View.GONE
        shimmerView.startShimmer()
    }

    /**
     * Locks every input and the checkbox while the button shows loading, and announces the loading
     * text to accessibility services.
     */
    override fun onModeDefault() {
        super.onModeDefault()
        agencyInput.isEnabled = false
        accountInput.isEnabled = false
        digitInput.isEnabled = false
        agencyCheckbox.isEnabled = false
        AccessibilityUtils.announceForAccessibility(
            continueButton,
            getString(R.string.module_wire_transfer_loading_accessibility)
        )
        continueButton.showLoading()
    }

    // endregion

    // region Functions
    fun loadBank() {
        presenter?.loadBank(bank)
    }

    /**
     * Hides the keyboard and clears old errors before submitting, so the result of this submit is
     * the only error shown. The last argument is the inverse of the agency input's enabled state,
     * so a disabled agency field is sent as true.
     */
    fun submitForm() {
        KeyboardUtils.hideKeyboard(
            this
        )

        clearErrors()

        presenter?.submit(
            agencyInput.editText.text.toString(),
            accountInput.editText.text.toString(),
            digitInput.editText.text.toString(),
            !agencyInput.isEnabled
        )
    }
    // endregion

    // region Observers
    private fun observeState() {
        // FeedbackError and FeedbackAlert follow the same path, first reported to the helper with
        // the user and then shown with the helper's matching action. FieldError goes to showError.
        // Any other submit state is ignored.
        presenter?.getSubmitState()?.observe(this) {
            when (it) {
                is BankInfoState.SubmitState.GenericError -> showDefaultError()
                is BankInfoState.SubmitState.FeedbackError -> {
                    BankInfoActivityHelper.onFeedbackShown(
                        this,
                        it.errorData,
                        user
                    )
                    showFeedback(
                        BankInfoActivityHelper.errorFeedbackAction(
                            this,
                            this
                        ),
                        transactionData = it.errorData
                    )
                }
                is BankInfoState.SubmitState.FeedbackAlert -> {
                    BankInfoActivityHelper.onFeedbackShown(
                        this,
                        it.alertData,
                        user
                    )
                    showFeedback(
                        BankInfoActivityHelper.alertFeedbackAction(
                            this,
                            this
                        ),
                        transactionData = it.alertData
                    )
                }
                is BankInfoState.SubmitState.FieldError -> showError(it.message)
                else -> Unit
            }
        }
    }

    private fun observeCardUpdates() {
        // Compact and Extended set different field lengths, digit icon and checkbox visibility.
        // Other format values change nothing.
        presenter?.getBankFormat()?.observe(this) {
            if (it == BankInfoState.BankFormat.Compact) {
                configureInputs()
            } else if (it == BankInfoState.BankFormat.Extended) {
                showAgencyAuxiliary()
            }
        }
    }

    private fun observeSessionChanges() {
        // Maps the presenter's continue state straight onto the button's enabled flag.
        presenter?.getContinueState()?.observe(this) {
            if (it == BankInfoState.ContinueState.Disabled) {
                getItemDisable()
            } else if (it == BankInfoState.ContinueState.Enabled) {
                enableContinue()
            }
        }
    }

    private fun observeDataResults() {
        // Each account format sets a different account length limit and then revalidates the
        // current text through the matching method.
        presenter?.getAccountFormat()?.observe(this) {
            if (it is BankInfoState.AccountFormat.Medium) {
                refreshAccount()
            } else if (it is BankInfoState.AccountFormat.Short) {
                resetAccount()
            } else if (it is BankInfoState.AccountFormat.Long) {
                clearAccount()
            }
        }
    }

    private fun observeSelections() {
        // For Transfer, openNextStep runs through updateindicator, then the helper is told, and
        // only then is the transfer screen opened, all with the same success flag.
        presenter?.getNavigation()?.observe(this) {
            if (it is BankInfoNavigation.Destination.ItauClient) {
                openClientItau(it.client)
            } else if (it is BankInfoNavigation.Destination.Account) {
                openAccount(it.account)
            } else if (it is BankInfoNavigation.Destination.Transfer) {
                updateindicator(it.success)
                BankInfoActivityHelper.onTransferOpened(this, it.success)
                openTransfer(it.session)
            }
        }
    }
    // endregion

    // region Private functions
    private fun showError(message: String) {
        agencyInput.setError(true)
        accountInput.setError(true)
        digitInput.setError(true)

        showWarning()
        warningView.setDescription(message)

        BankInfoActivityHelper.onErrorShown(
            this,
            user,
            bank,
            message
        )
    }

    /**
     * The banner is always made visible. The extra focus handling runs only when accessibility is
     * enabled.
     */
    private fun showWarning() {
        warningView.visibility = View.VISIBLE
        if (support.AccessibilityUtils.isAccessibilityEnabled(this)) {
            setupWarningAndButtons()
        }
    }

    /**
     * Hides the toolbar and scroll view so a screen reader lands on the warning instead of the
     * form. The scroll view comes back after 500 ms on the main looper whether or not the warning
     * is closed. The toolbar returns only from the close listener, which also calls GradientCard1
     * and sets the coordinator's accessibility importance to 2, where it had been set to 1 here.
     */
    private fun setupWarningAndButtons() {
        toolbar.visibility = View.GONE
        scrollView.visibility = View.GONE
        ViewAccessibilityUtils.setImportantForAccessibility(coordinatorLayout, 1)
        AccessibilityUtils.disableAccessibility(
            continueButton
        )
        AccessibilityUtils.focusAccessibility(
            warningView
        )
        warningView.setCloseListeners(object : WarningCloseListener {
            override fun onClose() {
                toolbar.visibility = View.VISIBLE
                toolbar.GradientCard1()
                ViewAccessibilityUtils.setImportantForAccessibility(coordinatorLayout, 2)
            }
        })
        Handler(Looper.getMainLooper()).postDelayed(
            { scrollView.visibility = View.VISIBLE },
            500L
        )
    }

    /**
     * Resets the error flags on all three inputs and hides the banner. It runs both when views are
     * bound and before each submit.
     */
    private fun clearErrors() {
        agencyInput.setError(false)
        accountInput.setError(false)
        digitInput.setError(false)

        hideWarning()
    }

    /**
     * Also called from every text watcher, so typing in any field dismisses the banner. The
     * inputs' error flags are left as they are.
     */
    fun hideWarning() {
        warningView.visibility = View.GONE
    }

    /**
     * All three fields use the numeric keyboard. The IME action moves forward from agency and
     * account and finishes on the digit field.
     */
    private fun configureInputTypes() {
        agencyInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
        accountInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
        digitInput.editText.inputType = InputType.TYPE_CLASS_NUMBER

        agencyInput.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        accountInput.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        digitInput.editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * For each field, onTextChanged forwards the full current text to the presenter on every edit,
     * and afterTextChanged hides the warning. Agency and digit also check completion on every
     * edit.
     */
    private fun addTextWatchers() {
        agencyInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onAgencyInput(editable)
                hideWarning()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.onAgencyChanged(charSequence.toString())
            }
        })
        accountInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                hideWarning()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.onAccountChanged(charSequence.toString())
            }
        })
        digitInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onDigitInput(editable)
                hideWarning()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                presenter?.onDigitChanged(charSequence.toString())
            }
        })
    }

    /**
     * Gives the digit field's right icon a spoken description and marks it important, so screen
     * readers treat the icon as a control of its own.
     */
    private fun setupDigitDescription() {
        digitInput.rightIcon.apply {
            contentDescription = getString(R.string.module_wire_transfer_bank_info_digit_info)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Fires onAgencyCompleted whenever the length equals the module_transfer_integer_4 resource,
     * which both format branches also use as the agency length limit. With that limit at L, typing
     * the L-th character triggers it, and deleting one character and retyping triggers it again.
     */
    private fun onAgencyInput(editable: Editable?) {
        val s = resources.getInteger(R.integer.module_transfer_integer_4)
        if (editable != null && editable.length == s) {
            presenter?.onAgencyCompleted(agencyInput.editText.text.toString())
        }
    }

    /**
     * Reads the limit from the first LengthFilter on the digit field, which is the one set by the
     * format branches. Once the text reaches that limit, the keyboard closes and focus moves to
     * the continue button. If the field has no LengthFilter, maxLength is null and a non-null text
     * never matches. The whole check runs only on API 21 and above.
     */
    private fun onDigitInput(editable: Editable?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val filters: Array<InputFilter> = digitInput.editText.filters
            val items = ArrayList<InputFilter.LengthFilter>()
            for (filter in filters) {
                if (filter is InputFilter.LengthFilter) {
                    items.add(filter)
                }
            }
            val maxLength = items.firstOrNull()?.max

            if (editable?.length == maxLength) {
                KeyboardUtils.hideKeyboard(
                    this
                )
                requestFocusOn(continueButton)
            }
        }
    }

    /**
     * The helper builds a creator from this activity, the user and the client model, and it is
     * passed together with DATA_ACCOUNT to the navigator.
     */
    private fun openClientItau(clientItau: BankInfoClientItauModel) {
        WireTransferNavigator.openItauClient(
            this, user,
            WireTransferDataType.DATA_ACCOUNT,
            clientItau,
            BankInfoActivityHelper.itauClientCreator(
                this,
                this, user,
                clientItau
            )
        )
    }

    private fun openAccount(account: BankInfoAccountModel) {
        WireTransferNavigator.openAccount(
            this,
            user,
            account
        )
    }

    private fun openTransfer(transfer: WireTransferSession) {
        WireTransferNavigator.openWireTransfer(
            this,
            user,
            transfer
        )
    }

    /**
     * Despite its name, this only asks the navigator to open the next step with the success flag.
     */
    private fun updateindicator(success: Boolean) {
        WireTransferNavigator.openNextStep(this, success)
    }

    private fun getItemDisable() {
        continueButton.isEnabled = false
    }

    private fun enableContinue() {
        continueButton.isEnabled = true
    }

    /**
     * Long account format, limited by module_transfer_integer_20. The current text is sent to the
     * presenter again so its validation sees the new limit without waiting for a keystroke.
     * resetAccount and refreshAccount follow the same pattern with the integer_5 and integer_9
     * resources.
     */
    private fun clearAccount() {
        EditTextUtils.setMaxLength(
            accountInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_20)
        )
        presenter?.onAccountChanged(accountInput.editText.text.toString())
    }

    private fun resetAccount() {
        EditTextUtils.setMaxLength(
            accountInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_5)
        )
        presenter?.onAccountChanged(accountInput.editText.text.toString())
    }

    private fun refreshAccount() {
        EditTextUtils.setMaxLength(
            accountInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_9)
        )
        presenter?.onAccountChanged(accountInput.editText.text.toString())
    }

    /**
     * Compact layout: the agency, account and digit limits come from the integer_4, integer_5 and
     * integer_1 resources. The digit help icon and the agency checkbox are hidden.
     */
    private fun configureInputs() {
        EditTextUtils.setMaxLength(
            agencyInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_4)
        )
        EditTextUtils.setMaxLength(
            accountInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_5)
        )
        EditTextUtils.setMaxLength(
            digitInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_1)
        )

        digitInput.setRightIconGone()
        agencyCheckbox.visibility = View.GONE
    }

    /**
     * Extended layout: the same agency limit, the integer_20 account limit and the integer_2 digit
     * limit. The help icon and agency checkbox are shown, and the agency field gets an auxiliary
     * accessibility description.
     */
    private fun showAgencyAuxiliary() {
        EditTextUtils.setMaxLength(
            agencyInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_4)
        )
        EditTextUtils.setMaxLength(
            accountInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_20)
        )
        EditTextUtils.setMaxLength(
            digitInput.editText,
            resources.getInteger(R.integer.module_transfer_integer_2)
        )
        digitInput.setRightIconVisible()
        agencyCheckbox.visibility = View.VISIBLE

        agencyInput.setContentDescriptionAuxiliary(getString(R.string.module_wire_transfer_bank_info_agency_auxiliary))
    }

    /**
     * Runs from the tooltip's dismiss listener so that focus and the screen reader return to the
     * view the tooltip pointed at.
     */
    private fun focusOnView(itemView: View) {
        // Clears the accessibility focus and requests it again so the view gets announced
        itemView.post {
            disableFocus(itemView)
            enableFocus(itemView)
        }
    }

    /**
     * Clears both focusability flags and sends FOCUS_CLEARED, so the following request is treated
     * as a new focus.
     */
    private fun disableFocus(itemView: View) {
        itemView.isFocusable = false
        itemView.isFocusableInTouchMode = false
        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
    }

    /**
     * isFocusable is set first because requestFocus does nothing on a view that cannot take focus.
     * The TYPE_VIEW_FOCUSED event then lets accessibility services announce the view.
     */
    private fun requestFocusOn(itemView: View) {
        itemView.isFocusable = true
        itemView.requestFocus()
        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Restores touch-mode focusability that disableFocus removed, then requests focus.
     */
    private fun enableFocus(itemView: View) {
        itemView.isFocusableInTouchMode = true
        requestFocusOn(itemView)
    }
    // endregion

    // region Tooltip
    internal fun createTooltip(tooltipAnchorView: View) {
        ItauTooltip.Builder(tooltipAnchorView)
            .setGravity(Gravity.TOP)
            .setText(R.string.module_wire_transfer_bank_info_tooltip)
            .setOnDismissListener { focusOnView(tooltipAnchorView) }
            .build()
            .show()
    }
    // endregion

    companion object {
        /**
         * Result code compared in onActivityResult. Only this value finishes the entire flow from
         * this screen.
         */
        private const val RESULT_OK_FINISH_ALL_FLOW = 70000
    }
}
