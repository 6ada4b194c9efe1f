/*
 * Shows the card for a previous closed invoice, using the generic card layout and the warning
 * resource about a value paid. After setupView, the warning, styles and amounts run in that order.
 * Its amounts differ from the sibling cards. The first field shows the header text and the second
 * a fixed zero. The third shows the opened invoice's paid amount inside the negative label format.
 * The top text and top line use the base top color, and the bottom shows the opened invoice's
 * date.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous

import android.content.Context
import android.util.AttributeSet
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

//Invoice anterior fechada com valor negativo
class PreviousClosedInvoiceWithNegativeValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?, openedInvoice: InvoiceItemModel?, invoiceType: String?)
            : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        disconnect()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        disconnect()
    }

    private fun disconnect() {
        val view = inflate(context, R.layout.generic_card_invoice, null)
        addView(view)

        setupView(view)
        setWarningMessaging(R.string.previous_invoice_you_payed_value_of_second, R.drawable.ic_invoice_paid)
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
        view?.text = getHeaderText()
        // Zero is formatted here whatever the invoice data holds.
        view2?.text = formatCurrency(0.0)

        // This uses the paid amount, not the invoice amount, with its sign dropped. So -120.0
        // becomes the currency form of 120.0 before it is placed in the negative format.
        val openedInvoiceAmount = openedInvoice?.paidAmount?.let { formatCurrency(Math.abs(it)) }
        val totalWithLabel = String.format(getNegativeFormat().toString(), openedInvoiceAmount)
        bindAmount(view3, totalWithLabel, openedInvoiceAmount)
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
