/*
 * Loads cancellation review data and validates a password through the injected interactor, and
 * publishes each outcome as a WireTransferDecisionDestinyInstitutionModel state on one LiveData.
 * Both calls launch a coroutine and show the inherited loadingState before calling the interactor.
 * They hide it after a result or a BackendException, then write states with setValue, so the
 * coroutines must run on the main thread.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class WireTransferDecisionAccountModel(private val interactor: WireTransferIdentificationModel) : PartnerItemResponseOpf() {

    /**
     * Only this class writes states; observers read them through result.
     */
    private val mutableResult =
        MutableLiveData<WireTransferDecisionDestinyInstitutionModel>()
    val result: LiveData<WireTransferDecisionDestinyInstitutionModel> = mutableResult

    fun fetchAccount() {
        launch {
            try {
                loadingState.setValue(BankModelOpf.ShowLoading)
                val cancellationProductList = interactor.getCancellationReview()
                loadingState.setValue(BankModelOpf.HideLoading)
                mutableResult.apply {
                    if (cancellationProductList == null) {
                        value = WireTransferDecisionDestinyInstitutionModel.Error()
                        return@launch
                    }
                    // Several states are set in a row: active observers get each one, while an
                    // observer that starts later sees only the last state written.
                    value = WireTransferDecisionDestinyInstitutionModel.BaseActivity(cancellationProductList.items)
                    value = WireTransferDecisionDestinyInstitutionModel.Phones(cancellationProductList.phones)
                    value = WireTransferDecisionDestinyInstitutionModel.TextIconView(cancellationProductList.textIcon)
                    // A blank notice such as "" or "   " fails this check, so no Notice state
                    // follows and TextIconView stays the last state.
                    if (cancellationProductList.notice.isNotEmpty() &&
                        cancellationProductList.notice.isNotBlank()
                    ) {
                        value =
                            WireTransferDecisionDestinyInstitutionModel.Notice(cancellationProductList.notice)
                    }
                }
            } catch (error: BackendException) {
                // Only BackendException is caught here; loading is hidden on this path too, so the
                // spinner does not stay up after a backend error.
                loadingState.setValue(BankModelOpf.HideLoading)
                mutableResult.setValue(WireTransferDecisionDestinyInstitutionModel.Error(error.message))
            }
        }
    }


    fun validatePassword(messageInReceipt: String) {
        launch {
            try {
                loadingState.setValue(BankModelOpf.ShowLoading)
                val response = interactor.validatePassword(messageInReceipt)
                loadingState.setValue(BankModelOpf.HideLoading)
                mutableResult.apply {
                    // A null response counts as a failed validation, and so does any status other
                    // than 200, for example 201 or 400.
                    value = when {
                        response == null -> WireTransferDecisionDestinyInstitutionModel.ValidationFailed
                        response.statusCode == 200 -> WireTransferDecisionDestinyInstitutionModel.ValidationSuccess
                        else -> WireTransferDecisionDestinyInstitutionModel.ValidationFailed
                    }
                }
            } catch (error: BackendException) {
                loadingState.setValue(BankModelOpf.HideLoading)
                mutableResult.apply {
                    value = when {
                        // TokenError needs both status -1 and a TOKEN error type; a TOKEN error
                        // with status 401 still yields ValidationFailed.
                        error.statusCode == -1 && error.errorType == BackendException.ErrorType.TOKEN ->
                            WireTransferDecisionDestinyInstitutionModel.TokenError
                        else -> WireTransferDecisionDestinyInstitutionModel.ValidationFailed
                    }
                }
            }
        }
    }
}
