/*
 * Pairs an optional Matcher with an id and forwards three InvoiceItemModel values to it.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

class InvoiceItemMatch(
    private val matcher: Matcher?,
    val id: Int
) {
    fun match(
        first: InvoiceItemModel?,
        second: InvoiceItemModel?,
        third: InvoiceItemModel?): Boolean? {
        // Yields null when no matcher is set; otherwise it returns the matcher's answer unchanged.
        return matcher?.check(first, second, third)
    }

    interface Matcher {
        fun check(
            first: InvoiceItemModel?,
            second: InvoiceItemModel?,
            third: InvoiceItemModel?
        ): Boolean?

    }
}
