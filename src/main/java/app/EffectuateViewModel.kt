/*
 * Drives a payment confirmation screen through one observable state stream. loadConfirm publishes
 * mapped detail items. startEffectuate runs the payment request in a coroutine: it publishes
 * ShowLoading first, and once the interactor returns, it publishes HideLoading followed by either
 * Success or Error.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import br.com.daldadex.feature.barcode.payment.commons.exception.NorraRioException
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import kotlinx.coroutines.launch
import o.BaseViewModel

class EffectuateViewModel(
    private val effectuateInteractor: EffectuateInteractor
) : BaseViewModel() {

    private val mutableState = StateLiveData<EffectuateState>()
    /**
     * Observers get this read-only view, so only this class can push new states.
     */
    private val liveState: LiveData<EffectuateState> = mutableState

    fun liveData(): LiveData<EffectuateState> = liveState

    fun loadConfirm(confirm: ConfirmModel) {
        ConfirmDetailsMapper
            .map(confirm.details())
            .also { items -> mutableState.setValue(EffectuateState.Details(items)) }
    }

    fun startEffectuate(
        user: NorraRioUser,
        confirm: ConfirmModel
    ) {
        launch(launchContext()) {
            mutableState.setValue(EffectuateState.ShowLoading)

            val effectuateModel = EffectuateRequestMapper.map(user, confirm)

            // The Outcome value goes to applyCard, which picks the state to publish from its
            // subtype.
            effectuateInteractor.effectuate(user, effectuateModel)
                .also(::applyCard)
        }
    }

    private fun applyCard(card: Effectuation.Outcome) {
        when (card) {
            is Effectuation.Outcome.Success -> postDisplay(card.model(), card.tracker(), card.barcode())
            is Effectuation.Outcome.Failure -> postError(card.exception())
        }
    }

    /**
     * HideLoading is sent before the result state on both paths, so the loading indicator is
     * dismissed before observers react to the outcome.
     */
    private fun postDisplay(model: DisplayEffectuateModel, tracker: String, barcode: String) {
        mutableState.setValue(EffectuateState.HideLoading)
        mutableState.setValue(EffectuateState.Success(model, tracker, barcode))
    }

    private fun postError(exception: NorraRioException) {
        mutableState.setValue(EffectuateState.HideLoading)
        // Error carries only the exception's message, not the exception itself.
        mutableState.setValue(EffectuateState.Error(exception.message))
    }
}
