/*
 * Renders a previous-invoice card in a paid state with the same generic layout and base-card hooks
 * as the sibling cards. It passes the paid warning string and icon to setWarningMessaging without
 * a color argument. The status text and the top line both use paidColor. Both constructors build
 * the card immediately through bindCard, and bindAmounts leaves footerView untouched.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import support.R

class PreviousInvoiceWithTotalValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        bindCard()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        bindCard()
    }

    /**
     * The root is inflated without a parent, so addView is what actually puts it into this card
     * before setupView and the bindings use it.
     */
    private fun bindCard() {
        val root = inflate(context, R.layout.generic_card_invoice, null)

        addView(root)
        setupView(root)

        setWarningMessaging(R.string.invoice_card_invoice_paid, R.string.ic_invoice_paid)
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

    override fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {
        totalView?.text = totalText()
        // Shows the magnitude of the current invoice amount, so -320.0 becomes 320.0 before
        // formatAmount; a null invoice or amount leaves the text null.
        amountView?.text = currentInvoice()?.invoiceAmount?.let { Math.abs(it) }?.let { formatAmount(it) }
    }

    /**
     * Returns 2, the same value as the other cards here that color their status with paidColor.
     */
    override fun invoiceKind(): Int = 2

    override fun bindTopLine(view: View) {
        super.bindTopLine(view)
        topLineDrawable(view)?.setColor(paidColor())
    }

    override fun bindAccessibility() {
        primaryText()?.contentDescription = primaryText()?.text
        secondaryText()?.contentDescription = secondaryText()?.text
    }
}
