package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User

open class PaymentViewModel(
    private val repository: PaymentRepository
) : BaseViewModel() {

    private val mutableState = MutableData<PaymentState>()
    val result: LiveData<PaymentState> = mutableState

    fun createTransaction(address: String?, amount: String?, user: User) {
        val transaction = repository.createTransaction(address, user, amount)
        mutableState.value = PaymentState.Success(transaction)
    }
}
