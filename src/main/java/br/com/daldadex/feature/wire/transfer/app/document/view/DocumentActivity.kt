/*
 * Screen where the user types a CPF/CNPJ number, ticks a checkbox and continues a wire transfer.
 * bindViews looks up the views, sets up a numeric input with a formatting watcher, puts the form
 * in its starting state and wires the listeners. onTransact sends the typed text, the checkbox
 * value, the bank account from the intent extras and the remote user to the view model. Two
 * LiveData streams come back: document states go to handleState and navigation results go to
 * handleResult. updateForm and showError switch the form between its valid and error looks.
 */
package br.com.daldadex.feature.wire.transfer.app.document.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.document.model.DocumentModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCheckbox
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import o.AccessibilityChecker
import o.StoredDataType
import o.DocumentContract.DocumentState
import o.DocumentNavigation.DocumentResult
import o.DocumentTextWatcher
import o.DocumentViewModel
import o.DocumentViewModelFactory
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.WarningCloseListener
import o.R
import o.ViewAccessibility
import o.ViewStates
import o.WireTransferNav
import o.WireTransferRouter
import o.ViewListeners

class DocumentActivity :
    BaseWireTransferActivity(
        R.layout.activity_module_wire_transfer_documet
    ) {

    override fun titleRes(): Int = R.string.module_wire_transfer_document_cpf_cnpj_title

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var scrollView: NestedScrollView
    /**
     * Null until createViewModel runs; only this class can assign it, and provideHost hands the
     * same instance to the base activity.
     */
    var viewModel: DocumentViewModel? = null
        private set
    override fun provideHost(): DocumentViewModel? = viewModel
    private lateinit var checkBox: ItauCheckbox
    lateinit var continueButton: ItauButton
    lateinit var warningView: ItauWarningViewV2View
    /**
     * Set only in readExtras and only when the intent has extras; openDocument and onTransact read
     * it, so they throw if it was never set.
     */
    lateinit var bankAccount: BankInfoAccountModel
    lateinit var documentInput: ItauCustomTextInput

    /**
     * The observers attach only if viewModel is already set by this point; with a null viewModel
     * the safe calls skip registration without any error.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeState()
        observeResult()
    }

    public override fun bindViews() {
        setToolbar(findViewById(R.id.wire_transfer_document_custom_toolbar))

        documentInput = findViewById(R.id.wire_transfer_document_input_cpf_cnpj)
        checkBox = findViewById(R.id.wire_transfer_document_checkbox_document)
        continueButton = findViewById(R.id.wire_transfer_document_button_continue)
        warningView = findViewById(R.id.wire_transfer_document_view_warning)
        scrollView = findViewById(R.id.wire_transfer_document_scroll_view)
        coordinatorLayout = findViewById(R.id.wire_transfer_document_coordinator)

        // The form starts with the button disabled, no input error and the warning hidden, before
        // any listener can react.
        setupInput()
        resetState()
        bindListeners()

        setAuxiliaryDescription()

        WireTransferNav.track(this, remoteUser())
    }

    public override fun createViewModel() {
        val transactionFactory = DocumentViewModelFactory()
        viewModel = ViewModelProvider(this, transactionFactory)
            .get(DocumentViewModel::class.java)
    }

    /**
     * Gives control back to the user: the input and checkbox are enabled again and the button's
     * loading indicator is removed.
     */
    public override fun onModeSelected() {
        documentInput.setEnabled(true)
        checkBox.setEnabled(true)
        continueButton.hideLoading()
    }

    /**
     * Locks the input and checkbox and announces the loading text to accessibility services before
     * the button shows its spinner.
     */
    public override fun onModeDefault() {
        documentInput.setEnabled(false)
        checkBox.setEnabled(false)
        ViewAccessibility.announce(
            continueButton,
            getString(R.string.module_wire_transfer_loading_accessibility)
        )
        continueButton.showLoading()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow uses the same back handling as the system back key, and the item
        // still goes on to super.
        if (item.itemId == android.R.id.home) {
            WireTransferNav.back(this)
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onBackPressed() {
        // Runs before super.onBackPressed, so the back handling happens while the activity is
        // still active.
        WireTransferNav.back(this)
        super.onBackPressed()
    }

    private fun setupInput() {
        // Numeric keyboard with a Done action; DocumentTextWatcher applies the formatter to the
        // text as it changes.
        documentInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
        documentInput.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        val formatter = WireTransferNav.formatter(this)
        val watcher = DocumentTextWatcher(formatter)
        documentInput.editText.addTextChangedListener(watcher)
    }

    private fun bindListeners() {
        ViewListeners.setOnClickListener(continueButton, WireTransferNav.continueClickListener(this))
        val listener = WireTransferNav.checkedListener(this, remoteUser())
        checkBox.setOnCheckedChangeListener(listener)
        WireTransferNav.listeners(this).let(warningView::setListeners)
    }

    private fun resetState() {
        continueButton.setEnabled(false)
        documentInput.setError(false)
        warningView.visibility = View.GONE
    }

    private fun setAuxiliaryDescription() {
        val auxiliaryDescription = getString(R.string.module_wire_transfer_document_cpf_cnpj_auxiliary)
        documentInput.contentDescriptionAuxiliary = auxiliaryDescription
    }

    /**
     * Valid-input state. It also makes the toolbar visible again, which showLayout may have
     * hidden.
     */
    fun updateForm() {
        continueButton.setEnabled(true)
        documentInput.setError(false)
        warningView.visibility = View.GONE
        toolbar().visibility = View.VISIBLE
    }

    /**
     * Error state: the button is disabled, the input is marked in error and the warning shows the
     * document error text. The form is hidden only when accessibility is enabled.
     */
    fun showError() {
        continueButton.setEnabled(false)
        documentInput.setError(true)
        warningView.visibility = View.VISIBLE
        warningView.description =
            getString(R.string.module_wire_transfer_document_cpf_cnpj_document_error)
        if (AccessibilityChecker.isEnabled(this)) {
            showLayout()
        }
    }

    // With accessibility on, hides the form behind the warning until the warning is closed.
    private fun showLayout() {
        toolbar().visibility = View.GONE
        scrollView.visibility = View.GONE

        // The coordinator gets state 1 while the warning covers the form, and the close listener
        // sets state 2. The input and button are hidden from accessibility so focus stays on the
        // warning.
        ViewStates.setViewState(coordinatorLayout, 1)
        ViewAccessibility.hide(documentInput.editText)
        ViewAccessibility.hide(continueButton)
        ViewAccessibility.disable(warningView)

        // Closing the warning brings back the toolbar and changes the coordinator state, but it
        // does not touch the scroll view.
        warningView.setCloseListeners(object : WarningCloseListener {
            override fun onClose() {
                toolbar().visibility = View.VISIBLE
                toolbar().onClose()
                ViewStates.setViewState(coordinatorLayout, 2)
            }
        })

        // The scroll view comes back after 500 ms on the main thread whether or not the warning
        // has been closed.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ showScroll(this) }, 500)
    }

    private fun showScroll(activity: DocumentActivity) {
        activity.scrollView.visibility = View.VISIBLE
    }

    /**
     * Both values are cast as non-null types, so a missing or wrongly typed extra makes the cast
     * throw. With no extras bundle at all, nothing is assigned.
     */
    public override fun readExtras() {
        intent.extras?.let {
            val user = it.get("user.application") as LoggedWireTransferUser
            setRemoteUser(user)

            val bankAccount = it.get("user.bank.client") as BankInfoAccountModel
            this.bankAccount = bankAccount
        }
    }

    private fun observeResult() {
        viewModel?.navigation?.observe(
            this,
            Observer { handleResult(this, it) }
        )
    }

    private fun observeState() {
        viewModel?.document?.observe(
            this,
            Observer { handleState(this, it) }
        )
    }

    /**
     * The Error state's message() result is a Boolean passed to setSubmitting. On Success, the
     * document is shown first, then the user is logged, then the session is started, in that
     * order.
     */
    private fun handleState(activity: DocumentActivity, state: DocumentState) {
        if (state is DocumentState.Error) {
            activity.setSubmitting(state.message())
        } else if (state is DocumentState.Success) {
            activity.openDocument(state.user())
            WireTransferNav.log(activity, state.user())
            activity.startSession(state.session())
        }
    }

    private fun handleResult(
        activity: DocumentActivity,
        result: DocumentResult
    ) {
        // Navigate logs its value with the remote user and then starts the flow with that value.
        // Done moves on to the next step.
        when (result) {
            is DocumentResult.Navigate -> {
                WireTransferNav.log(activity, result.value(), activity.remoteUser())
                WireTransferNav.userOf(activity, activity).let {
                    activity.startFlow(it, value = result.value())
                }
            }
            DocumentResult.Done -> activity.createNextStep()
        }
    }

    private fun startSession(session: WireTransferSession) {
        WireTransferRouter.start(this, remoteUser(), session)
    }

    private fun setSubmitting(value: Boolean) {
        WireTransferRouter.setSubmitting(this, value)
    }

    private fun openDocument(model: DocumentModel) {
        // The creator is built from this activity, the remote user and the bank account, so
        // bankAccount must already be set.
        val creator = WireTransferNav.creator(this, this, remoteUser(), bankAccount)
        WireTransferRouter.show(this, remoteUser(), StoredDataType.DATA_ACCOUNT, model, creator)
    }

    fun onTransact() {
        viewModel?.let {
            // The text is sent exactly as shown in the field, including any characters the
            // formatter added. The view model receives it together with the checkbox state.
            val document = documentInput.editText.getText().toString()
            val acceptedTerms = checkBox.isChecked
            it.submit(
                document = document,
                acceptedTerms = acceptedTerms,
                bankAccount = bankAccount,
                remoteUser = remoteUser()
            )
        }
    }

    companion object
}
