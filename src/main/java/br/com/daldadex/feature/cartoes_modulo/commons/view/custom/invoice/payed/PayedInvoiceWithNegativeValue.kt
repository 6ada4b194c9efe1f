/*
 * Builds a paid-invoice card for a previous invoice whose balance is shown as a negative value.
 * Setup inflates generic_card_invoice and shows the next-invoice credit message with the
 * active-billing icon. It then binds the warning amounts and runs the context layout and
 * close-invoice steps. bindValues fills three fields: the open invoice's minimum payment, a fixed
 * zero, and the absolute previous balance inside negativeValueFormat.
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

class PayedInvoiceWithNegativeValue : BaseInvoiceCardView {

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
        // No colour argument is given, so the base default applies.
        setWarningMessaging(R.string.invoice_card_credit_next_invoice, R.drawable.ic_active_billing)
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
        // Absolute value of the open invoice's minimum payment; null when the model or value is
        // null.
        val amount = openInvoiceItemModel?.minimumPayment?.let { abs(it).formatAsCurrency() }
        val percentage = String.format(minimumValueFormat().toString(), amount)
        showWithAnimationOrNot(view, percentage, amount)
        // Always shows a zero currency value, whatever the models hold.
        minimum?.text = 0.0.formatAsCurrency()
        // Example: a previous balance of -80.0 is shown as the formatted 80.0 inside
        // negativeValueFormat. If the balance is null, showWithAnimationOrNot gets a null amount.
        val balance = previousInvoiceItemModel?.balance?.let { abs(it).formatAsCurrency() }
        val balancePercentage = String.format(negativeValueFormat().toString(), balance)
        showWithAnimationOrNot(total, balancePercentage, balance)
    }

    override fun bindContentDescriptions() {
        open_invoice_details?.contentDescription = open_invoice_details?.text
        btn_see_details?.contentDescription = btn_see_details?.text
    }

    override fun bindTopLine(viewTopLineInvoiceCard: View) {
        super.bindTopLine(viewTopLineInvoiceCard)
        viewTopLineInvoiceCard.bg?.setColor(getTitleColor())
    }

    /**
     * Paid-card status, same as the other two paid cards.
     */
    override fun getInvoiceStatus(): Int = 2

}
