/*
 * Holds the coach-mark screen state and turns use-case results into CoachMarkState values posted
 * to one LiveData that the UI observes. Work runs in a scope on the main dispatcher, which the
 * ViewModel cancels when it is cleared. onEncounter fetches the list response once, guarded by
 * hasLoadedOnce. onEncounterEvents computes a balance and then either picks a filter-count state
 * or posts a message and the balance. onAccount and onBalanceEvents post balance or account data
 * directly.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.opbtimeline.features.balance.model.OpBBalance
import br.com.daldadex.opbtimeline.features.balance.model.OpBEncounterEvents
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CoachMarkViewModel(
    private val lisUseCase: OpBLisUseCase,
    private val balanceUseCase: OpBBalanceUseCase
) : BaseViewModel() {
    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings. The main dispatcher
     * lets coroutines assign _state.value, which LiveData only accepts on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _state = MutableLiveData<CoachMarkState>()
    val state: LiveData<CoachMarkState> = _state
    var isBusy = false
    /**
     * Set on every outcome of the fetch: empty key, loaded response or exception. Later
     * onEncounter calls therefore never call lisUseCase again.
     */
    private var hasLoadedOnce = false

    fun onResponse(response: OpBLisResponse) {
        coroutineScope.launch {
        }
    }

    fun onEncounter() {
        _state.value = CoachMarkState.Loading()
        if (hasLoadedOnce) return
        coroutineScope.launch {
            _state.value = CoachMarkState.Loading()
            try {
                val response = lisUseCase.invoke()
                val encounterKey = response?.getEncounterKey()
                // The safe call makes a null response yield a null key, so this one check sends
                // both a missing response and an empty key to Empty.
                if (encounterKey.isNullOrEmpty()) {
                    hasLoadedOnce = true
                    _state.value = CoachMarkState.Empty()
                    return@launch
                }
                hasLoadedOnce = true
                if (response != null) {
                    _state.value = CoachMarkState.Loaded(response)
                } else {
                    _state.value = CoachMarkState.Empty()
                }
            } catch (e: Exception) {
                hasLoadedOnce = true
                OpBLisResponse().setErrorCode(e.hashCode().toString())
                _state.value = CoachMarkState.Empty()
            } finally {
                _state.value = CoachMarkState.Empty()
            }
        }
    }

    fun onAccount(events: OpBEncounterEvents?) {
        // Runs synchronously on the caller's thread, and setting _state.value there requires that
        // thread to be the main thread.
        val balance = balanceUseCase.invoke(events)
        _state.value = CoachMarkState.Balance(balance)
    }

    fun onEncounterEvents(events: OpBEncounterEvents?) {
        coroutineScope.launch {
            try {
                val balance = balanceUseCase.invoke(events)
                // If the balance has an amount, the filter logic picks the state. Otherwise a
                // message and the balance are posted. Summary is posted after either branch.
                if (balance.hasAmount()) {
                    loadFilters(balance.getAmount())
                } else {
                    _state.value = CoachMarkState.Message(balance.getMessage())
                    // The inner launch is queued on the main dispatcher, so its Balance value is
                    // posted after the Summary below.
                    loadTimeline(balance)
                }
                _state.value = CoachMarkState.Summary(balance.getSummary())
            } catch (e: Exception) {
                e.printStackTrace()
                _state.value = CoachMarkState.Failure(true)
            }
        }
    }

    fun onBalanceEvents(events: OpBEncounterEvents?) {
        coroutineScope.launch {
            // Null events produce Account(null) rather than skipping the update.
            val accounts = events?.getConnectedAccount()
            _state.value = CoachMarkState.Account(accounts)
        }
    }

    private fun loadTimeline(balance: OpBBalance) {
        coroutineScope.launch {
            _state.value = CoachMarkState.Balance(balance)
        }
    }

    private fun loadCategories(month: Double?) {
        _state.value = CoachMarkState.Amount(month)
    }

    private fun launchListenerTask(enabled: Boolean, listener: CoachMarkListener) {
        coroutineScope.launch {
        }
    }

    private fun launchListenerUpdate(enabled: Boolean, listener: CoachMarkListener) {
        coroutineScope.launch {
        }
    }

    private fun setOffer(offers: Int) {
        _state.value = CoachMarkState.Selected(offers)
    }

    private fun setCategories(categories: Int) {
        _state.value = CoachMarkState.Position(categories)
    }

    // Chooses between the selected-filter count and the amount, based on the stored filters.
    private fun loadFilters(month: Double?) {
        val totalCount = FiltersMapper.toElements(FiltersStore.getResponse()?.getFilters())?.size ?: 0
        val selectedCount = FiltersMapper.toElements(FiltersStore.getResponse()?.getFilters())
            ?.filter { it.isSelected() }
            ?.size ?: 0
        val hasFilters = FiltersMapper.hasActiveFilters(FiltersStore.getResponse()?.getFilters())
        // Example: with active filters and 2 selected, this posts Selected(2) and then
        // Amount(month). Without active filters and with 3 of 5 selected, it posts Position(3).
        // With none selected, it posts only Amount(month).
        if (hasFilters && selectedCount > 0) {
            setOffer(selectedCount)
            loadCategories(month)
            return
        }
        if (!hasFilters && selectedCount > 0 && selectedCount <= totalCount) {
            setCategories(selectedCount)
        } else {
            loadCategories(month)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched here, so none posts state after the ViewModel is
        // cleared.
        coroutineScope.cancel()
    }

    companion object
}
