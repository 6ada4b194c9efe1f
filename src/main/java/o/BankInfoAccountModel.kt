package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates [BankInfoClientItauResponse] backed by the given interactor.
 */
class BankInfoAccountModel(
    private val interactor: ReceiptRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BankInfoClientItauResponse(interactor) as T
    }
}
