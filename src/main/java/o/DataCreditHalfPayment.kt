/*
 * Holds the screen state and transfer text for a token and transfer flow, exposing each as
 * read-only LiveData over a private mutable holder that only this class writes. handleRequest and
 * handleResult turn request steps and formatted listener text into new values. onCreate and
 * onListener launch a coroutine that calls mapper.load and post BackendError when it throws
 * BackendException.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import support.CardActivationSingleActivity.CloseClickListener
import androidx.lifecycle.MutableLiveData

class DataCreditHalfPayment(
    private val view: ContextualizedAviFloaterView,
    private val mapper: Mapper,
    private val activity: PaymentCalendarActivity
) : BaseViewModel() {
    /**
     * Setting value rather than posting means writers must run on the main thread.
     */
    private val stateLive = MutableLiveData<IdenticationDestiny>()
    val state: LiveData<IdenticationDestiny>
        get() = stateLive

    private val dataLive = MutableLiveData<DataNewTed>()
    val newTed: LiveData<DataNewTed>
        get() = dataLive

    private val transferLive = MutableLiveData<TransferIdentification>()
    val transfer: LiveData<TransferIdentification>
        get() = transferLive

    // Maps the requested token step to the next screen state; NONE and DESLIGADO leave it unchanged.
    fun handleRequest(request: TransferSimulationRequest, listener: CloseClickListener) {
        when (request) {
            TransferSimulationRequest.CADASTRAR_CHAVEIRO_SMS_TOKEN_APP -> stateLive.value = IdenticationDestiny.RegisterKeychain
            TransferSimulationRequest.HABILITAR_EXCECAO -> stateLive.value = IdenticationDestiny.EnableException
            // BlockLogon is the only request step that carries a payload, the listener text after
            // activity.format.
            TransferSimulationRequest.BLOQUEAR_LOGON -> stateLive.value = IdenticationDestiny.BlockLogon(
                activity.format(listener.getText())
            )
            TransferSimulationRequest.CONTINUE -> stateLive.value = IdenticationDestiny.Continue
            TransferSimulationRequest.TRANSFERIR_TOKEN_APP -> stateLive.value = IdenticationDestiny.TransferTokenApp
            TransferSimulationRequest.INSTALL_TOKEN -> stateLive.value = IdenticationDestiny.InstallToken
            else -> Unit
        }
    }

    fun onListener(listener: CloseClickListener) {
        launch {
            try {
                // Only BackendException becomes a state; other exceptions from load are not caught
                // here.
                mapper.load()
            } catch (e: BackendException) {
                stateLive.value = IdenticationDestiny.BackendError
            }
        }
    }

    // Posts the formatted listener text as a back error, a forward error or, by default, a transfer identification.
    fun handleResult(listener: CloseClickListener, showBackError: Boolean = false, showForwardError: Boolean = false) {
        // The listener is bound to the activity before any branch runs, so all three outcomes bind
        // it first.
        activity.bind(listener)
        // showBackError is checked first, so passing both flags as true yields BackError, not
        // ForwardError.
        if (showBackError)
            stateLive.value = IdenticationDestiny.BackError(activity.format(listener.getText()))
        else if (showForwardError)
            stateLive.value = IdenticationDestiny.ForwardError(activity.format(listener.getText()))
        else
            transferLive.value = TransferIdentification.Text(activity.format(listener.getText()))
    }

    fun onCreate() {
        launch {
            try {
                // Runs the same load and error mapping as onListener.
                mapper.load()
            } catch (e: BackendException) {
                stateLive.value = IdenticationDestiny.BackendError
            }
        }
    }
}
