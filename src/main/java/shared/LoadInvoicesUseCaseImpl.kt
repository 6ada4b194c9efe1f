package shared

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceListModel

open class LoadInvoicesUseCaseImpl(
    private val repository: InvoiceRepository
): LoadInvoicesUseCase {
    override suspend fun loadInvoices(customerId: String): InvoiceListModel {
        return InvoiceListMapper.Default.toModel(repository.getInvoiceList(customerId))
    }
}
