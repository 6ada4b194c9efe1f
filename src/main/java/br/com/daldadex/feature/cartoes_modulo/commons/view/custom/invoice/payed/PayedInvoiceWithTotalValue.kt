/*
 * Builds the paid-invoice card showing the invoice-paid message and icon. Setup inflates
 * generic_card_invoice, attaches it, sets that warning, binds the warning amounts, and runs the
 * base layout steps. The headline amount and balance come from previousInvoiceItemModel. The first
 * value field shows getPaidTotalText, and the total field is not written.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

import support.R

class PayedInvoiceWithTotalValue : BaseInvoiceCardView {

    constructor(
        context: Context,
        previousInvoice: InvoiceItemModel?,
        closedInvoice: InvoiceItemModel?,
        openedInvoice: InvoiceItemModel?,
        invoiceType: String?
    ) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) { setupLayout() }

    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) { setupLayout() }

    private fun setupLayout() {
        val v = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(v)
        setupView(v)
        // No colour argument, so the base default colour is used.
        setWarningMessaging(R.string.invoice_card_invoice_paid, R.drawable.ic_invoice_paid)
        bindAmountsWarning()
        setupLayoutByContext()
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
        // Text comes from getPaidTotalText instead of a formatted model value.
        view?.text = getPaidTotalText()
        // Signed previous balance; null model or balance leaves the text null.
        minimum?.text = previousInvoiceItemModel?.balance?.formatAsCurrency()
    }

    override fun bindContentDescriptions() {
        // Content descriptions copy the current visible text, so they must run after the texts are
        // set.
        open_invoice_details?.contentDescription = open_invoice_details?.text
        btn_see_details?.contentDescription = btn_see_details?.text
    }

    override fun bindTopLine(viewTopLineInvoiceCard: View) {
        super.bindTopLine(viewTopLineInvoiceCard)
        viewTopLineInvoiceCard.bg?.setColor(getTitleColor())
    }

    override fun getInvoiceStatus(): Int = 2

}
