/*
 * Turns the results of an international transfer interactor into LiveData states that a screen can
 * observe. Each public method launches a coroutine in launchContext(), waits for one interactor
 * call, and maps its result onto a single state holder. Transfer creation and session loading also
 * drive the loadingState inherited from BaseViewModel. They set it to Loading before the call and
 * back to Loaded afterwards. Failed transfers go through toTransferResult before they reach
 * transferResult.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlinx.coroutines.launch
import o.InteractorResult.AccountResult
import o.InteractorResult.CardStatusResult
import o.InteractorResult.OriginResult
import o.InteractorResult.SessionResult
import o.InteractorResult.TransferCreation

class TransferViewModel(
    private val interactor: InternationalTransferInteractor
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class; the paired LiveData exposes
     * it to observers as read-only.
     */
    private val _cardSelection = MutableLiveData<UiState.CardSelection>()
    val cardSelection: LiveData<UiState.CardSelection> = _cardSelection

    private val _cardAccount = MutableLiveData<UiState.CardAccount>()
    val cardAccount: LiveData<UiState.CardAccount> = _cardAccount

    private val _transferStatus = MutableLiveData<TransferOutcome.Status>()
    val transferStatus: LiveData<TransferOutcome.Status> = _transferStatus

    private val _transferResult = MutableLiveData<TransferOutcome.Result>()
    val transferResult: LiveData<TransferOutcome.Result> = _transferResult

    private val _transferDetail = MutableLiveData<TransferOutcome.Detail>()
    val transferDetail: LiveData<TransferOutcome.Detail> = _transferDetail

    /**
     * Seeding these two values means an observer gets a defined card state before selectCard or
     * updateCardAccount has finished.
     */
    init {
        _cardSelection.value = UiState.CardSelection.Unselected
        _cardAccount.value = UiState.CardAccount.Unlinked
    }

    fun selectCard(value: String) {
        launch(launchContext()) {
            // An inactive card resets the selection to Unselected rather than keeping an earlier
            // Selected value.
            _cardSelection.value = when (interactor.fetchCardStatus(value)) {
                CardStatusResult.Active -> UiState.CardSelection.Selected
                CardStatusResult.Inactive -> UiState.CardSelection.Unselected
            }
        }
    }

    /**
     * The nullable flag is passed to fetchAccount as it is, so any handling of null happens in the
     * interactor.
     */
    fun updateCardAccount(selected: Boolean?) {
        launch(launchContext()) {
            _cardAccount.value = when (interactor.fetchAccount(selected)) {
                AccountResult.Linked -> UiState.CardAccount.Linked
                AccountResult.Unlinked -> UiState.CardAccount.Unlinked
            }
        }
    }

    fun loadOrigin(originModel: OriginModel) {
        launch(launchContext()) {
            // An Unknown origin sets the status back to Idle, which replaces any origin selected
            // earlier.
            _transferStatus.value = when (val result = interactor.fetchOrigin(originModel)) {
                is OriginResult.Selected -> TransferOutcome.Status.Selected(result.origin())
                is OriginResult.Unknown -> TransferOutcome.Status.Idle
            }
        }
    }

    fun createTransfer(
        decisionEngineAvailable: DecisionEngineAvailability,
        value: String,
        userSession: WireTransferSession,
        userLogged: LoggedWireTransferUser
    ) {
        launch(launchContext()) {
            try {
                // Loading is set before the interactor call, so the indicator covers the whole
                // request.
                loadingState().value = LoadingState.Loading
                _transferResult.value =
                    when (val result = interactor.createTransfer(decisionEngineAvailable, value, userSession, userLogged)) {
                        is TransferCreation.Pending -> TransferOutcome.Result.Pending(result.value())
                        is TransferCreation.Completed -> TransferOutcome.Result.Completed(result.value())
                        is TransferCreation.Failed -> toTransferResult(result.error())
                    }
            } finally {
                // Because this runs in finally, Loaded is restored even if createTransfer throws,
                // so the loading indicator cannot stay on.
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    fun loadSession(userSession: WireTransferSession) {
        launch(launchContext()) {
            try {
                loadingState().value = LoadingState.Loading
                _transferDetail.value = when (val result = interactor.fetchSession(userSession)) {
                    is SessionResult.Loaded -> TransferOutcome.Detail.Loaded(result.session())
                }
            } finally {
                // As in createTransfer, finally clears the loading state whether fetchSession
                // returns or throws.
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    // Session errors get their own state; any other error carries its message.
    private fun toTransferResult(error: WireTransferException) =
        when (error.errorCode()) {
            ErrorCode.SESSION -> TransferOutcome.Result.SessionExpired
            else -> TransferOutcome.Result.Failure(error.message)
        }
}
