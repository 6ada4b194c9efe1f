/*
 * Exposes payment results as read-only LiveData: createTransaction asks the repository for a
 * transaction and publishes it as a Success state.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import androidx.lifecycle.MutableLiveData

open class PaymentViewModel(
    private val repository: PaymentRepository
) : BaseViewModel() {

    private val mutableState = MutableLiveData<PaymentState>()
    val result: LiveData<PaymentState> = mutableState

    fun createTransaction(address: String?, amount: String?, user: User) {
        val transaction = repository.createTransaction(address, user, amount)
        // Assigning value rather than posting it means this must run on the main thread.
        mutableState.value = PaymentState.Success(transaction)
    }
}
