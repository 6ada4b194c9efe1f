/*
 * Shows an invoice card that pairs the previous invoice's total with the amount paid on the opened
 * invoice, under warning resources named for a paid invoice. Construction inflates and attaches
 * the generic card layout, then runs setupView, the warning, styles and amounts in that order. The
 * top text and top line share the base top color. The bottom line shows the opened invoice's date,
 * not the previous one's.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

//Invoice que aparece quando o paga um valor superior ao minimo
class PrevInvoiceEqualGreatMinimumLowerTotal : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?)
            : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        connect()
    }
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        connect()
    }

    private fun connect() {
        val view = inflate(context, R.layout.generic_card_invoice, null)
        addView(view)

        setupView(view)
        setWarningMessaging(R.string.invoice_card_invoice_paid, R.drawable.ic_invoice_paid)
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
        view?.text = formatDate(openedInvoice?.date)
    }

    //Amounts
    override fun setAmounts(view: TypefacedTextView?, view2: TypefacedTextView?, view3: TypefacedTextView?) {
        // The total comes from the previous invoice and is shown without sign, so -800.0 becomes
        // the currency form of 800.0. If it is missing, null goes to both the label format and
        // bindAmount.
        val previousInvoiceAmount = previousInvoice?.invoiceAmount?.let { formatCurrency(Math.abs(it)) }
        val totalWithLabel = String.format(getAmountFormat().toString(), previousInvoiceAmount)
        bindAmount(view, totalWithLabel, previousInvoiceAmount)

        // The paid amount is read from the opened invoice, not the previous one, and its sign is
        // also dropped.
        view2?.text = openedInvoice?.paidAmount?.let {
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
