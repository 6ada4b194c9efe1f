/*
 * Runs interactor calls in coroutines started with launchContext and turns each typed result into
 * a value on one of three observable streams: outcome events, feedback (errors, session problems,
 * found accounts) and a card-availability status. loadData and loadWithUser wrap their call in a
 * show/hide loading pair, while loadCardSelected and loadAccount publish silently. Errors returned
 * by loadData reach the feedback stream through handleError, so one screen action can update
 * either stream depending on the result.
 */
package o

import androidx.lifecycle.LiveData

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

import kotlinx.coroutines.launch

internal class WireTransferViewModel(private val interactor: WireTransferInteractor) : BaseViewModel() {

    private val cardSelectedMutable = LiveValue<WireTransferState.Event>()
    val cardSelectedState: LiveData<WireTransferState.Event> = cardSelectedMutable

    private val dataMutable = LiveValue<LimitType.Feedback>()
    val dataState: LiveData<LimitType.Feedback> = dataMutable

    /**
     * Seeded with Failure, so observers see Failure until loadCardSelected publishes its first
     * result.
     */
    private val limitTypeMutable = LiveValue<LimitType.Status>().apply {
        value = LimitType.Status.Failure
    }
    val limitTypeState: LiveData<LimitType.Status> = limitTypeMutable

    fun loadCardSelected(wireTransferSession: Boolean?) {
        launch(launchContext) {
            // Both result kinds replace the status, so each call overwrites any earlier value.
            limitTypeMutable.value = when (interactor.fetchCardSelected(wireTransferSession)) {
                is TransferResult.CardSelectedResult.Available -> LimitType.Status.Available
                is TransferResult.CardSelectedResult.Failure -> LimitType.Status.Failure
            }
        }
    }

    fun loadData(
        firstValue: String,
        secondValue: String,
        document: String,
        complement: String
    ) {
        launch(launchContext) {
            try {
                loadingState.value = LoadingState.ShowLoading
                when (val result = interactor.fetchData(
                    firstValue,
                    secondValue,
                    document,
                    complement
                )) {
                    is TransferResult.DataResult.Success -> {
                        // Success, Empty and Completed results all go to the same event stream,
                        // told apart only by the event subtype.
                        cardSelectedMutable.value = WireTransferState.Event.Success(result.value)
                    }
                    is TransferResult.DataResult.Error -> {
                        // Errors go to dataState rather than cardSelectedState, so observers of
                        // events get nothing for this case.
                        handleError(result.exception)
                    }
                    is TransferResult.DataResult.Empty -> {
                        // An Empty result still carries a value, which is published as a Redirect
                        // event instead of Success.
                        cardSelectedMutable.value = WireTransferState.Event.Redirect(result.value)
                    }
                }
            } finally {
                // The loading indicator is hidden whether the call succeeded or failed
                loadingState.value = LoadingState.HideLoading
            }
        }
    }

    fun loadWithUser(
        wireTransferSession: WireTransferSession?,
        userLogged: LoggedWireTransferUser,
        account: SelectedAccountModel?,
        origin: OriginModel
    ) {
        launch(launchContext) {
            try {
                // Uses the progress pair of loading states, unlike the loading pair used by
                // loadData.
                loadingState.value = LoadingState.ShowProgress
                when (val result = interactor.fetchWithUser(
                    wireTransferSession,
                    userLogged,
                    account,
                    origin
                )) {
                    is TransferResult.WithUserResult.Success -> {
                        cardSelectedMutable.value = WireTransferState.Event.Completed(result.value)
                    }
                    is TransferResult.WithUserResult.Empty -> {
                        // Empty yields a generic Error built with its default arguments, so no
                        // message is attached.
                        dataMutable.value = LimitType.Feedback.Error()
                    }
                }
            } finally {
                // Running in finally hides progress even if the interactor throws or the coroutine
                // is cancelled.
                loadingState.value = LoadingState.HideProgress
            }
        }
    }

    fun loadAccount(wireTransferSession: WireTransferSession?, account: SelectedAccountModel?) {
        launch(launchContext) {
            // Only Found is published; every other result leaves dataState unchanged.
            when (val result = interactor.fetchAccount(wireTransferSession, account)) {
                is TransferResult.AccountResult.Found -> dataMutable.value =
                    LimitType.Feedback.Found(result.value)
                else -> Unit
            }
        }
    }

    private fun handleError(e: WireTransferException) {
        // A SESSION error becomes Session feedback without a message; every other type becomes
        // Error carrying the exception's message, which may be null.
        dataMutable.value = when (e.type) {
            ErrorType.SESSION -> LimitType.Feedback.Session
            else -> LimitType.Feedback.Error(message = e.message)
        }
    }
}
