/*
 * Fetches a statement for a QR code value in a coroutine, builds the debit/credit and QR code
 * models through releaseCategory, and sets a Success result on data. A BackendException thrown
 * while building the first model or fetching becomes a Message or GenericError, but only while
 * pending is set. The first such failure, or a call to dispatchPending, clears pending, and
 * reset() sets it again. Loading visibility is published separately on category through
 * setLoading.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse
import br.com.daldadex.sdk.android.instant.core.base.MessageResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch

/**
 * Loads a statement and publishes its result and loading states.
 */
class StatementViewModel(
    private val undoCategorization: StatementService,
    private val releaseCategory: ReleaseCategory
) : ScopedScreenModel() {

    /**
     * Started, Success, Message and GenericError are all set here and exposed read-only through
     * data.
     */
    private val dataState = EventLiveData<StatementState.ResultState>()
    val data: LiveData<StatementState.ResultState> = dataState

    private val categoryState = MutableLiveData<StatementState.LoadingState>()
    val category: LiveData<StatementState.LoadingState> = categoryState

    // While set, the next failure or dispatchPending() still publishes a state.
    private var pending = true

    companion object

    fun load(qrCodeValue: String, user: User, email: String) {
        launch {
            try {
                // The debit/credit model is built before the fetch, so a BackendException from
                // either step reaches the same catch.
                val debitAndCredit = releaseCategory.createDebitAndCreditModel(user, email)
                val response = undoCategorization.fetch(qrCodeValue)
                confirmAndEmit(response, user, debitAndCredit)
            } catch (e: BackendException) {
                // Only the first failure after a reset publishes a state; later failures are
                // dropped until reset() runs.
                if (pending) {
                    sendMetrics(e)
                    pending = false
                }
            }
        }
    }

    private fun confirmAndEmit(response: StatementResponse, user: User, patchStatus: QrCodeDebitAndCreditModel) {
        launch {
            val qrCode = releaseCategory.createQrCodeModel(user, response)
            val payerModel = releaseCategory.toDebitAndCreditModel(response)
            // The details code becomes confirmationId in emitResult, where it decides the allowed
            // flag.
            val code = response.getData().getDetails().getCode()
            emitResult(payerModel, patchStatus, qrCode, code)
        }
    }

    private fun sendMetrics(exception: BackendException) {
        // Status 429 tries to show the server's own message; any other status, such as 500, yields
        // GenericError.
        when (exception.getStatusCode()) {
            429 -> processMessages(exception)
            else -> emitGenericTransferError()
        }
    }

    private fun processMessages(exception: BackendException) {
        try {
            // With no response or body, this failure emits no state, and pending has already been
            // cleared by load.
            if (exception.getResponse() == null || exception.getResponse().getBody() == null) {
                return
            }
            // Malformed JSON throws JsonSyntaxException, which the catch below turns into
            // GenericError.
            val errorResponse = Gson().fromJson<BaseErrorResponse>(exception.getResponse().getBody() as JsonElement, BaseErrorResponse::class.java)
            if (errorResponse != null) {
                val messages: Collection<MessageResponse>? = errorResponse.getMessages()
                // Only the first message's text is shown; a null or empty list falls through to
                // GenericError.
                if (!messages.isNullOrEmpty()) {
                    val text = errorResponse.getMessages().first().getMessage()
                    dataState.setValue(StatementState.ResultState.Message(text))
                    return
                }
            }
            emitGenericTransferError()
        } catch (e: JsonSyntaxException) {
            emitGenericTransferError()
        }
    }

    private fun emitGenericTransferError() {
        dataState.setValue(StatementState.ResultState.GenericError)
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            categoryState.setValue(StatementState.LoadingState.Visible)
        } else {
            categoryState.setValue(StatementState.LoadingState.Hidden)
        }
    }

    /**
     * Emits Started at most once per pending cycle; if load already failed and cleared the flag,
     * nothing is sent.
     */
    fun dispatchPending() {
        if (!pending) {
            return
        }

        dataState.setValue(StatementState.ResultState.Started)
        pending = false
    }

    fun reset() {
        pending = true
    }

    private fun emitResult(
        payerModel: QrCodeDebitAndCreditModel,
        patchStatus: QrCodeDebitAndCreditModel,
        statusCode: QrCodeModel,
        confirmationId: String) {

        val allowed = releaseCategory.isAllowed(confirmationId)
        dataState.setValue(StatementState.ResultState.Success(payerModel, patchStatus, allowed, statusCode))
    }
}
