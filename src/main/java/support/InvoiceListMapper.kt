package support

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import o.InvoiceListModel
import br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response.InvoiceListResponse

object InvoiceListMapper {

	fun map(response: InvoiceListResponse): InvoiceListModel {
		val itensModel = ArrayList<InvoiceItemModel>()
		if (response.items.isEmpty()) {
			return InvoiceListModel(itensModel)
		} else {
			response.items.forEach { model ->
				itensModel.add(InvoiceItemModel(
					model.index, model.dueDate, model.description, model.amount, model.paidAmount,
					model.status, model.installment, model.interest, model.totalInstallments, model.fine,
					model.tax, model.currency, model.paid, model.barcode, model.minimumPayment,
					model.reference, model.code
				))
			}
		}
		return InvoiceListModel(itensModel)
	}
}
