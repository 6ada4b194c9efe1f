/*
 * Starts a phone recharge and publishes its outcome through two LiveData streams: receiptStatus()
 * for progress and phoneRechargeResult for the receipt or the backend error. confirmRecharge sets
 * the status to loading, then runs the interactor call inside launch and maps its result or a
 * BackendException onto both streams.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.MutableLiveData

class BasePhoneRechargeActivity(private val interactor: RechargeReceiptInteractor) : BasePhoneRechargeViewModel() {

    private val _phoneRechargeResult = MutableLiveData<PhoneRechargeModel>()
    val phoneRechargeResult: MutableLiveData<PhoneRechargeModel> = _phoneRechargeResult

    fun confirmRecharge(
            loggedUser: LoggedUserPhoneRechargeModel,
            phoneRechargeModel: br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel,
            reviewModel: ReviewModel
    ) {
        // Set before launch, so observers see the pending state while the interactor call runs.
        receiptStatus().value = ReceiptItemResponse.Loading

        this@BasePhoneRechargeActivity.launch {
            try {
                val receiptModel = interactor.recharge(loggedUser, phoneRechargeModel, reviewModel)
                _phoneRechargeResult.value = PhoneRechargeModel.Data(receiptModel)
                receiptStatus().value = ReceiptItemResponse.Data.Completed
            } catch (exception: BackendException) {
                // The status ends as Completed on failure too; only BackendException is caught by
                // this block, so other exceptions are not handled here.
                receiptStatus().value = ReceiptItemResponse.Data.Completed
                _phoneRechargeResult.value = PhoneRechargeModel.Failure(ReviewInfoRequest.Factory.Data(exception.backendError()))
            }
        }
    }
}
