package o

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceListModel

sealed class InvoiceStatus {

    object Idle : InvoiceStatus()

    object Error : InvoiceStatus()

    data class GetInvoiceSuccess(val invoiceModel: InvoiceListModel) : InvoiceStatus()
}
