/*
 * Turns an InvoiceListResponse into an InvoiceListModel by copying nine fields from each response
 * item into a new InvoiceItemModel. Items keep their response order, and an empty response gives a
 * model with an empty list.
 */
package support

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceListModel
import br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response.InvoiceListResponse

object InvoiceListMapper {

	fun map(response: InvoiceListResponse): InvoiceListModel {
		val itensModel = ArrayList<InvoiceItemModel>()
		// The early return gives the same result as running the loop over no items.
		if (response.items.isEmpty()) {
			return InvoiceListModel(itensModel)
		} else {
			response.items.forEach { model ->
				itensModel.add(InvoiceItemModel(
					model.dueDate, model.closingDate, model.totalInvoiceValue, model.minimumPayment,
					model.previousBalance, model.totalPaid, model.invoiceInstallmentCount,
					model.invoiceInstallmentValue, model.balanceDescription
				))
			}
		}
		return InvoiceListModel(itensModel)
	}
}
