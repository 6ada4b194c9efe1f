/*
 * Exposes three separate TransferInteractor results as read-only LiveData, each filled by its own
 * load method. Each load starts a coroutine with launch, calls the matching execute overload and
 * assigns the result to value. Assigning value must happen on the main thread, so the scope's
 * dispatcher has to be the main one.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransferViewModel(
    private val transferInteractorImpl: TransferInteractor
) : TimelineViewModel() {

    private val firstData = MutableLiveData<TransferResult.Consent>()
    val first: LiveData<TransferResult.Consent> = firstData

    private val secondData = MutableLiveData<TransferResult.Info>()
    val second: LiveData<TransferResult.Info> = secondData

    private val thirdData = MutableLiveData<TransferResult.PaymentRequest>()
    val third: LiveData<TransferResult.PaymentRequest> = thirdData

    /**
     * Nothing cancels an earlier load, so when calls overlap, the last one to finish sets the
     * value.
     */
    fun loadConsent(consentModel: ConsentModel): Job =
        launch {
            firstData.value = transferInteractorImpl.execute(consentModel)
        }

    fun loadSecond(): Job =
        launch {
            secondData.value = transferInteractorImpl.execute()
        }

    fun loadPaymentRequest(paymentRequestModel: PaymentRequestModel): Job =
        launch {
            thirdData.value = transferInteractorImpl.execute(paymentRequestModel)
        }
}
