/*
 * Builds an invoice card for a closed invoice with nothing to pay: a formatted zero amount under
 * the amount label, a due date subtitle and a warning text with its icon. Both constructors run
 * setupCard, which inflates the shared card layout, attaches it, passes it to setupView, then runs
 * the warning, label, action and amount steps in that order. Unlike the negative-value card, the
 * subtitle takes its due date from the secondary invoice, and no description line is written.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import shared.R

class ClosedInvoiceWithNoneValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?,
                openedInvoice: InvoiceItemModel?, invoiceType: String?) : super(context, previousInvoice,
            closedInvoice, openedInvoice, invoiceType) {

        setupCard()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        setupCard()
    }

    private fun setupCard() {
        val view = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(view)
        setupView(view)
        // These resources differ from the negative-value card, which is otherwise built the same
        // way.
        setWarningMessaging(
            R.string.invoice_card_without_invoice_to_pay,
            R.string.ic_brilho_nos_olhos
        )
        setupLabels()
        setupActions()
        setupAmounts()
    }

    override fun setupLabels(view: TypefacedTextView?) {
        view?.text = titleText()
        view?.setTextColor(textColor())
    }

    override fun setupSubtitle(view: TypefacedTextView?) {
        // The date comes from secondaryInvoice(), not invoice().
        view?.text = formatDueDate(secondaryInvoice()?.dueDate)
    }

    /**
     * Only the label and the zero amount are set; the third view is left as inflated.
     */
    override fun setupAmounts(view: TypefacedTextView?, view1: TypefacedTextView?, view2: TypefacedTextView?) {
        view?.text = amountLabel()
        view1?.text = formatAmount(0.0)
    }

    override fun setupTopLine(view: View) {
        super.setupTopLine(view)
        topLineBackground(view)?.setColor(textColor())
    }

    override fun setupContentDescriptions() {
        primaryLabel()?.contentDescription = primaryLabel()?.text
        subtitleView()?.contentDescription = subtitleView()?.text
    }

    /**
     * Type 2, the same as the negative-value card.
     */
    override fun cardType(): Int = 2
}
