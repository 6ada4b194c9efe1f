/*
 * Declares a suspending call that turns a customer id into an InvoiceListModel.
 */
package shared

import o.InvoiceListModel

interface LoadInvoicesUseCase {
    suspend fun loadInvoices(customerId: String): InvoiceListModel
}
