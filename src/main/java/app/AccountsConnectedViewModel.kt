/*
 * Runs the accounts use case and exposes its outcome as observable state. loadAccounts launches a
 * coroutine on the main dispatcher tied to a private Job and writes either a Success holding the
 * result or an Error holding the thrown exception. Observers see only the read-only state view.
 */
package app

import androidx.lifecycle.LiveData
import o.AdListener
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class AccountsConnectedViewModel (private val accountsConnectedUseCase: AccountsConnectedUseCase):
    ViewModel() {

    private val _state: MutableLiveData<AccountsState> = MutableLiveData()
    val state: LiveData<AccountsState> = _state

    private val job = Job()
    private val scope = Dispatchers.Main + job
    fun loadAccounts() {
        // Each call starts a separate coroutine, so overlapping calls both write state and the one
        // that finishes last wins.
        CoroutineScope(scope).launch {
            try {
                val state = accountsConnectedUseCase.execute()
                _state.value = AccountsState.Success(state)
            } catch (e: Exception) {
                _state.value = AccountsState.Error(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        AdListener.Data(scope)
    }
}
