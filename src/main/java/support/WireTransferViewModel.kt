/*
 * A view model that passes wire-transfer screen input to a TransferInteractor inside coroutines
 * and turns each returned navigation event into a value on one of several LiveData streams. A
 * successful bank selection stores the interactor's bank list, and checkBank and submitAccount
 * hand that list back to the interactor, so it stays null until submitBank has seen a Selected
 * event. The three longer operations set the shared loading state to Loading and reset it to
 * Loaded in a finally block. Failures reach codeState through two mappers that present errors
 * differently.
 */
package support

import o.LoadingState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoItiModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlinx.coroutines.launch
import o.BaseViewModel

class WireTransferViewModel(
    private val interactor: TransferInteractor,
) : BaseViewModel() {

    /**
     * Each private MutableLiveData can be written only inside this class and is exposed through a
     * read-only LiveData, so observers cannot push states back.
     */
    private val transferMutable = MutableLiveData<ScreenState.Transfer>()
    val transferState: LiveData<ScreenState.Transfer> = transferMutable

    private val codeMutable = MutableLiveData<ScreenState.Code>()
    val codeState: LiveData<ScreenState.Code> = codeMutable

    private val agencyMutable = MutableLiveData<ScreenState.Agency>()
    val agencyState: LiveData<ScreenState.Agency> = agencyMutable

    private val accountMutable = MutableLiveData<ScreenState.Account>()
    val accountState: LiveData<ScreenState.Account> = accountMutable

    private val resultMutable = MutableLiveData<ResultState>()
    val resultState: LiveData<ResultState> = resultMutable

    // Banks returned by the last bank selection, passed on to later lookups.
    private var bankList: List<BankInfoItiModel>? = null

    fun submitBank(bank: BankItemModel) {
        launch(dispatcher) {
            try {
                // Loading is shown before the interactor call, and the finally block resets it
                // even if selectBank throws or the coroutine is cancelled.
                loadingState().value = LoadingState.Loading
                // Only Selected replaces bankList, so Pending and Failed keep any list from an
                // earlier selection. Failed goes through mapSessionError, where a non-session
                // error becomes Code.Error.
                when (val event = interactor.selectBank(bank)) {
                    is NavigationEvents.BankSelection.Selected -> {
                        bankList = event.banks
                        transferMutable.value = ScreenState.Transfer.Ready
                    }

                    is NavigationEvents.BankSelection.Pending -> {
                        transferMutable.value = ScreenState.Transfer.Pending
                    }

                    is NavigationEvents.BankSelection.Failed -> mapSessionError(event.exception)
                    else -> {}
                }
            } finally {
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    fun checkBank(bank: String) {
        launch(dispatcher) {
            // No loading state is shown here. bankList may still be null, and the outcome is
            // written to accountState rather than to the bank or agency streams.
            when (interactor.checkBank(bank, bankList)) {
                is NavigationEvents.BankCheck.Valid -> {
                    accountMutable.value = ScreenState.Account.Valid
                }

                is NavigationEvents.BankCheck.Invalid -> {
                    accountMutable.value = ScreenState.Account.Invalid
                }

                is NavigationEvents.BankCheck.Unavailable -> {
                    accountMutable.value = ScreenState.Account.Unavailable
                }
                else -> {}
            }
        }
    }

    fun submitCode(code: String) {
        launch(dispatcher) {
            // The same pattern is used by the next three submit methods. Only Validation events
            // are acted on, and any other event type the interactor returns is dropped.
            when (val event = interactor.code(code)) {
                is NavigationEvents.Validation -> handleNavigation(event)
            }
        }
    }

    fun submitCardNumber(card: String) {
        launch(dispatcher) {
            when (val event = interactor.cardNumber(card)) {
                is NavigationEvents.Validation -> handleNavigation(event)
            }
        }
    }

    fun submitBankName(accountDigit: String) {
        launch(dispatcher) {
            when (val event = interactor.bankName(accountDigit)) {
                is NavigationEvents.Validation -> handleNavigation(event)
            }
        }
    }

    fun submitFlag(flag: Boolean) {
        launch(dispatcher) {
            when (val event = interactor.flag(flag)) {
                is NavigationEvents.Validation -> handleNavigation(event)
            }
        }
    }

    fun submitDetails(userLogged: LoggedWireTransferUser, agency: CreditedAgency, abortTransfer: Boolean) {
        launch(dispatcher) {
            try {
                loadingState().value = LoadingState.Loading
                val event = interactor.details(userLogged, agency, abortTransfer)
                // Only a Detail event produces a result. Any other event just clears the loading
                // state, leaving resultState unchanged.
                if (event is NavigationEvents.Details.Detail) {
                    resultMutable.value = ResultState.Detail(
                        origin = event.origin,
                        destination = event.destination,
                    )
                }
            } finally {
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    fun submitAccount(
        bank: String,
        agency: String,
        accountDigit: String,
        abort: Boolean,
    ) {
        launch(dispatcher) {
            try {
                loadingState().value = LoadingState.Loading
                val event = interactor.submit(
                    bank = bank,
                    agency = agency,
                    account = accountDigit,
                    abort = abort,
                    tempBankList = bankList,
                )
                // Success and Info both go to resultState, while Error is shown on codeState
                // through mapCodeError, unlike the submitBank failure path.
                when (event) {
                    is NavigationEvents.Submission.Success -> {
                        resultMutable.value = ResultState.Success(
                            value = event.value,
                        )
                    }

                    is NavigationEvents.Submission.Info -> {
                        resultMutable.value = ResultState.Info(
                            error = event.info,
                        )
                    }

                    is NavigationEvents.Submission.Error -> {
                        mapCodeError(event.exception)
                    }
                    else -> {}
                }
            } finally {
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    private fun handleNavigation(event: NavigationEvents.Validation) {
        // Events are compared by equality, so only the Ready and Empty values change agencyState.
        // Any other Validation value leaves it as it was.
        when {
            event == NavigationEvents.Validation.Ready -> {
                agencyMutable.value = ScreenState.Agency.Ready
            }

            event == NavigationEvents.Validation.Empty -> {
                agencyMutable.value = ScreenState.Agency.Empty
            }
        }
    }

    private fun mapCodeError(error: WireTransferException) {
        // With kind ENTITY_NOT_FOUND and message "x", codeState becomes NotFound("x"). SESSION
        // carries no message, and every other kind becomes Message with the exception's message.
        codeMutable.value = when (error.kind) {
            ErrorKind.ENTITY_NOT_FOUND -> {
                ScreenState.Code.NotFound(error.message)
            }

            ErrorKind.SESSION -> {
                ScreenState.Code.Session
            }

            else -> {
                ScreenState.Code.Message(error.message)
            }
        }
    }

    private fun mapSessionError(error: WireTransferException) {
        // There is no ENTITY_NOT_FOUND branch here, so that kind falls into the else case and
        // shows as Code.Error, not NotFound.
        codeMutable.value = when (error.kind) {
            ErrorKind.SESSION -> {
                ScreenState.Code.Session
            }

            else -> {
                ScreenState.Code.Error(error.message)
            }
        }
    }
}
