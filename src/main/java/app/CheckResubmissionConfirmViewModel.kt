/*
 * Sends a resubmission form in a coroutine. The form is passed through the mapper and then to the
 * interactor, and the outcome is posted as Success or Error to an event holder that observers read
 * through liveData.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import o.BaseViewModel
import o.SingleLiveEvent

class CheckResubmissionConfirmViewModel(
    private val interactor: CheckResubmissionInteractor,
    private val mapper: CheckResubmissionMapper
) : BaseViewModel() {

    private val holder: SingleLiveEvent<CheckResubmissionState> = SingleLiveEvent()

    val liveData: LiveData<CheckResubmissionState> = holder

    fun sendForm(form: CheckResubmissionModel) {
        launch {
            try {
                interactor.sendForm(mapper.map(form))
                holder.value = CheckResubmissionState.Success
            } catch (e: BackendException) {
                holder.value = CheckResubmissionState.Error
            }
        }
    }
}
