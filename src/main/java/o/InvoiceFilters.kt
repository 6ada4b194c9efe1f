/*
 * Builds two invoice filters, each pairing a fixed number (9 or 10) with a condition. Each
 * condition ignores both card arguments and tests only the transaction through one
 * InvoiceItemPredicates check.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

class InvoiceFilters {
    fun selectedFilter(): InvoiceFilter {
        return InvoiceFilter(object : InvoiceFilter.Condition {
            override fun matches(
                cartao: InvoiceItemModel?,
                cartaoSelected: InvoiceItemModel?,
                transaction: InvoiceItemModel
            ) = InvoiceItemPredicates.matchesSelectedFilter(transaction)
        }, 9)
    }

    fun dnsFilter(): InvoiceFilter {
        return InvoiceFilter(object : InvoiceFilter.Condition {
            override fun matches(
                cartao: InvoiceItemModel?,
                cartaoSelected: InvoiceItemModel?,
                transaction: InvoiceItemModel
            ) = InvoiceItemPredicates.matchesDnsFilter(transaction)
        }, 10)
    }

    /**
     * Every call creates fresh filter instances in a fixed order: the selected filter first, then
     * the dns filter.
     */
    fun filters(): List<InvoiceFilter> {
        return listOf(selectedFilter(), dnsFilter())
    }
}
