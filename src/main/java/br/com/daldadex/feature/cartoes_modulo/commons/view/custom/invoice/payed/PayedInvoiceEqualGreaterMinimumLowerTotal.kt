/*
 * Builds a paid-invoice card that shows no warning area. The headline amount and the balance come
 * from previousInvoiceItemModel, and the minimum-payment line comes from openInvoiceItemModel.
 * Setup inflates generic_card_invoice, binds amounts through setupAmounts, then runs the context
 * layout. It then runs the closed-invoice and close-invoice show/hide steps, in that order.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

import kotlin.math.abs

import support.R

class PayedInvoiceEqualGreaterMinimumLowerTotal : BaseInvoiceCardView {

    constructor(
        context: Context,
        previousInvoice: InvoiceItemModel?,
        closedInvoice: InvoiceItemModel?,
        openedInvoice: InvoiceItemModel?,
        invoiceType: String?
    ) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) { setupLayout() }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) { setupLayout() }

    private fun setupLayout() {
        // Null root; the tree is attached once by addView.
        val layout = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(layout)
        setupView(layout)
        setupAmounts(layout)
        setupLayoutByContext()
        // Both visibility steps run, closed-invoice first.
        handleShowHideClosedInvoice()
        handleShowHideCloseInvoice()
    }

    override fun bindTitle(view: TypefacedTextView?) {
        view?.text = getTitle()
        view?.setTextColor(getTitleColor())
    }

    override fun bindAmount(view: TypefacedTextView?) {
        view?.text = formatInvoiceValue(previousInvoiceItemModel?.invoiceAmount)
    }

    override fun bindValues(view: TypefacedTextView?, minimum: TypefacedTextView?, total: TypefacedTextView?) {
        // Example: a minimum payment of -45.5 becomes 45.5 before formatting. A null value gives a
        // null amount to showWithAnimationOrNot.
        val amount = openInvoiceItemModel?.minimumPayment?.let { abs(it).formatAsCurrency() }
        val percentage = String.format(minimumValueFormat().toString(), amount)
        showWithAnimationOrNot(view, percentage, amount)
        // Second text field gets the previous invoice's signed balance. The third view, total, is
        // left unchanged.
        minimum?.text = previousInvoiceItemModel?.balance?.formatAsCurrency()
    }

    override fun bindContentDescriptions() {
        // Mirrors the visible text, unlike the open cards, which use the due-date hint.
        open_invoice_details?.contentDescription = open_invoice_details?.text
        btn_see_details?.contentDescription = btn_see_details?.text
    }

    override fun bindTopLine(viewTopLineInvoiceCard: View) {
        super.bindTopLine(viewTopLineInvoiceCard)
        viewTopLineInvoiceCard.bg?.setColor(getTitleColor())
    }

    /**
     * Shared status for all paid cards.
     */
    override fun getInvoiceStatus(): Int = 2

}
