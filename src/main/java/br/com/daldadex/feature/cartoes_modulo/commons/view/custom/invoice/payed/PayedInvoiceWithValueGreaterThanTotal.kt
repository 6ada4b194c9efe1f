/*
 * Shows an invoice card that pairs the closed invoice's total with the amount paid on the previous
 * invoice, both without sign. It inflates the shared generic card layout, attaches it, then runs
 * the base setup steps in a fixed order: setupView, warning message, texts, styles, amounts. The
 * overrides supply the content: top text and top line take the base top color, and the bottom line
 * shows the previous invoice's date.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

//Invoice que aparece quando tem um total para ser pago, mas o usuário paga um Total maior.
class PayedInvoiceWithValueGreaterThanTotal : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?)
            : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        // Both constructors end in connect, so a card built in code or inflated from XML is filled
        // the same way.
        connect()
    }
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        connect()
    }

    private fun connect() {
        // The layout is inflated with a null root, so its root layout parameters are not applied,
        // and addView then gives it default ones.
        val view = inflate(context, R.layout.generic_card_invoice, null)
        addView(view)

        setupView(view)
        setWarningMessaging(R.string.invoice_card_credit_next_invoice, R.drawable.ic_active_billing)
        setupTexts()
        setupStyles()
        setupAmounts()
    }

    override fun getInvoiceState(): Int = 2

    //Top
    override fun setTopText(view: TypefacedTextView?) {
        view?.text = getTopText()
        view?.setTextColor(getTopColor())
    }

    //Bottom
    override fun setBottomText(view: TypefacedTextView?) {
        view?.text = formatDate(previousInvoice?.date)
    }

    //Amounts
    override fun setAmounts(view: TypefacedTextView?, view2: TypefacedTextView?, view3: TypefacedTextView?) {
        // The sign is dropped before formatting, so -350.0 and 350.0 both show as the currency
        // form of 350.0. A missing closed invoice or amount leaves this null.
        val closedInvoiceAmount = closedInvoice?.invoiceAmount?.let { formatCurrency(Math.abs(it)) }
        val totalWithLabel = String.format(getAmountFormat().toString(), closedInvoiceAmount)
        bindAmount(view, totalWithLabel, closedInvoiceAmount)

        view2?.text = previousInvoice?.paidAmount?.let {
            formatCurrency(Math.abs(it))
        }
    }

    //Top line
    override fun setTopLine(view: View) {
        super.setTopLine(view)
        val colorDrawable = getTopLineDrawable(view)
        colorDrawable?.setColor(getTopColor())
    }

    override fun setContentDescriptions() {
        primaryView?.contentDescription = primaryView?.text
        secondaryView?.contentDescription = secondaryView?.text
    }
}
