/*
 * Builds the open-invoice card that shows the balance as a plain currency value. Construction
 * inflates generic_card_invoice, attaches it, sets the warning icon and colour, and runs the base
 * layout steps. bindValues writes the due-date hint and the formatted balance, and leaves the
 * minimum field as the layout set it. As in the negative variant, the normalized due date builds
 * the accessibility texts. Those texts end in pay_withe_app's content description after the
 * integer rewrite.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.open

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

import support.RegexMasker
import support.R

class OpenInvoiceWithPositiveValue : BaseInvoiceCardView {

    /**
     * The models and type go to the base constructor first, then the layout is built.
     */
    constructor(
        context: Context,
        previousInvoice: InvoiceItemModel?,
        closedInvoice: InvoiceItemModel?,
        openedInvoice: InvoiceItemModel?,
        invoiceType: String?
    ) : super(context, previousInvoice, closedInvoice, openedInvoice, invoiceType) {
        handleViewLayouts()
    }

    /**
     * XML-inflation constructor; no invoice models are supplied here.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        handleViewLayouts()
    }

    private fun handleViewLayouts() {
        // A null root means only addView attaches the inflated tree.
        val v = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(v)
        setupView(v)
        // Named arguments give only the icon and colour, so the message falls back to the
        // parameter's default.
        setWarningMessaging(warningButton = R.drawable.ic_calendar_invoice, warningButtonColor = R.color.black_605751)
        setupLayoutByContext()
        handleShowHideCloseInvoice()
    }

    override fun bindTitle(view: TypefacedTextView?) {
        view?.text = getTitlePerType()
        view?.setTextColor(setTitleColorPerType())
    }

    override fun bindAmount(view: TypefacedTextView?) {
        view?.text = formatInvoiceValue(openInvoiceItemModel?.invoiceAmount)
    }

    override fun bindValues(view: TypefacedTextView?, textView: TypefacedTextView?, minimum: TypefacedTextView?) {
        view?.text = getInvoiceExpDateHintPerContext()
        // The signed balance is formatted directly, with no abs. A null balance or model leaves
        // the text null.
        textView?.text = openInvoiceItemModel?.balance?.formatAsCurrency()

        val contentDescription = RegexMasker.normalize(openInvoiceItemModel?.dueDate)
        val descriptionPercentage = String.format(negotiateDescriptionFormat().toString(), contentDescription)
        val descriptionMinimum = String.format(minimumDescriptionFormat().toString(), contentDescription)
        setContentDescriptionFor(pay_withe_app, descriptionMinimum, descriptionPercentage, true)
        // Called last, so this rewritten description replaces whatever pay_withe_app had before.
        setContentDescriptionFor(contentDescription, descriptionMinimum)
    }

    override fun bindTopLine(viewTopLineInvoiceCard: View) {
        super.bindTopLine(viewTopLineInvoiceCard)
        viewTopLineInvoiceCard.bg?.setColor(setTitleColorPerType())
    }

    override fun bindContentDescriptions() {
        open_invoice_details?.contentDescription = getInvoiceExpDateHintPerContext()
        btn_see_details?.contentDescription = btn_see_details?.text
    }

    // Writes the value inside the description in its plain integer form
    private fun setContentDescriptionFor(string: String, amountDescription: String) {
        // Example: for "07" every "07" in the description becomes "7". Non-numeric input makes
        // toInt throw NumberFormatException.
        val resumoBase = amountDescription.replace(string, string.toInt().toString())
        pay_withe_app.contentDescription = resumoBase
    }

    /**
     * Same status as the negative open card.
     */
    override fun getInvoiceStatus(): Int = 1

}
