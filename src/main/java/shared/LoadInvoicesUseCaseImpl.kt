/*
 * Fetches the customer's raw invoice list from the repository and converts it with
 * InvoiceListMapper.Default, adding no caching or error handling.
 */
package shared

import o.InvoiceListModel

open class LoadInvoicesUseCaseImpl(
    private val repository: InvoiceRepository
): LoadInvoicesUseCase {
    override suspend fun loadInvoices(customerId: String): InvoiceListModel {
        return InvoiceListMapper.Default.toModel(repository.getInvoiceList(customerId))
    }
}
