/*
 * Loads the details of a scanned QR-code payment and the user's debit and credit data, then
 * exposes the result as a single observable state. loadPaymentDetails runs both repository calls
 * in one coroutine and passes their results to showPaymentDetails, which maps them and posts
 * Success. A BackendException goes to handleBackendError, which posts either an Error with the
 * backend's text or GenericError. Nothing in this class posts to eventData.
 */
package app

import androidx.lifecycle.LiveData

import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import br.com.daldadex.feature.grantee.commons.api.response.BaseErrorResponse

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class QrCodeConfirmViewModel(
    private val repository: QrCodeRepository,
    private val mapper: QrCodeMapper
) : BaseViewModel() {

    private val stateData = StateLiveData<QrCodeConfirmContract.State>()
    fun state(): LiveData<QrCodeConfirmContract.State> = stateData

    private val eventData = MutableLiveData<QrCodeConfirmContract.Event>()
    fun events(): LiveData<QrCodeConfirmContract.Event> = eventData

    fun loadPaymentDetails(qrCode: String, user: User, reference: String) {
        launch {
            try {
                // The calls run one after the other, so if getDetails throws, getDebitAndCredit is
                // never called. Only BackendException is caught in this block.
                val details = repository.getDetails(qrCode, reference)
                val debitAndCredit = repository.getDebitAndCredit(user)

                showPaymentDetails(details, user, debitAndCredit)
            } catch (e: BackendException) {
                handleBackendError(e)
            }
        }
    }

    private fun showPaymentDetails(
        details: QrCodeDetails,
        user: User,
        debitAndCredit: QrCodeDebitAndCreditModel
    ) {
        launch {
            val qrCodeModel = mapper.toQrCodeModel(user, details)
            // Success carries two debit and credit models: one mapped from the QR-code details and
            // one fetched from the repository for the user.
            val mappedDebitAndCredit = mapper.toDebitAndCreditModel(details)
            val code = details.payload.info.code

            postSuccess(
                mappedDebitAndCredit = mappedDebitAndCredit,
                debitAndCredit = debitAndCredit,
                qrCodeModel = qrCodeModel,
                code = code
            )
        }
    }

    private fun postSuccess(
        mappedDebitAndCredit: QrCodeDebitAndCreditModel,
        debitAndCredit: QrCodeDebitAndCreditModel,
        qrCodeModel: QrCodeModel,
        code: String
    ) {
        stateData.value = QrCodeConfirmContract.State.Success(
            mappedDebitAndCredit,
            debitAndCredit,
            mapper.isSupported(code),
            qrCodeModel
        )
    }

    private fun handleBackendError(e: BackendException) {
        // Only status code 2469 tries to read a backend message; every other status code posts
        // GenericError.
        if (e.statusCode == 2469) {
            showBackendMessage(e)
        } else {
            showGenericError()
        }
    }

    // Shows the first message of the error body; without an error body nothing is posted.
    private fun showBackendMessage(e: BackendException) {
        val errorBody = e.error?.body ?: return

        try {

            val errorResponse = errorBody.let {
                Gson().fromJson(
                    it,
                    BaseErrorResponse::class.java
                )
            }

            val messages = errorResponse?.messages

            // A null or empty message list falls back to GenericError. Otherwise only the first
            // message is shown.
            if (!messages.isNullOrEmpty()) {
                stateData.value =
                    QrCodeConfirmContract.State.Error(
                        messages.first().message
                    )
            } else {
                showGenericError()
            }

        } catch (e: JsonSyntaxException) {
            showGenericError()
        }

    }

    private fun showGenericError() {
        stateData.value = QrCodeConfirmContract.State.GenericError
    }

    companion object
}
