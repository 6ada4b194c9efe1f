/*
 * Loads transfer data through DecisionInteractor and publishes it to two LiveData streams: state
 * carries the payment instruments, and result carries the decision. Each load method starts a
 * coroutine and writes a Loaded state only when the interactor returns Success. loadDecision also
 * reports progress on the base class's loadingState, setting Loading before the fetch and Loaded
 * after it.
 */
package app

import o.LoadingState
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel
import kotlinx.coroutines.launch
import o.BaseViewModel

class WireTransferDecisionViewModel(
    private val interactor: DecisionInteractor,
) : BaseViewModel() {

    /**
     * The mutable holders stay private, and the views expose them as read-only LiveData.
     */
    private val _state = StateLiveData<DecisionViewState.PaymentInstruments>()
    val state: LiveData<DecisionViewState.PaymentInstruments> = _state

    private val _result = StateLiveData<DecisionViewState.Decision>()
    val result: LiveData<DecisionViewState.Decision> = _result

    fun loadPaymentInstruments(userSession: WireTransferSession) {
        launch(launchContext()) {
            when (val data = interactor.fetchPaymentInstruments(userSession)) {
                is InteractorResult.PaymentInstruments.Success -> {
                    // The Loaded state bundles the instruments, whether the transfer is allowed
                    // and the funds to transfer. Any result other than Success leaves state
                    // unchanged.
                    _state.value = DecisionViewState.PaymentInstruments.Loaded(
                        data.paymentInstruments(),
                        data.transferAllowed(),
                        data.fundsToTransfer()
                    )
                }
                else -> Unit
            }
        }
    }

    fun loadDecision(
        paymentInstrument: WireTransferDecisionPaymentInstrumentModel,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ) {
        launch(launchContext()) {

            loadingState().value = LoadingState.Loading

            // Because when is used as an expression, it must be exhaustive. It therefore compiles
            // only because Success covers every InteractorResult.Decision.
            _result.value = when (val data = interactor.fetchDecision(paymentInstrument, userSession, userLogged)) {
                is InteractorResult.Decision.Success -> {
                    DecisionViewState.Decision.Loaded(
                        data.decision()
                    )
                }
            }

            // This line runs only after the decision has been assigned, so observers see the
            // result before loading ends.
            loadingState().value = LoadingState.Loaded
        }
    }
}
