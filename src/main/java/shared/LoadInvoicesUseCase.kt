package shared

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceListModel

interface LoadInvoicesUseCase {
    suspend fun loadInvoices(customerId: String): InvoiceListModel
}
