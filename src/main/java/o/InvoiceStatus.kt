/*
 * Sealed invoice-loading states: idle, error, or success carrying the loaded InvoiceListModel.
 */
package o

import o.InvoiceListModel

sealed class InvoiceStatus {

    object Idle : InvoiceStatus()

    object Error : InvoiceStatus()

    data class GetInvoiceSuccess(val invoiceModel: InvoiceListModel) : InvoiceStatus()
}
