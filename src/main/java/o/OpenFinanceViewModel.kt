/*
 * Fetches cards and live events from a TransferInteractor in launched coroutines and publishes
 * them to observers. Cards are set to Loading before the fetch. Live-event loading first tracks a
 * timestamped tag on the current session, if there is one.
 */
package o

import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlinx.coroutines.launch

class OpenFinanceViewModel(
    private val transferInteractorImpl: TransferInteractor
) : TimelineViewModel() {

    private val cardsState = MutableLiveData<OpenFinanceState.CardsState>()
    val cards: MutableLiveData<OpenFinanceState.CardsState>
        get() = cardsState

    private val liveState = SingleLiveEvent<OpenFinanceState.LiveEvent>()
    val liveEvents: SingleLiveEvent<OpenFinanceState.LiveEvent>
        get() = liveState

    fun loadCards() = launch {
        cardsState.value = OpenFinanceState.CardsState.Loading

        val data = transferInteractorImpl.getCards()
        cardsState.value = data
    }

    fun loadLiveEvents() = launch {
        val request = SessionManager.current()

        // Skipped when no session is current; the tag is the date string followed by OPEN_FINANCE.
        request?.track(
            Date().toString() + "OPEN_FINANCE"
        )

        val data = transferInteractorImpl.getLiveEvent()

        liveState.value = data
    }
}
