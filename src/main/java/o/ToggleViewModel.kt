/*
 * Runs a toggle request through the interactor inside a coroutine and publishes its outcome as a
 * card state through LiveData, marking the shared loading state as Loading before the call and
 * Loaded after it.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import java.util.Date
import kotlinx.coroutines.launch

class ToggleViewModel(
    private val interactor: ToggleInteractor
) : BaseViewModel() {

    /**
     * Written only inside onToggle, while observers read it through the read-only state property.
     */
    private val _state = MutableLiveData<ToggleContract.CardState>()
    val state: LiveData<ToggleContract.CardState> = _state

    fun onToggle(
        toggleListener: ToggleListener,
        date: Date,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ) {
        launch(launchContext()) {
            loadingState().value = LoadingState.Loading
            val target = _state
            // Maps the interactor result to the matching screen state
            val newState = when (val event = interactor.toggle(
                toggleListener,
                date,
                userSession,
                userLogged
            )) {
                is ToggleUseCase.Result.Error -> ToggleContract.CardState.Error(event.error.message)
                is ToggleUseCase.Result.Success -> ToggleContract.CardState.Success(event.value)
                is ToggleUseCase.Result.Info -> ToggleContract.CardState.Info(event.value)
            }

            // The card state is set before Loaded, so observers already have the result when
            // loading ends; if toggle throws, neither line runs.
            target.value = newState
            loadingState().value = LoadingState.Loaded
        }
    }
}
