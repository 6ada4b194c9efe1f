/*
 * Turns interactor results for a contact into one-shot view states: header text, account lists,
 * bank details, removal progress and contact-level outcomes. Each public entry point starts a
 * coroutine with launch, awaits one interactor call and passes the result to a handle method,
 * which writes the matching SingleLiveEvent. loadContact must run before removeAccount, because
 * only setupAccounts assigns the two lateinit lists that the removal handlers change; otherwise
 * Kotlin throws UninitializedPropertyAccessException. Pix and data account lists are kept apart,
 * and the contact counts as removed once both are empty.
 */
package grantee

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import kotlinx.coroutines.launch

class GranteeAccountsViewModel(private val interactor: GranteeAccountsInteractor) : BaseViewModel() {

    /**
     * Each SingleLiveEvent is private so only this class sets values; the LiveData property after
     * it is the read-only view that observers use.
     */
    private val contactHeaderEvent: SingleLiveEvent<GranteeAccountsViewState.ContactHeader> =
        SingleLiveEvent()
    val contactHeader: LiveData<GranteeAccountsViewState.ContactHeader> = contactHeaderEvent
    private val accountsEvent: SingleLiveEvent<GranteeAccountsViewState.Accounts> =
        SingleLiveEvent()
    val accounts: LiveData<GranteeAccountsViewState.Accounts> = accountsEvent
    private val granteeEvent: SingleLiveEvent<GranteeAccountsViewState.GranteeEvent> =
        SingleLiveEvent()
    val events: LiveData<GranteeAccountsViewState.GranteeEvent> = granteeEvent
    private val accountRemovalEvent: SingleLiveEvent<GranteeAccountsViewState.AccountRemoval> =
        SingleLiveEvent()
    val accountRemoval: LiveData<GranteeAccountsViewState.AccountRemoval> = accountRemovalEvent
    private val loadingEvent: SingleLiveEvent<GranteeAccountsViewState.Loading> =
        SingleLiveEvent()
    val loading: LiveData<GranteeAccountsViewState.Loading> = loadingEvent

    /**
     * Assigned in setupAccounts and then shrunk in place by the removal handlers, so
     * checkAccountsEmpty tests the accounts still shown.
     */
    private lateinit var dataAccounts: MutableList<AccountViewData>
    private lateinit var pixAccounts: MutableList<AccountViewData>

    fun loadContact(contactModel: ContactModel) {
        // setupAccounts runs before the contact info request, so the account lists are posted
        // before any header state.
        launch {
            setupAccounts(contactModel)
            interactor.getContactInfo(contactModel).apply {
                handleContactInfo(this)
            }
        }
    }

    fun removeContact(contactModel: ContactModel) {
        launch {
            // On failure, onRemoveContactError also posts Hide, so Hide is set twice; on success
            // only the final Hide ends the loading.
            loadingEvent.value = GranteeAccountsViewState.Loading.Show
            interactor.removeContact(contactModel.id).apply {
                handleRemoveContact(this)
            }
            loadingEvent.value = GranteeAccountsViewState.Loading.Hide
        }
    }

    fun loadBankDetails(viewData: AccountViewData) {
        launch {
            interactor.getBankDetails(viewData.id).apply {
                handleBankDetails(this)
            }
        }
    }

    private fun setupAccounts(contactModel: ContactModel) {
        pixAccounts = AccountViewDataMapper.mapPixAccounts(contactModel)
        // An empty list posts nothing, so a contact with no accounts of either kind gets no
        // Accounts state; with both kinds, PixAccounts is posted before DataAccounts.
        if (pixAccounts.isNotEmpty()) {
            accountsEvent.value = GranteeAccountsViewState.Accounts.PixAccounts(pixAccounts, contactModel)
        }

        dataAccounts = AccountViewDataMapper.mapDataAccounts(contactModel, true)
        if (dataAccounts.isNotEmpty()) {
            accountsEvent.value = GranteeAccountsViewState.Accounts.DataAccounts(dataAccounts, contactModel)
        }
    }

    private fun onPixAccountRemoved(viewData: AccountViewData, contactModel: ContactModel) {
        // After a removal the list is always reposted, even when empty. PixDone ends the loading
        // only while accounts remain. Example: pix [a], data [] → removing a leaves pix empty, no
        // PixDone, PixAccounts([]) is posted, then ContactRemoved.
        pixAccounts.remove(viewData)
        if (pixAccounts.isNotEmpty())
            accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.PixDone
        accountsEvent.value = GranteeAccountsViewState.Accounts.PixAccounts(pixAccounts, contactModel)
        checkAccountsEmpty()
    }

    private fun onDataAccountRemoved(viewData: AccountViewData, contactModel: ContactModel) {
        // Same flow as the Pix case, using DataDone and the data list.
        dataAccounts.remove(viewData)
        if (dataAccounts.isNotEmpty())
            accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.DataDone
        accountsEvent.value = GranteeAccountsViewState.Accounts.DataAccounts(dataAccounts, contactModel)
        checkAccountsEmpty()
    }

    // A contact without any account left is handled as removed.
    private fun checkAccountsEmpty() {
        if (dataAccounts.isEmpty() && pixAccounts.isEmpty()) {
            onContactRemoved()
        }
    }

    fun removeAccount(contactModel: ContactModel, viewData: AccountViewData) {
        launch {
            // The account type alone picks the Pix or data path, and that path also chooses which
            // loading and done states are used.
            if (isPix(viewData.type)) removePixAccount(contactModel, viewData)
            else removeDataAccount(contactModel, viewData)
        }
    }

    private fun removePixAccount(contactModel: ContactModel, viewData: AccountViewData) {
        launch {
            // PixLoading is cleared by PixDone on failure, or on success while Pix accounts
            // remain.
            accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.PixLoading
            interactor.removeAccount(contactModel.id, viewData.id).apply {
                handleRemovePixAccount(this, viewData)
            }
        }
    }

    private fun removeDataAccount(contactModel: ContactModel, viewData: AccountViewData) {
        launch {
            accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.DataLoading
            interactor.removeAccount(contactModel.id, viewData.id).apply {
                handleRemoveDataAccount(this, viewData)
            }
        }
    }

    private fun handleContactInfo(target: GranteeAccountsResult.ContactInfo) {
        // Results other than Success are ignored, so the header stays unset and no error is shown.
        when (target) {
            is GranteeAccountsResult.ContactInfo.Success -> target.apply {
                showContactHeader(subtitle, title, checked)
            }
            else -> Unit
        }
    }

    private fun handleBankDetails(target: GranteeAccountsResult.BankDetails) {
        // Results other than Success are ignored, and no bank details state is posted.
        when (target) {
            is GranteeAccountsResult.BankDetails.Success -> showBankDetails(target.bankDestiny)
            else -> Unit
        }
    }

    private fun handleRemoveContact(target: GranteeAccountsResult.RemoveContact) {
        when (target) {
            is GranteeAccountsResult.RemoveContact.Success -> onContactRemoved()
            is GranteeAccountsResult.RemoveContact.Failure -> onRemoveContactError()
            else -> Unit
        }
    }

    private fun handleRemoveDataAccount(target1: GranteeAccountsResult.RemoveAccount, target2: AccountViewData) {
        when (target1) {
            is GranteeAccountsResult.RemoveAccount.Success -> {
                // The reposted list state carries the contact from the result, not the
                // contactModel that started the removal.
                target1.contact.apply {
                    onDataAccountRemoved(target2, this)
                }
            }

            is GranteeAccountsResult.RemoveAccount.Failure -> {
                onRemoveDataAccountError()
            }

            else -> Unit
        }
    }

    private fun handleRemovePixAccount(target1: GranteeAccountsResult.RemoveAccount, target2: AccountViewData) {
        when (target1) {
            is GranteeAccountsResult.RemoveAccount.Success -> {
                // The reposted list state carries the contact from the result, not the
                // contactModel that started the removal.
                target1.contact.apply {
                    onPixAccountRemoved(target2, this)
                }
            }

            is GranteeAccountsResult.RemoveAccount.Failure -> {
                onRemovePixAccountError()
            }

            else -> Unit
        }
    }

    private fun showContactHeader(subtitle: String, title: String, checked: Boolean) {
        // Title and Checked are always posted, in that order. An empty subtitle posts no Subtitle
        // state, and a Subtitle posted earlier is not cleared.
        contactHeaderEvent.value = GranteeAccountsViewState.ContactHeader.Title(TextFormatter.format(title))
        contactHeaderEvent.value = GranteeAccountsViewState.ContactHeader.Checked(checked)
        if (subtitle.isNotEmpty()) {
            contactHeaderEvent.value = GranteeAccountsViewState.ContactHeader.Subtitle(TextFormatter.format(subtitle))
        }
    }

    private fun showBankDetails(bankDestiny: BankDestinyModel) {
        accountsEvent.value = GranteeAccountsViewState.Accounts.BankDetails(bankDestiny)
    }

    private fun onContactRemoved() {
        granteeEvent.value = GranteeAccountsViewState.GranteeEvent.ContactRemoved
    }

    private fun onRemoveDataAccountError() {
        // DataDone ends the data loading state, and RemoveAccountError then tells the view that
        // the removal failed.
        accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.DataDone
        granteeEvent.value = GranteeAccountsViewState.GranteeEvent.RemoveAccountError
    }

    private fun onRemovePixAccountError() {
        // PixDone ends the Pix loading state, and RemoveAccountError then tells the view that the
        // removal failed.
        accountRemovalEvent.value = GranteeAccountsViewState.AccountRemoval.PixDone
        granteeEvent.value = GranteeAccountsViewState.GranteeEvent.RemoveAccountError
    }

    private fun onRemoveContactError() {
        // Posts Hide before the error event, and the caller then posts Hide again.
        loadingEvent.value = GranteeAccountsViewState.Loading.Hide
        granteeEvent.value = GranteeAccountsViewState.GranteeEvent.RemoveContactError
    }

    private fun isPix(type: AccountType): Boolean {
        // Any type other than PIX goes to the data account path.
        return type == AccountType.PIX
    }

}
