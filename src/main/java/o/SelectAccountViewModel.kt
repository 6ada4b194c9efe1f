/*
 * Turns a chosen account into UI state. selectAccount launches a coroutine that asks the
 * interactor for the account types of the selected bank. The result is written to a LiveData that
 * the view reads through state().
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import androidx.lifecycle.MutableLiveData

class SelectAccountViewModel(private val interactor: SelectAccountInteractor) : BaseViewModel() {
    private val mutableState = MutableLiveData<SelectAccountState>()
    private val stateLiveData: LiveData<SelectAccountState> = mutableState

    fun state() = stateLiveData

    fun selectAccount(selectedAccount: SelectedAccountModel) {
        this.launch(block = {
            val model = selectedAccount.selectedBank()
            val card = interactor.fetchAccountTypes(model)
            handleResult(card)
        })
    }

    /**
     * Only Success updates the state. Any other response is ignored, and the LiveData keeps its
     * previous value.
     */
    private fun handleResult(card: AccountTypes.Response) {
        when (card) {
            is AccountTypes.Response.Success -> updateState(card.availability())
        }
    }

    /**
     * Savings is set before Account, so when the map holds both keys, the final LiveData value is
     * Account. A key that is absent from the map publishes nothing for that type.
     */
    private fun updateState(map: Map<AccountType, Boolean>) {
        val savings = map[AccountType.SAVINGS]
        if (savings != null) {
            mutableState.setValue(SelectAccountState.Savings(savings))
        }

        val account = map[AccountType.ACCOUNT]
        if (account != null) {
            mutableState.setValue(SelectAccountState.Account(account))
        }
    }

}
