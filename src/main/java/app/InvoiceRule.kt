package app

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

/** A rule of the invoice card list: a condition on the current, previous and next items, and the pattern code it gives. */
class InvoiceRule(
    private val condition: (InvoiceItemModel?, InvoiceItemModel?, InvoiceItemModel?) -> Boolean,
    private val code: Int
) {
    fun matches(current: InvoiceItemModel?, previous: InvoiceItemModel?, next: InvoiceItemModel?): Boolean =
        condition(current, previous, next)

    fun code(): Int = code
}
