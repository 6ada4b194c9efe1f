/*
 * Drives the review screen of a phone recharge. Each load call launches a coroutine that shows
 * loading, asks the interactor for data, publishes a Contact state on one live data, then hides
 * loading. loadRechargeItem also keeps the fetched ReviewModel, which setDefaultModel later
 * republishes, so that load must succeed first. Backend failures become error states, and status
 * 422 with a message is reported apart from other backend errors.
 */
package o

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class Carrier(private val interactor: ReviewActivity) : BasePhoneRechargeViewModel() {

    private lateinit var reviewModel: ReviewModel
    /**
     * Holds every review state; the public listener is this same instance, so observers see each
     * value set here.
     */
    private val contactLiveData = MutableLiveData<Contact>()

    /**
     * Review states published by this class.
     */
    val listener: MutableLiveData<Contact> = contactLiveData

    /**
     * Loads the receiver of the recharge and updates the listener's value.
     *
     * @param userPhoneRechargeModel logged user information.
     * @param phoneRechargeModel data of the recharge.
     */
    fun loadRecharge(
        userPhoneRechargeModel: LoggedUserPhoneRechargeModel,
        phoneRechargeModel: PhoneRechargeModel
    ) {
        launch {
            try {
                loading.value = ReceiptItemResponse.ShowLoading
                val receiver = interactor.fetchReceiver(userPhoneRechargeModel, phoneRechargeModel)
                contactLiveData.value = Contact.ReceiverLoaded(receiver)
                loading.value = ReceiptItemResponse.HideLoading
            } catch (exception: BackendException) {
                loading.value = ReceiptItemResponse.HideLoading
                contactLiveData.value = Contact.ReceiverError
            }
        }
    }

    /**
     * Loads the review model, builds the recharge item shown on screen and updates the listener's value.
     *
     * @param userPhoneRechargeModel logged user information.
     * @param phoneRechargeModel data of the recharge.
     */
    fun loadRechargeItem(
        userPhoneRechargeModel: LoggedUserPhoneRechargeModel,
        phoneRechargeModel: PhoneRechargeModel
    ) {
        launch {
            try {
                loading.value = ReceiptItemResponse.ShowLoading
                // The model is stored so setDefaultModel can republish it; if this fetch throws,
                // the field keeps its earlier value or stays uninitialized.
                reviewModel = interactor.fetchReviewModel(userPhoneRechargeModel, phoneRechargeModel)
                val phoneNumber = PhoneRechargeFormatter.formatPhoneNumber(reviewModel.areaCode, reviewModel.phoneNumber)
                val amount = ReviewResponse.formatAmount(reviewModel.amount)
                val operatorName = reviewModel.operatorName
                val paymentDate = reviewModel.date
                val rechargeItem = RechargeItem(phoneNumber, amount, paymentDate, operatorName)
                contactLiveData.value = Contact.RechargeItemLoaded(rechargeItem)
                loading.value = ReceiptItemResponse.HideLoading
            } catch (exception: BackendException) {
                // Loading is hidden before the error state is published, the reverse of the
                // success path.
                loading.value = ReceiptItemResponse.HideLoading
                handleError(exception)
            }
        }
    }

    private fun handleError(exception: BackendException) {
        // For example, status 422 with a message yields UnprocessableError with that text, while
        // status 500, or 422 without a message, gives BackendError built from the error type.
        if (hasUnprocessableError(exception)) {
            contactLiveData.value = Contact.UnprocessableError(exception.error.message)
        } else {
            contactLiveData.value = Contact.BackendError(ReviewInfoRequest.from(exception.errorType))
        }
    }

    /**
     * Publishes the loaded review model.
     */
    fun setDefaultModel() {
        // Throws UninitializedPropertyAccessException if no loadRechargeItem call has stored a
        // model yet.
        contactLiveData.value = Contact.ReviewModelLoaded(reviewModel)
    }

    // 422: Unprocessable Entity carrying a message for the user
    private fun hasUnprocessableError(exception: BackendException): Boolean {
        // Both null checks must pass before the status code is compared.
        if (exception.error != null) {
            if (exception.error.message != null) {
                return exception.statusCode == 422
            }
        }
        return false
    }
}
