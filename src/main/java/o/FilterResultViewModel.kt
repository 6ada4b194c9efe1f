/*
 * ViewModel that loads connections through the injected use case and exposes their progress as
 * AccountCardFilterState LiveData. Each load call first emits Loading, then emits the rows, Empty
 * when the result is null, or Error with the caught exception. Clearing the ViewModel cancels the
 * shared job and any load still running.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FilterResultViewModel(
    private val manageAccountsUseCase: ListenerWrapper
) : ViewModel() {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _state = MutableLiveData<AccountCardFilterState>()
    val state: LiveData<AccountCardFilterState> get() = _state

    fun load() {
        scope.launch {
            _state.value = AccountCardFilterState.OpBConnectionsLoading(true)
            try {
                val connections = manageAccountsUseCase.loadConnections()
                // A non-null but empty list still becomes OpBSetupConnections, and only null
                // yields Empty.
                connections?.let {
                    _state.value = AccountCardFilterState.OpBSetupConnections(it)
                } ?: run {
                    _state.value = AccountCardFilterState.OpBConnectionsEmpty(true)
                }
            } catch (exception: Exception) {
                _state.value = AccountCardFilterState.OpBConnectionsError(exception)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
