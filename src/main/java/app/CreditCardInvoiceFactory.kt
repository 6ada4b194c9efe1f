/*
 * Builds a CreditCardInvoiceViewModel by fetching a PixDateApi from BackendClient, wrapping it in
 * a PixDateRepository, and combining that repository with a new PageScrolledListener inside an
 * InvoicePaymentSummary.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.BackendClient

class CreditCardInvoiceFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val pixDateRemote: PixDateApi =
            BackendClient.api(PixDateApi::class.java)

        val pixDateRepository: PixDateRepository =
            PixDateRepository(pixDateRemote)

        val creditCardInvoiceViewModel: CreditCardInvoiceViewModel = CreditCardInvoiceViewModel(
            InvoicePaymentSummary(
                pixDateRepository,
                PageScrolledListener()
            )
        )

        // modelClass is not consulted, so every call returns a new CreditCardInvoiceViewModel cast
        // to the requested T.
        return creditCardInvoiceViewModel as T
    }
}
