/*
 * Shows an invoice card that pairs the closed invoice's total, without sign, with the previous
 * invoice's paid amount, which keeps its sign. Construction inflates and attaches the generic card
 * layout, then runs setupView, setupLayout, styles, setupAlerts and amounts. This differs from the
 * sibling cards, which set a warning message instead. The top text uses the base alternate text
 * and, like the top line, takes a color from the closed-invoice theme attribute rather than the
 * base top color. The bottom line shows the previous invoice's date.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import o.ThemeResolver

//Invoice que aparece quando o paga um valor inferior ao minimo
class PayedInvoiceWithValueLowerThanMinimum : BaseInvoiceCardView {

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
        setupLayout(view)
        setupStyles()
        setupAlerts()
        setupAmounts()
    }

    /**
     * This card returns 0, while every other card here returns 2.
     */
    override fun getInvoiceState(): Int = 0

    //Top
    override fun setTopText(view: TypefacedTextView?) {
        view?.text = getAlternateTopText()
        // The theme attribute is resolved to a color resource id, which ContextCompat then turns
        // into a color int for this context.
        view?.setTextColor(ContextCompat.getColor(context, ThemeResolver().resolve(context, R.attr.itau_color_theme_closed_invoice)))
    }

    //Bottom
    override fun setBottomText(view: TypefacedTextView?) {
        view?.text = formatDate(previousInvoice?.date)
    }

    //Amounts
    override fun setAmounts(view: TypefacedTextView?, view2: TypefacedTextView?, view3: TypefacedTextView?) {
        val closedInvoiceAmount = closedInvoice?.invoiceAmount?.let { formatCurrency(Math.abs(it)) }
        val totalWithLabel = String.format(getAmountFormat().toString(), closedInvoiceAmount)
        bindAmount(view, totalWithLabel, closedInvoiceAmount)

        // Unlike the total, the paid amount is not passed through Math.abs, so -50.0 is formatted
        // as a negative value.
        view2?.text = previousInvoice?.paidAmount?.let { formatCurrency(it) }
    }

    //Top line
    override fun setTopLine(view: View) {
        super.setTopLine(view)
        val colorDrawable = getTopLineDrawable(view)
        colorDrawable?.setColor(ContextCompat.getColor(context, ThemeResolver().resolve(context, R.attr.itau_color_theme_closed_invoice)))
    }

    override fun setContentDescriptions() {
        primaryView?.contentDescription = primaryView?.text
        secondaryView?.contentDescription = secondaryView?.text
    }
}
