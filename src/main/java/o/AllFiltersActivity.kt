/*
 * ViewModel that loads cards through SearchStatementsUseCase on the main dispatcher and publishes
 * them as LiveData. Each loadCards call starts its own coroutine, and whichever finishes last sets
 * the value. A null, empty or failed result becomes a one-item placeholder list with updateDates
 * 0.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AllFiltersActivity(
    private val searchStatementsUseCase: SearchStatementsUseCase,
) : ViewModel() {

    private val _cards = MutableLiveData<CardsResult>()

    val cards: LiveData<CardsResult> = _cards

    /**
     * A supervisor job, so one failing launch does not cancel the other loads.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun loadCards(
        parameter: String,
        filters: List<InitialApplyListener>?
    ) {
        scope.launch {
            try {
                val hasData = searchStatementsUseCase.loadCards(parameter, filters)

                // No result or no items: fall back to a single placeholder item
                if (hasData?.items.isNullOrEmpty()) {
                    _cards.value = CardsResult(
                        items = getCardList(),
                        updateDates = 0
                    )
                } else {
                    _cards.value = hasData
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared ViewModel stops the coroutine instead of
                // posting the placeholder.
                throw e
            } catch (e: Exception) {
                _cards.value = CardsResult(
                    items = getCardList(),
                    updateDates = 0
                )
            }
        }
    }

    private fun getCardList(): List<InitialApplyListener> {
        return listOf(InitialApplyListener.TextIconView())
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops all pending loads once the ViewModel is destroyed.
        job.cancel()
    }

    companion object
}
