/*
 * Fetches scheduling data from one of two repositories inside coroutines started by launch and
 * publishes it as a SchedulingState through scheduling. Both load methods write to the same
 * stream, so whichever request finishes last sets the observed value; a BackendException goes to
 * the separate error stream instead.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.SingleEventLiveData
import o.BaseViewModel

class StartDateViewModel constructor(
    private val activity: StartDateRepository,
    private val callRepository: CallRepository
) : BaseViewModel() {

    /**
     * Mutable backing fields stay private, so observers only get read-only LiveData.
     */
    private val schedulingData = MutableLiveData<SchedulingState>()
    private val errorData = SingleEventLiveData<SchedulingError>()

    val scheduling: LiveData<SchedulingState>
        get() = schedulingData

    val error: LiveData<SchedulingError>
        get() = errorData

    /**
     * Carrega o agendamento.
     */
    fun loadData() {
        launch {
            try {
                val scheduling = activity.fetchStartDate()
                schedulingData.value = SchedulingState.StartDateResult(scheduling)
            } catch (error: BackendException) {
                // The exception is kept so observers can inspect the backend failure.
                errorData.value = SchedulingError.Backend(error)
            }
        }
    }

    /**
     * Carrega o agendamento por mensagem.
     *
     * @param message mensagem enviada na requisição
     */
    fun loadWithMessage(message: String) {
        launch {
            try {
                val event = MessageRequest()
                event.message = message
                val scheduling = callRepository.fetch(event)
                schedulingData.value = SchedulingState.MessageResult(scheduling)
            } catch (error: BackendException) {
                // Unlike loadData, the exception is discarded and only a fixed failure case is
                // sent.
                errorData.value = SchedulingError.MessageFailure
            }
        }
    }
}
