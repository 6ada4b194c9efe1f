/*
 * Builds an invoice card for a closed invoice with a positive amount: the title, the invoice
 * amount and a minimum-payment line, which also names the installments when there are any.
 * setupCard inflates and attaches the shared card layout and passes it to setupView. It then runs
 * bindInvoiceData, actions, footer and amounts; there is no warning message step here, unlike the
 * other closed cards. The title and the top line share one color, taken from a theme attribute
 * that is resolved to a color resource.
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
import o.ReportProblemData
import androidx.core.content.ContextCompat

class ClosedInvoiceWithPositiveValue : BaseInvoiceCardView {

    constructor(context: Context, previousInvoice: InvoiceItemModel?, closedInvoice: InvoiceItemModel?,
                openedInvoice: InvoiceItemModel?, invoiceType: String?)
            : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {

        setupCard()
    }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        setupCard()
    }

    private fun setupCard() {
        val view = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(view)
        setupView(view)
        bindInvoiceData(view)
        setupActions()
        setupFooter()
        setupAmounts()
    }

    override fun setupLabels(view: TypefacedTextView?) {
        // The color resource is resolved from a theme attribute for the current context and then
        // turned into a color.
        view?.text = closedTitle()
        view?.setTextColor(ContextCompat.getColor(context,
                ReportProblemData.resolveResourceId(context, R.attr.itau_color_theme_closed_invoice)))
    }

    override fun setupSubtitle(view: TypefacedTextView?) {
        view?.text = formatDueDate(invoice()?.dueDate)
    }

    override fun setupAmounts(view: TypefacedTextView?, view1: TypefacedTextView?, view2: TypefacedTextView?) {
        view?.text = amountLabel()
        // A missing invoice or amount is shown as formatted 0.0.
        view1?.text = formatAmount(invoice()?.invoiceAmount ?: 0.0)

        // A missing minimum payment is also formatted as 0.0.
        val value2 =  formatAmount(invoice()?.minimumPayment ?: 0.0)
        // With 3 installments of 50.0, formatWithCount receives the formatted minimum payment, "3"
        // and formatAmount(50.0); otherwise defaultFormat receives only the minimum payment.
        val value3 =  if (isDisconnected()) {
            String.format(formatWithCount().toString(), value2, "${invoice()?.installmentCount}",
                    invoice()?.installmentAmount?.let { formatAmount(it) })
        } else {
            String.format(defaultFormat().toString(), value2)
        }

        // The full sentence and the formatted minimum payment are both passed, so the binding can
        // treat the amount inside the text apart from the rest.
        setupAmountLine(view2, value3, value2, false)
    }

    // True when the invoice has a positive installment count and a positive installment amount.
    private fun isDisconnected(): Boolean {
        return invoice()?.installmentCount!! > 0 && invoice()?.installmentAmount!! > 0
    }

    override fun setupTopLine(view: View) {
        super.setupTopLine(view)
        // Uses the same themed color as the title, so the top line matches it.
        topLineBackground(view)?.setColor(ContextCompat.getColor(context,
                ReportProblemData.resolveResourceId(context, R.attr.itau_color_theme_closed_invoice)))
    }

    override fun setupContentDescriptions() {
        primaryLabel()?.contentDescription = primaryLabel()?.text
        subtitleView()?.contentDescription = subtitleView()?.text
    }

    /**
     * Type 0 sets this card apart from the two closed cards that use 2.
     */
    override fun cardType(): Int = 0
}
