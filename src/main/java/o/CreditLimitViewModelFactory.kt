/*
 * Builds a MinimumPaymentViewModel by passing a PixDateService from BackendClient into
 * FinancialCetInvoiceManager, then into InvoiceIdState. Whatever modelClass is requested, that
 * view model is returned with an unchecked cast to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class CreditLimitViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val pixDateService = BackendClient.api(PixDateService::class.java)
        val repositoryImpl = FinancialCetInvoiceManager(pixDateService)
        val stateImpl = InvoiceIdState(repositoryImpl)
        val viewModel = MinimumPaymentViewModel(stateImpl)

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
