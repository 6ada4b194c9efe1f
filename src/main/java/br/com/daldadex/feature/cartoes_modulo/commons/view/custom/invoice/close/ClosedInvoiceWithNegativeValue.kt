/*
 * Builds an invoice card for a closed invoice with a negative amount: the main amount always reads
 * as a formatted zero, and the size of the secondary invoice's amount, sign dropped, goes into a
 * description line. Both constructors end in setupCard, which inflates the shared card layout,
 * attaches it, hands it to setupView, sets this card's warning text and icon, then runs the label,
 * action and amount steps. The overridden setup methods fill the views they are given from the
 * invoice data the base class exposes.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import kotlin.math.abs
import shared.R

class ClosedInvoiceWithNegativeValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?,
                openedInvoice: InvoiceItemModel?, invoiceType: String?) : super(context, previousInvoice, closedInvoice,
            openedInvoice, invoiceType) {
        setupCard()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        setupCard()
    }

    private fun setupCard() {
        // Inflated with no parent and then added, so this card holds the layout as a child.
        val view = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(view)
        setupView(view)

        setWarningMessaging(R.string.invoice_card_credit_next_invoice,
                R.string.ic_active_billing)
        setupLabels()
        setupActions()
        setupAmounts()
    }

    override fun setupLabels(view: TypefacedTextView?) {
        view?.text = titleText()
        view?.setTextColor(textColor())
    }

    override fun setupSubtitle(view: TypefacedTextView?) {
        view?.text = formatDueDate(invoice()?.dueDate)
    }

    override fun setupAmounts(view: TypefacedTextView?, view1: TypefacedTextView?, view2: TypefacedTextView?) {
        view?.text = amountLabel()
        // The primary amount ignores the invoice data and is always formatted from 0.0.
        view1?.text = formatAmount(0.0)

        // The sign is dropped before formatting, so an amount of -150.0 is shown as
        // formatAmount(150.0).
        val value = secondaryInvoice()?.invoiceAmount?.let {
            formatAmount(abs(it))
        }

        // The amount template gets the formatted value; both the full sentence and the bare value
        // go to the binding.
        val value2 = String.format(amountFormat().toString(), value)
        bindAmountDescription(view2, value2, value)
    }

    override fun setupTopLine(view: View) {
        super.setupTopLine(view)
        topLineBackground(view)?.setColor(textColor())
    }

    override fun setupContentDescriptions() {
        subtitleView()?.contentDescription = subtitleView()?.text
        primaryLabel()?.contentDescription = primaryLabel()?.text
    }

    /**
     * Shares type 2 with the card for a closed invoice with no value.
     */
    override fun cardType(): Int = 2
}
