/*
 * Runs a payment through EffectuateInteractor on a coroutine and exposes its progress as LiveData.
 * processPayment first publishes Loading and then awaits the interactor. It maps Success to a
 * Success state carrying the token and code, and maps Failure to Error. In either case the state
 * then drops back to Idle.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import kotlinx.coroutines.launch
import o.BaseViewModel

class NorraRioViewModel(private val effectuateInteractor: EffectuateInteractor) : BaseViewModel() {
    private val mutableState: StateLiveData<PaymentState> = StateLiveData()
    val state: LiveData<PaymentState> get() = mutableState

    fun processPayment(
        norraRioUser: NorraRioUser,
        receiptId: String,
        templateId: String,
        omnichannelValidation: Boolean
    ) {
        launch(launchContext()) {
            // Loading is set before the call, so observers see progress while the interactor runs.
            mutableState.setValue(PaymentState.Loading)
            val data = effectuateInteractor.execute(
                norraRioUser,
                receiptId,
                templateId,
                omnichannelValidation
            )
            handleEvent(data)
        }
    }

    private fun handleEvent(data: Effectuate.Result) {
        // A result that is neither Success nor Failure publishes nothing, so the state stays at
        // Loading.
        if (data is Effectuate.Result.Success) {
            updateResult(data.accessToken, data.code)
        } else if (data is Effectuate.Result.Failure) {
            finish()
        }
    }

    // Publishes the result, then returns the state to idle.
    private fun updateResult(accessToken: String, code: String) {
        val card = PaymentState.Success(accessToken, code)
        mutableState.setValue(card)
        mutableState.setValue(PaymentState.Idle)
    }

    // Publishes the error, then returns the state to idle.
    private fun finish() {
        mutableState.setValue(PaymentState.Error)
        mutableState.setValue(PaymentState.Idle)
    }
}
