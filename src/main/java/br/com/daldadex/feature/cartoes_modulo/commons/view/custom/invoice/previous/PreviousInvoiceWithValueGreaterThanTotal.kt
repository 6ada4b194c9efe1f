/*
 * Renders a paid previous-invoice card whose warning text comes from the previous invoice's own
 * warningMessage rather than a fixed string resource. Its amounts draw on two invoices: the total
 * label shows what was paid on the previous invoice, and the amount view shows the current
 * invoice's amount. Both are shown as absolute values. The status and the top line use paidColor.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import support.R

class PreviousInvoiceWithValueGreaterThanTotal : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        bindCard()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        bindCard()
    }

    private fun bindCard() {
        val root = inflate(context, R.layout.generic_card_invoice, null)

        addView(root)
        setupView(root)

        // The message is passed on as it is, so a null previous invoice or a null message reaches
        // showInvoiceWarning as null.
        showInvoiceWarning(previousInvoice()?.warningMessage)
        bindLabels()
        bindValues()
    }

    override fun bindStatus(view: TypefacedTextView?) {
        view?.text = paidMessage()
        view?.setTextColor(paidColor())
    }

    override fun bindCurrentAmount(view: TypefacedTextView?) {
        view?.text = formatValue(currentInvoice()?.invoiceAmount)
    }

    override fun invoiceKind(): Int = 2

    override fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {
        // For example, a paidAmount of -450.0 gives 450.0 before formatAmount; the result is null
        // if either the previous invoice or its paidAmount is null.
        val invoiceValue = previousInvoice()?.paidAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
        // The formatted value is substituted into paymentFormat and is also handed to
        // bindAmountLabel on its own.
        bindAmountLabel(totalView, String.format(paymentFormat().toString(), invoiceValue), invoiceValue)

        // The current invoice amount is made absolute and formatted independently of the paid
        // amount above.
        amountView?.text = currentInvoice()?.invoiceAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
    }

    override fun bindTopLine(view: View) {
        super.bindTopLine(view)
        topLineDrawable(view)?.setColor(paidColor())
    }

    override fun bindAccessibility() {
        primaryText()?.contentDescription = primaryText()?.text
        secondaryText()?.contentDescription = secondaryText()?.text
    }
}
