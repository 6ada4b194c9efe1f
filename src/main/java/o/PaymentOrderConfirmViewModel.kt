/*
 * Submits a payment-order form and reports progress through data. The model is mapped to a request
 * body and sent, and then the success interactor runs. The state goes to Loading, then to Success
 * or Error, and the finally block always sets Idle last.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.hub.features.paymentorder.model.PaymentOrderModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class PaymentOrderConfirmViewModel(
    private val postEmailOpInteractor: PostEmailOpInteractor,
    private val postEmailOpSucessInteractor: PostEmailOpSuccessInteractor,
    private val mapper: PaymentOrderMapper
): BaseViewModel() {
    
    private val listener = MutableLiveData<PaymentOrderConfirmState>()
    val data: LiveData<PaymentOrderConfirmState> = listener
    
    fun sendForm(formType: PaymentOrderModel) {
        launch { 
            listener.value = PaymentOrderConfirmState.Loading
            try {
                val body = mapper.map(formType)
                postEmailOpInteractor.send(body)
                postEmailOpSucessInteractor.execute()
                listener.value = PaymentOrderConfirmState.Success
            } catch (error: BackendException) {
                listener.value = PaymentOrderConfirmState.Error
            } finally {
                listener.value = PaymentOrderConfirmState.Idle
            }
        }
    }
}
