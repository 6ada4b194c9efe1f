/*
 * Fetches tracking entries for a card flow from the repository on a coroutine and publishes
 * Loading, Success or Error states through LiveData. setDto must run before loadCard, because with
 * no DTO, load only posts Loading. The scope's Job is cancelled in onCleared.
 */
package support

import o.DispatcherProvider
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingCardFlowDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.MutableLiveData

class TrackingCardViewModel(
    dispatcher: CoroutineDispatcher = DispatcherProvider.dispatcher(),
    private val view: TrackingCardView,
    private val repository: TrackingCardRepository
) : ViewModel() {

    private var flowDto: TrackingCardFlowDTO? = null

    private val job: Job = Job()


    /**
     * Joining the dispatcher with the job lets onCleared cancel every launched load at once.
     */
    private val scope = CoroutineScope(dispatcher + job)

    private val mutableData = MutableLiveData<ViewState<List<TrackingEntry>>>()

    val data: LiveData<ViewState<List<TrackingEntry>>> = mutableData

    /**
     * Tells the view about the enabled flag at once, then stores the DTO for later loads.
     */
    fun setDto(dto: TrackingCardFlowDTO, enabled: Boolean) {
        if (enabled) view.onEnabled() else view.onDisabled()
        flowDto = dto
    }

    fun loadCard() {
        scope.launch {
            load()
        }
    }

    private fun load() {
        try {
            mutableData.postValue(ViewState.Loading)
            // When flowDto is null, nothing more is posted, so the state stays Loading.
            flowDto?.let {
                val trackingIntent = it.trackingIntent()
                val entryFlow = it.entryFlow()
                val cardId = it.trackingCardData()?.card()?.cardId()

                val cardTrack = it.cardTrack()
                val cards =
                    repository.fetchTracking(
                        trackingIntent,
                        entryFlow,
                        cardId,
                        cardTrack
                    )
                // Copies the first entry's tracking code and status back into the shared DTO.
                cards?.let { list ->
                    it.setTrackingCode(list[0].trackingCode())
                    it.setTrackingStatus(list[0].trackingStatus())
                }
                mutableData.postValue(ViewState.Success(cards!!))
            }
        } catch (e: BackendException) {
            mutableData.postValue(ViewState.Error(e))
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }



}
