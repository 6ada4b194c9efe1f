/*
 * Renders a paid previous-invoice card with the "you paid" warning, where the amount view is
 * pinned to zero and the current invoice amount moves to the footer. Unlike its sibling cards, it
 * writes footerView. The total label still shows the previous invoice's paid amount as an absolute
 * value, as the greater-than-total card does. The status text and the top line use paidColor, and
 * invoiceKind reports 2.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import support.R

class PreviousPayedInvoiceWithNegativeValue : BaseInvoiceCardView {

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

        setWarningMessaging(R.string.previous_invoice_you_payed_value_of_second, R.string.ic_invoice_paid)
        bindLabels()
        bindValues()
    }

    override fun bindStatus(view: TypefacedTextView?) {
        view?.text = paidMessage()
        view?.setTextColor(paidColor())

    }

    override fun invoiceKind(): Int = 2

    override fun bindCurrentAmount(view: TypefacedTextView?) {
        view?.text = formatValue(currentInvoice()?.invoiceAmount)
    }

    override fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {
        // For example, a paidAmount of -200.0 becomes 200.0 and is then formatted; it stays null
        // if the previous invoice or its paidAmount is null.
        val invoiceValue = previousInvoice()?.paidAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
        bindAmountLabel(totalView, String.format(paymentFormat().toString(), invoiceValue), invoiceValue)

        // The amount view always shows formatted zero, whatever the invoice amounts are.
        amountView?.text = formatAmount(0.0)

        // `also` runs even when the chain yields null, so the footer label is bound on every call;
        // for example, an invoiceAmount of -60.0 gives 60.0, which is formatted into footerFormat
        // and also passed to bindAmountLabel.
        currentInvoice()?.invoiceAmount?.let { Math.abs(it) }?.let { formatAmount(it) }.also { footerValue ->
            bindAmountLabel(footerView, String.format(footerFormat().toString(), footerValue), footerValue)
        }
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
