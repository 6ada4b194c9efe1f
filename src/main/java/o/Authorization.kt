/*
 * Requests codes and phone lists through the interactor in coroutines, then turns each sealed
 * result into a state that observers can read. sendCode writes to message or description, and
 * loadPhones writes to phones. Each mutable holder is private and is exposed only as read-only
 * LiveData. Load-state values mark the start and end of each request.
 */
package o

import androidx.lifecycle.LiveData
import app.InteractorResult.CodeResult
import app.InteractorResult.PhoneResult
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class Authorization(private val interactor: AuthorizationInteractor) : BaseViewModel() {

    /**
     * Only loadPhones writes this.
     */
    private val phonesMutable = MutableLiveData<CodeResponse.PhonesState>()
    val phones: LiveData<CodeResponse.PhonesState> = phonesMutable

    /**
     * sendCode writes here for the Success and Failure results.
     */
    private val messageMutable = MutableLiveData<CodeResponse.Status>()
    val message: LiveData<CodeResponse.Status> = messageMutable

    /**
     * Written only when requestCode returns a Description result.
     */
    private val descriptionMutable = MutableLiveData<DescriptionCodeResponse.State>()
    val description: LiveData<DescriptionCodeResponse.State> = descriptionMutable

    fun sendCode(areaCode: String, phone: String, document: String, complement: String) {
        launch(launchContext()) {
            try {
                loadState().value = LoadState.Loading
                // The when covers all three result types, and each result updates exactly one of
                // message or description.
                when (val result = interactor.requestCode(areaCode, phone, document, complement)) {
                    is CodeResult.Success -> messageMutable.value = CodeResponse.Status
                        .Success(result.code())
                    is CodeResult.Description -> descriptionMutable.value =
                        DescriptionCodeResponse.State.Message(result.response().message)
                    is CodeResult.Failure -> messageMutable.value = CodeResponse.Status
                        .Failure(result.error())
                }
            } finally {
                // The finally block resets the state to Done even if requestCode throws or the
                // coroutine is cancelled, so it never stays at Loading.
                loadState().value = LoadState.Done
            }
        }
    }

    fun loadPhones(
        document: String,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser,
        toggleListener: ToggleListener,
    ) {
        launch(launchContext()) {
            loadState().value = LoadState.PhonesLoading
            // The Error state keeps only the error's message text.
            phonesMutable.value =
                when (val result = interactor.requestPhones(document, userSession, userLogged, toggleListener)) {
                    is PhoneResult.Phones -> CodeResponse.PhonesState
                        .Phones(result.phones())
                    is PhoneResult.Code -> CodeResponse.PhonesState
                        .Code(result.code())
                    is PhoneResult.Error -> CodeResponse.PhonesState
                        .Error(result.error().message)
                }
            // Set after phonesMutable is assigned, so the new phones state is already in place
            // when PhonesLoaded appears.
            loadState().value = LoadState.PhonesLoaded

        }
    }
}
