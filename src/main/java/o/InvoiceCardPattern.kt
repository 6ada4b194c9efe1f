/*
 * Maps invoice cards to a pattern code, either from the kinds of the leading cards in a list or
 * from the first matching rule.
 */
package o

import app.InvoiceRule
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

class InvoiceCardPattern {

    fun pattern(baseInvoiceList: List<BaseInvoiceCardView>): Int {
        when {
            (baseInvoiceList.size > 2) -> {
                // A list longer than two always yields 1 unless kinds 2 and 1 follow at positions 1 and 2
                return if (baseInvoiceList[1].cardKind() == 2 && baseInvoiceList[2].cardKind() == 1) 2 else 1
            }
            (baseInvoiceList.size > 1 && baseInvoiceList[0].cardKind() == 2 && baseInvoiceList[1].cardKind() == 1) -> {
                return 1
            }
            else -> {
                return 0
            }
        }
    }

    fun pattern(
        current: InvoiceItemModel?,
        previous: InvoiceItemModel?,
        next: InvoiceItemModel?,
        rules: List<InvoiceRule>?
    ): Int {
        // Only a matches result of exactly true counts; null rules or no match yield -1.
        return rules?.firstOrNull { it.matches(current, previous, next) == true }
            ?.run {  code() } ?: -1
    }

    companion object
}
