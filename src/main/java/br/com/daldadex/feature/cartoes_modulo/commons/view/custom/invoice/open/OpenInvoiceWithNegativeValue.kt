/*
 * Builds the invoice card for an open invoice that shows its balance as a negative value, as a
 * BaseInvoiceCardView subclass. Either constructor inflates generic_card_invoice, attaches it and
 * runs the base setup steps in a fixed order. The bind overrides then fill the title, amount,
 * due-date hint, values and accessibility texts from openInvoiceItemModel. The balance is
 * displayed by its absolute value inside negativeValueFormat. The due date, passed through
 * RegexMasker.normalize, drives the content descriptions written to pay_withe_app.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.open

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView

import kotlin.math.abs

import support.RegexMasker
import support.R

class OpenInvoiceWithNegativeValue : BaseInvoiceCardView {

    /**
     * Programmatic constructor: the three invoice models and the type reach the base constructor
     * before handleViewLayouts runs.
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
     * Standard XML-inflation constructor; it builds the same layout but passes no invoice models.
     */
    constructor(ctx: Context, attributeSet: AttributeSet?) : super(ctx, attributeSet) {
        handleViewLayouts()
    }

    private fun handleViewLayouts() {
        // Inflated with a null root, so the tree is attached only by the addView call below.
        val v = ConstraintLayout.inflate(context, R.layout.generic_card_invoice, null)
        addView(v)
        setupView(v)
        // Reload message, calendar icon and dark colour for the warning area.
        setWarningMessaging(R.string.default_error_description_reload, R.drawable.ic_calendar_invoice, R.color.black_605751)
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
        textView?.text = openInvoiceItemModel?.invoiceAmount?.formatAsCurrency()

        // Example: a balance of -150.0 becomes 150.0 before formatAsCurrency. A null balance
        // leaves minimumCopy null, and that null is also the bare amount showWithAnimationOrNot
        // receives.
        val minimumCopy = openInvoiceItemModel?.balance?.let { abs(it).formatAsCurrency() }
        val percentage = String.format(
            negativeValueFormat().toString(),
            minimumCopy
        )
        showWithAnimationOrNot(minimum, percentage, minimumCopy)

        // The normalized due date feeds both accessibility formats and the integer rewrite below.
        val contentDescription = RegexMasker.normalize(openInvoiceItemModel?.dueDate)
        val descriptionPercentage = String.format(negotiateDescriptionFormat().toString(), contentDescription)
        val descriptionMinimum = String.format(minimumDescriptionFormat().toString(), contentDescription)
        setContentDescriptionFor(pay_withe_app, descriptionMinimum, descriptionPercentage, true)
        // Runs after the four-argument base overload, so its assignment is the content description
        // pay_withe_app holds when bindValues returns.
        setContentDescriptionFor(contentDescription, descriptionMinimum)
    }

    // Writes the value inside the description in its plain integer form
    private fun setContentDescriptionFor(string: String, amountDescription: String) {
        // Each occurrence of the string is replaced, e.g. "05" inside the description becomes "5".
        // toInt throws NumberFormatException when the string is not a plain integer.
        val resumoBase = amountDescription.replace(string, string.toInt().toString())
        pay_withe_app.contentDescription = resumoBase
    }

    override fun bindTopLine(viewTopLineInvoiceCard: View) {
        super.bindTopLine(viewTopLineInvoiceCard)
        viewTopLineInvoiceCard.bg?.setColor(setTitleColorPerType())
    }

    override fun bindContentDescriptions() {
        open_invoice_details?.contentDescription = getInvoiceExpDateHintPerContext()
        btn_see_details?.contentDescription = btn_see_details?.text
    }

    /**
     * Both open-invoice cards return 1; the three paid cards return 2.
     */
    override fun getInvoiceStatus(): Int = 1

}
