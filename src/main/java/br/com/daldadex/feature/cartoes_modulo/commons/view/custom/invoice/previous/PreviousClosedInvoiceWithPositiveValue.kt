/*
 * Renders a card for a previous invoice in a pending state. It inflates the shared generic invoice
 * layout into itself, shows the not-paid warning with its icon and purple color, and fills labels
 * and values through the base card's hooks. The status text and the top line both use
 * pendingColor, so they always match. Each constructor calls bindCard right after the superclass
 * constructor, so the card is fully built as soon as it is constructed.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import support.R

class PreviousClosedInvoiceWithPositiveValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        bindCard()
    }

    /**
     * The (Context, AttributeSet) form is the signature Android's layout inflater uses when the
     * view is declared in XML.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        bindCard()
    }

    /**
     * The layout is inflated with a null parent, so only addView attaches it to this card;
     * setupView then gets that same root before the warning, labels and values are bound.
     */
    private fun bindCard() {
        val root = inflate(context, R.layout.generic_card_invoice, null)

        addView(root)
        setupView(root)

        setWarningMessaging(R.string.previous_invoice_not_payed_at_all, R.string.ic_warning, R.color.purple_531E6)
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

    override fun invoiceKind(): Int = 0

    override fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {
        totalView?.text = totalText()
        // The current invoice amount keeps its sign here, unlike the absolute values the sibling
        // cards show; a null invoice or amount leaves the text null.
        amountView?.text = currentInvoice()?.invoiceAmount?.let { formatAmount(it) }
    }

    override fun bindTopLine(view: View) {
        super.bindTopLine(view)
        topLineDrawable(view)?.setColor(pendingColor())
    }

    override fun bindAccessibility() {
        // Copies whatever text the two views hold when this runs, so a description matches only
        // text set before this call.
        primaryText()?.contentDescription = primaryText()?.text
        secondaryText()?.contentDescription = secondaryText()?.text
    }
}
