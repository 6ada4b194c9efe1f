/*
 * Shows one contact's header, its account list and its pix key list, and turns the user's picks
 * into view-model calls and navigation. onCreate reads the contact from the launching intent,
 * binds the views and asks the view model to load that contact. The observers registered in Data()
 * then map four LiveData streams (lists, contact, actions, dialogs) onto view updates, dialogs and
 * provider or router calls. Taps on list rows go back to the view model through submitCard, and
 * confirming a pix dialog goes through removePix. Edits return through onActivityResult, and
 * contactUpdated decides whether finishWithResult hands RESULT_OK back to the caller.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel
import br.com.daldadex.feature.grantee.commons.view.BaseGranteeActivity
import br.com.daldadex.feature.grantee.commons.view.components.listAccount.AccountDataListView
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauCircleNameView
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import common.AccountItem
import common.CloseListener
import common.DialogBuilder
import common.DialogModel
import support.DocumentType
import common.FeatureRouter
import common.Formatter
import common.GranteeProvider
import common.NetworkChecker
import common.R
import common.SelectAccountContract
import common.SelectAccountState
import common.SelectAccountViewModel
import common.SelectAccountViewModelFactory
import common.ViewAnimator
import common.ViewRefresher
import support.ViewStyler

class SelectAccountActivity : BaseGranteeActivity(), AccountDataListView.GradientDnsDTO {

    /**
     * Set only by results 500 and 600 from request 1000; while false, finishWithResult sets no
     * result at all.
     */
    private var contactUpdated: Boolean = false
    /**
     * Read from the launching extras and passed to every submitCard call; it stays false when the
     * extras are missing, because getBoolean defaults to false.
     */
    private var releaseTransferTed: Boolean = false

    private lateinit var viewModel: SelectAccountViewModel
    private lateinit var contactModel: ContactModel

    private lateinit var contactIcon: ItauCircleNameView
    private lateinit var nickNameTextView: AppCompatTextView
    private lateinit var nameTextView: AppCompatTextView
    private lateinit var accountDataListView: AccountDataListView
    private lateinit var accountPixListView: AccountDataListView
    private lateinit var warningView: ItauWarningViewV2View
    private lateinit var headerView: ConstraintLayout
    private lateinit var editIcon: AppCompatTextView
    private lateinit var toolbar: ItauCustomToolbar

    /**
     * Runs PasswordRecoveryTheme() when another screen broadcasts this action; the action check
     * repeats the filter registered in onCreate.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "ModuleGranteeSelectedContacts_finish_activity") {
                PasswordRecoveryTheme()
            }
        }
    }

    /**
     * The order matters: extras must be read before loadContact uses contactModel, and views must
     * be bound before any observer callback writes to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_grantee_select_account)
        CardSelected()
        initViews()
        setupEditIcon()
        // Needs both contactModel, from the extras, and viewModel, which only Phones() assigns; if
        // either lateinit property is still unset, this call throws.
        loadContact()
        registerReceiver(finishReceiver, IntentFilter("ModuleGranteeSelectedContacts_finish_activity"))
    }

    private fun setupEditIcon() {
        ViewAnimator.pulse(editIcon)
    }

    /**
     * When the extras bundle is null, contactModel is never assigned. The cast throws if the
     * "contactModel" entry is absent or has another type.
     */
    override fun CardSelected() {
        super.CardSelected()
        intent.extras?.let {
            contactModel = it.get("contactModel") as ContactModel
            releaseTransferTed = it.getBoolean("releaseTransferTed")
        }
    }

    private fun loadContact() {
        viewModel.loadContact(contactModel)
    }

    /**
     * Every findViewById here must succeed before any show method or observer touches these
     * lateinit views.
     */
    fun initViews() {
        toolbar = findViewById(R.id.activity_select_account_contact_toolbar)
        GradientCard1(getString(R.string.module_grantee_select_account_title), toolbar)
        contactIcon = findViewById(R.id.activity_select_account_contact_icon_user)
        nickNameTextView = findViewById(R.id.activity_select_account_contact_nickname_text)
        nameTextView = findViewById(R.id.activity_select_account_contact_name_text)
        accountDataListView = findViewById(R.id.activity_select_account_contact_data_account)
        accountPixListView = findViewById(R.id.activity_select_account_contact_pix_account)
        warningView = findViewById(R.id.activity_select_contact_warning_view)
        headerView = findViewById(R.id.activity_select_account_contact_header_view)
        editIcon = findViewById(R.id.activity_select_account_edit_icon)
        editIcon.setOnClickListener { openEdit() }
    }

    /**
     * Sets the title, rows and arrow icon, then registers this activity as the row listener, so
     * taps arrive in CardSelected(AccountItem).
     */
    private fun showAccountList(items: List<AccountItem>) {
        accountDataListView.setTitle(getString(R.string.module_grantee_edit_contact_account_label))
        accountDataListView.setData(items, getString(R.string.module_grantee_ic_right_arrow))
        accountDataListView.setListeners(this)
        ViewRefresher.refresh(accountDataListView)
    }

    private fun showPixList(items: List<AccountItem>) {
        accountPixListView.setTitle(getString(R.string.module_grantee_edit_pix_key_label))
        accountPixListView.setData(items, getString(R.string.module_grantee_ic_right_arrow))
        accountPixListView.setListeners(this)
        ViewRefresher.refresh(accountPixListView)
    }

    /**
     * refreshAccounts and refreshPix call CardSelected() on their list view, while the clear
     * methods call Data(); each handler is driven by one ActionState value.
     */
    private fun refreshAccounts() {
        accountDataListView.CardSelected()
    }

    private fun refreshPix() {
        accountPixListView.CardSelected()
    }

    private fun clearPix() {
        accountPixListView.Data()
    }
    private fun clearAccounts() {
        accountDataListView.Data()
    }

    /**
     * Only request 1000 is handled. Result 500 keeps the screen open and reloads the returned
     * contact. Result 600 stores the contact and finishes at once with isContactRemoved = true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    500 -> {
                        data?.extras?.let {
                            contactModel = it.get("contactModel") as ContactModel
                            loadContact()
                            // The flag is set only when the result carries extras; without them
                            // the contact is neither reloaded nor marked as updated.
                            contactUpdated = true
                        }
                    }
                    600 -> {
                        data?.extras?.let {
                            contactModel = it.get("contactModel") as ContactModel
                            contactUpdated = true
                        }
                        // Runs even when data is null; in that case contactUpdated may still be
                        // false, so the screen just finishes without setting a result.
                        finishWithResult(true)
                    }
                }
            }
        }
    }

    /**
     * The one place viewModel is assigned, so this must run before loadContact, the observers or
     * GradientCard1() touch it.
     */
    override fun Phones(){
        viewModel =
            ViewModelProvider(this, SelectAccountViewModelFactory())
                .get(SelectAccountViewModel::class.java)
    }

    /**
     * Subscribes all four streams with this activity as lifecycle owner, so updates stop once it
     * is destroyed.
     */
    override fun Data() {
        observeListState()
        observeContactState()
        observeActionState()
        observeDialogState()
    }

    /**
     * Each list state rebuilds only its own list view; any other ListState value is ignored.
     */
    private fun observeListState() {
        viewModel.accountState().observe(this, Observer {
            when (it) {
                is SelectAccountState.ListState.PixList -> {
                    showPixList(it.items)
                }
                is SelectAccountState.ListState.AccountList -> {
                    showAccountList(it.items)
                }
                else -> Unit
            }
        })
    }

    private fun observeContactState() {
        viewModel.contactState().observe(this, Observer {
            // Name and Nickname both call setWord on the icon, so whichever of them arrives last
            // decides the icon text.
            when (it) {
                is SelectAccountState.ContactState.Name -> {
                    showName(it.value)
                }
                is SelectAccountState.ContactState.Nickname -> {
                    showNickname(it.value)
                }
                is SelectAccountState.ContactState.Highlight -> {
                    setHighlight(it.value)
                }
                is SelectAccountState.ContactState.Pix -> {
                    showPixSelected(it.value)
                }
                is SelectAccountState.ContactState.AccountDetail -> {
                    showAccountDetail(it.value)
                }
                is SelectAccountState.ContactState.Selected -> {
                    showSelected(it.value)
                }
                is SelectAccountState.ContactState.PixDialog -> {
                    showPixDialog(it.pix, it.first, it.second)
                }
                is SelectAccountState.ContactState.PixDescription -> {
                    showPixDescriptionDialog()
                }
                else -> Unit
            }
        })
    }

    /**
     * Only four ActionState types are matched; any other value leaves the views untouched.
     */
    private fun observeActionState() {
        viewModel.actionState().observe(this, Observer {
            when (it) {
                is SelectAccountState.ActionState.RefreshPix -> {
                    refreshPix()
                }
                is SelectAccountState.ActionState.RefreshAccounts -> {
                    refreshAccounts()
                }
                is SelectAccountState.ActionState.ClearPix -> {
                    clearPix()
                }
                is SelectAccountState.ActionState.ClearAccounts -> {
                    clearAccounts()
                }
            }
        })
    }

    /**
     * Each failure type goes to its own presenter; any other dialog state does nothing.
     */
    private fun observeDialogState() {
        viewModel.dialogState().observe(this, Observer {
            when (it) {
                is SelectAccountState.DialogState.EditFailure -> {
                    showEditFailure()
                }
                is SelectAccountState.DialogState.DataFailure -> {
                    showDataFailure()
                }
                is SelectAccountState.DialogState.TransferKeyError -> {
                    showTransferKeyError()
                }
                else -> {
                }
            }

        })
    }

    /**
     * The safe call means nothing is shown when GranteeProvider.actions() returns null; the same
     * holds for every actions() and selectionListener() call below.
     */
    override fun valueOf() {
        GranteeProvider.actions()?.showConfirmInformation(this, values())
    }

    /**
     * The name is shown untrimmed, but the icon gets the trimmed text; for example, " Ana "
     * becomes "Ana" on the icon.
     */
    private fun showName(value: String) {
        nameTextView.text = value
        ViewRefresher.refresh(nameTextView)
        contactIcon.setWord(value.trim())
    }

    private fun showNickname(value: String) {
        nickNameTextView.text = value
        ViewRefresher.refresh(nickNameTextView)
        contactIcon.setWord(value.trim())
    }

    private fun setHighlight(value: Boolean) {
        contactIcon.setHighlights(value)
    }

    /**
     * Pix and Selected states end in the same selectionListener call; only AccountDetail goes
     * through FeatureRouter.
     */
    private fun showPixSelected(value: SelectedAccountModel) {
        GranteeProvider.selectionListener()?.showAccountDetail(value)
    }

    private fun showAccountDetail(value: SelectedAccountModel) {
        FeatureRouter.showSelectedAccount(value, this, values())
    }

    private fun showSelected(value: SelectedAccountModel) {
        GranteeProvider.selectionListener()?.showAccountDetail(value)
    }

    /**
     * key and nickname come from the state's first and second fields and are passed unchanged to
     * removePix once the dialog callback runs.
     */
    private fun showPixDialog(pix: PixModel, key: String, nickname: String) {
        val title = getString(R.string.module_grantee_dialog_header)
        val description = describePix(pix)
        val primary = getString(R.string.module_grantee_dialog_continue)
        val secondary = getString(R.string.module_grantee_dialog_cancel)
        // Only the callback's GradientDnsDTO() runs the removal, so closing the dialog any other
        // way leaves the key in place.
        Data(title, description, primary, secondary, object : BaseGranteeActivity.CardSelected {
            override fun GradientDnsDTO() {
                viewModel.removePix(pix, key, nickname)
            }
        })
    }

    private fun showPixDescriptionDialog() {
        val description = getString(R.string.module_grantee_dialog_data_pix_description)
        val title = getString(R.string.module_grantee_dialog_header)
        val primary = getString(R.string.module_grantee_dialog_continue)
        val secondary = getString(R.string.module_grantee_dialog_cancel)
        // The callback opens the pix description through the provider's actions, then asks the
        // selection listener to unload its dialog; both steps are skipped silently when the
        // provider returns null.
        Data(title, description, primary, secondary, object : BaseGranteeActivity.CardSelected {
            override fun GradientDnsDTO() {
                GranteeProvider.actions()?.showPixDescription(this@SelectAccountActivity, description)
                GranteeProvider.selectionListener()?.unloadDialog()
            }
        })
    }

    /**
     * Builds the removal dialog text from six format arguments. Their order here must match the
     * placeholders in module_grantee_dialog_description_1000.
     */
    private fun describePix(value: PixModel): String{
        // Only DocumentType.CNPJ gets the CNPJ label; any other type, null included, falls back to
        // the CPF label.
        val documentType = if (value.Data().CardSelected() == DocumentType.CNPJ) {
            getString(R.string.module_grantee_edit_pix_key_cnpj)
        } else {
            getString(R.string.module_grantee_edit_pix_key_cpf)
        }
        val model = value.Data()
        return getString(R.string.module_grantee_dialog_description_1000,
            Formatter.formatDocument(model.Data()),
            documentType,
            model.GradientCard0(),
            value.GradientCard0().GradientCard0(),
            value.GradientCard0().GradientCard1(),
            value.GradientCard0().CardSelected()
        )
    }

    /**
     * Exposes the view model through the contract type, so it is valid only after Phones() has
     * run.
     */
    override fun GradientCard1(): SelectAccountContract = viewModel

    /**
     * Trata o item selecionado nas listas de contas e chaves pix
     */
    override fun CardSelected(selectedPix: AccountItem){
        // The provider call runs before submitCard, and submitCard always receives the
        // releaseTransferTed value read at launch.
        GranteeProvider.actions()?.loadSelectedPixFeature(this)
        viewModel.submitCard(selectedPix, releaseTransferTed)
    }

    /**
     * implementação do callback da view accountListView, sem  utilidades nessa classe
     */
    override fun GradientCard0(selectedAccount: AccountItem){}

    /**
     * implementação do callback da view accountListView, sem  utilidades nessa classe
     */
    override fun GradientDnsDTO(selectedAccount: AccountItem){}

    /**
     * super.onBackPressed() runs first; finishWithResult then sets the result, if any, and calls
     * finish().
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithResult()
    }

    /**
     * Returns no shimmer layout for this screen.
     */
    override fun NotLoggedActivity(): ShimmerFrameLayout? = null

    /**
     * Opens password recovery through the provider, then closes this screen, reporting RESULT_OK
     * only if the contact was updated.
     */
    override fun PasswordRecovery() {
        GranteeProvider.actions()?.showPasswordRecovery(this)
        finishWithResult()
    }

    /**
     * The warning is always made visible. The toolbar and header changes in adjustLayoutForWarning
     * apply only when NetworkChecker reports a connection.
     */
    private fun showEditFailure() {
        val value = getString(R.string.module_grantee_select_edit_failure)
        warningView.setDescription(value)
        warningView.setVisibility(View.VISIBLE)
        if (NetworkChecker.isConnected(this)) {
            adjustLayoutForWarning()
        }
    }

    private fun showDataFailure() {
        val value = getString(R.string.module_grantee_select_edit_data_failure)
        warningView.setDescription(value)
        warningView.setVisibility(View.VISIBLE)
        if (NetworkChecker.isConnected(this)) {
            adjustLayoutForWarning()
        }
    }

    /**
     * Shows a modal dialog with one button, whose event comes from values().Data(), through
     * supportFragmentManager instead of the inline warning view.
     */
    private fun showTransferKeyError() {
        val title = getString(R.string.module_grantee_transfer_key_error_problem)
        val description = getString(R.string.module_grantee_key_error_problem_description)
        val button = getString(R.string.module_grantee_backend_error_secondary_button)
        val model = DialogModel(title, description, button, event = values().Data())
        val dialog = DialogBuilder.create(alertModel = model)
        dialog.show(supportFragmentManager)
    }

    /**
     * Hides the toolbar and moves the header's top margin to 8. The close listener undoes this by
     * showing the toolbar again and setting the margin back to 56.
     */
    private fun adjustLayoutForWarning() {
        toolbar.setVisibility(View.GONE)
        ViewAnimator.hide(warningView)
        warningView.setCloseListeners(object : CloseListener {
            override fun onClose() {
                toolbar.setVisibility(View.VISIBLE)
                ViewAnimator.hide(toolbar.CardSelected())
                ViewStyler.setTopMargin(headerView, 56)
            }
        })
        ViewStyler.setTopMargin(headerView, 8)
    }

    /**
     * The provider action runs before the edit screen opens. The result of that screen comes back
     * through onActivityResult.
     */
    private fun openEdit(){
        GranteeProvider.actions()?.showAccountSelection(this)
        FeatureRouter.openEditContact(this, contactModel, values())
    }

    /**
     * The result is set only when contactUpdated is true. For example, after result 500 and then
     * back, the caller gets RESULT_OK with an empty intent. After result 600 it also gets the
     * contact and displayContactRemovedWarning = true.
     */
    private fun finishWithResult(isContactRemoved: Boolean = false) {
        if (contactUpdated) {
            val intent = Intent()
            if (isContactRemoved) {
                intent.putExtra("contactModel", contactModel)
                intent.putExtra("displayContactRemovedWarning", isContactRemoved)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    companion object
}
