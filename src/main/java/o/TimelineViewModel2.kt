/*
 * Drives a timeline screen: each load runs in a Main-thread coroutine and publishes its outcome as
 * a TimelineState on one LiveData. A timeline load tries loadFiltered first and falls back to load
 * on any exception. Success on either path posts EventsLoaded, then StatementLoaded. onCleared
 * cancels the scope, so later results are dropped.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.balance.model.OpBEncounterEvents
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersObject
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEvents
import br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response.OpBFinancialManagement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TimelineViewModel2(
    private val timelineComponents: TimelineLoader,
    private val timelineEvents: TimelineEventsRepository
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling sibling loads on the same scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _state = MutableLiveData<TimelineState>()
    val state: LiveData<TimelineState> = _state

    /**
     * Loading is set synchronously before the launch, so observers see it before the coroutine
     * starts, and a null ddl reaches the loader unchanged.
     */
    fun loadComponents(ddl: OpBConnectedAccountModel? = null) {
        _state.value = TimelineState.Loading(true)
        scope.launch {
            try {
                val components = timelineComponents.load(ddl)
                _state.value = TimelineState.ComponentsLoaded(components)
            } catch (e: Exception) {
                _state.value = TimelineState.Error(e)
            }
        }
    }

    fun loadTimeline(ddl: OpBConnectedAccountModel? = null, filter: List<OpBFiltersObject>? = null, empty: Boolean = false) {
        scope.launch {
            // Unlike loadComponents, Loading is posted only once the coroutine runs on the main
            // dispatcher.
            _state.value = TimelineState.Loading(true)
            try {
                val timelineEvents = timelineEvents.loadFiltered(empty, filter, ddl)
                postEvents(timelineEvents.financialManagement, timelineEvents.financialEvents, ddl)
                postStatement(timelineEvents.financialEvents, timelineEvents.categoryData)
            } catch (e: Exception) {
                // Any exception hands the same filter and account to the fallback, together with
                // the error.
                handleEvents(filter, ddl, e)
            }
        }
    }

    // Retries loading the events after loadTimeline failed; reports the original error when no events come back.
    private suspend fun handleEvents(
        filter: List<OpBFiltersObject>?,
        ddl: OpBConnectedAccountModel?,
        e: Exception?
    ) {
        try {
            val timelineEvents = timelineEvents.load(filter, ddl)
            // Only a non-null financialEvents counts as success, and financialManagement and
            // categoryData may still be null.
            if (timelineEvents.financialEvents != null) {
                postEvents(timelineEvents.financialManagement, timelineEvents.financialEvents, ddl)
                postStatement(timelineEvents.financialEvents, timelineEvents.categoryData)
            } else {
                // This e is the exception from loadTimeline. An empty EventsLoaded follows it so
                // the screen still receives an events state.
                _state.value = TimelineState.Error(e)
                _state.value = TimelineState.EventsLoaded(OpBEncounterEvents())
            }
        } catch (e: Exception) {
            // This e shadows the parameter, so a failed retry reports its own exception rather
            // than the first one.
            _state.value = TimelineState.Error(e)
        }
    }

    private fun postStatement(financialEvents: OpBFinancialEvents?, categories: OpBCategoryOliviaDataResponse?) {
        val data = OpBStatementData(financialEvents, categories)
        _state.value = TimelineState.StatementLoaded(data)
    }

    private fun postEvents(financialManagement: List<OpBFinancialManagement>?, financialEvents: OpBFinancialEvents?, ddl: OpBConnectedAccountModel?) {
        val data = OpBEncounterEvents(financialManagement, financialEvents, ddl)
        _state.value = TimelineState.EventsLoaded(data)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops pending loads, so no state is set after the view model is cleared.
        scope.cancel()
    }
}
