/*
 * Sends a secure protected card form from a coroutine: the model is mapped by the
 * HelpModelBuilder, passed to the interactor's confirm, and the outcome is published as Success or
 * Failure to observers of cardDetails.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.hub.features.secureprotectedcard.model.SecureProtectedCardModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class BaseOfflineHelpActivity(
    private val spcConfirmInteractor: SpcEmailInteractor,
    private val spcConfirmMapper: HelpModelBuilder
) : CoroutineScopeViewModel() {

    private val listener = MutableLiveData<CardDashboardDetails>()

    /**
     * Observers get only this read-only view; just this class writes the mutable listener.
     */
    private val details: LiveData<CardDashboardDetails> = listener

    fun cardDetails(): LiveData<CardDashboardDetails> = details

    fun sendForm(model: SecureProtectedCardModel) {
        launch {
            try {
                // Success is posted only after confirm returns; a BackendException from map or
                // confirm posts Failure instead, and other exceptions are not caught here.
                spcConfirmInteractor.confirm(spcConfirmMapper.map(model))
                listener.value = CardDashboardDetails.Success
            } catch (e: BackendException) {
                listener.value = CardDashboardDetails.Failure
            }
        }
    }
}
