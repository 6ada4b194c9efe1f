/*
 * Renders a pending previous-invoice card with the below-minimum warning, its icon and purple
 * color. Its amounts follow the greater-than-total card: the previous invoice's paid amount goes
 * into the total label and the current invoice amount into the amount view, both as absolute
 * values. It colors the status and the top line with pendingColor instead and reports kind 0.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import support.R

class PreviousInvoiceWithValueLowerThanMinimum : BaseInvoiceCardView {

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

        // Unlike the greater-than-total card, the warning here is a fixed string resource and does
        // not use the previous invoice's warningMessage.
        setWarningMessaging(R.string.previous_invoice_not_payed_lower_than_minimum, R.string.ic_warning, R.color.purple_531E6)
        bindLabels()
        bindValues()
    }

    override fun bindStatus(view: TypefacedTextView?) {
        view?.text = pendingMessage()
        view?.setTextColor(pendingColor())
    }

    override fun bindCurrentAmount(view: TypefacedTextView?) {
        view?.text = formatValue(currentInvoice()?.invoiceAmount)
    }

    override fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {
        // This is the magnitude of the previous invoice's paid amount, so -80.0 gives 80.0 before
        // formatAmount; it is null when either the invoice or paidAmount is null.
        val invoiceValue = previousInvoice()?.paidAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
        // The same formatted string fills the %-placeholder of paymentFormat and is passed
        // separately to bindAmountLabel.
        bindAmountLabel(totalView, String.format(paymentFormat().toString(), invoiceValue), invoiceValue)
        amountView?.text = currentInvoice()?.invoiceAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
    }

    /**
     * Returns 0, the same as the other card here that colors its status with pendingColor.
     */
    override fun invoiceKind(): Int = 0

    override fun bindTopLine(view: View) {
        super.bindTopLine(view)
        topLineDrawable(view)?.setColor(pendingColor())
    }

    override fun bindAccessibility() {
        primaryText()?.contentDescription = primaryText()?.text
        secondaryText()?.contentDescription = secondaryText()?.text
    }
}
