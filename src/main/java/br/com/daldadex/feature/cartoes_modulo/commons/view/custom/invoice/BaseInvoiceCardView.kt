package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One invoice card of the card dashboard pager. The subclasses inflate R.layout.generic_card_invoice,
 * hand it to setupView and then run the steps of this class that bind it; each step calls the hooks
 * that the subclasses override (title and headline, the three value lines, the top line, the
 * accessibility texts and the card kind).
 *
 * The models are the previous, the closed and the opened invoice of the card; the closed one is the
 * card's primary invoice and the opened one its secondary.
 */
abstract class BaseInvoiceCardView : FrameLayout {

    protected var previousInvoice: InvoiceItemModel? = null
    protected var closedInvoice: InvoiceItemModel? = null
    protected var openedInvoice: InvoiceItemModel? = null

    var invoiceType: String? = null

    private var moreDetailListener: OnMoreDetailClickListener? = null

    private var topLine: View? = null
    private var titleView: TypefacedTextView? = null
    private var headlineView: TypefacedTextView? = null
    private var secondValueView: TypefacedTextView? = null
    private var footerValueView: TypefacedTextView? = null
    private var warningView: View? = null
    private var warningIcon: ImageView? = null
    private var warningGlyph: TextView? = null
    private var warningMessage: TypefacedTextView? = null

    protected lateinit var pay_withe_app: TypefacedTextView
    protected var open_invoice_details: TypefacedTextView? = null
    protected var btn_see_details: TypefacedTextView? = null

    protected val previousInvoiceItemModel: InvoiceItemModel?
        get() = previousInvoice
    protected val openInvoiceItemModel: InvoiceItemModel?
        get() = openedInvoice

    protected val primaryView: TypefacedTextView?
        get() = open_invoice_details
    protected val secondaryView: TypefacedTextView?
        get() = btn_see_details

    constructor(
        context: Context,
        previousInvoice: InvoiceItemModel?,
        closedInvoice: InvoiceItemModel?,
        openedInvoice: InvoiceItemModel?,
        invoiceType: String?
    ) : super(context) {
        this.previousInvoice = previousInvoice
        this.closedInvoice = closedInvoice
        this.openedInvoice = openedInvoice
        this.invoiceType = invoiceType
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    interface OnMoreDetailClickListener {
        fun onInvoiceClick(i: Int, model: InvoiceItemModel?)
        fun onInvoiceDetailsClick(model: InvoiceItemModel?, d: Double?)
    }

    fun setOnMoreDetailClickListener(listener: OnMoreDetailClickListener?) {
        moreDetailListener = listener
    }

    // Kind of the card: 0 has something left to pay, 1 is the open invoice, 2 has nothing to pay.
    fun cardKind(): Int = invoiceKind()

    protected open fun invoiceKind(): Int = getInvoiceState()
    protected open fun getInvoiceState(): Int = cardType()
    protected open fun cardType(): Int = getInvoiceStatus()
    protected open fun getInvoiceStatus(): Int = 0

    fun getPrimaryInvoice(): InvoiceItemModel? = invoice()
    fun getSecondaryInvoice(): InvoiceItemModel? = secondaryInvoice()
    fun getDueDateView(): TypefacedTextView? = headlineView

    protected fun invoice(): InvoiceItemModel? = closedInvoice
    protected fun secondaryInvoice(): InvoiceItemModel? = openedInvoice
    protected fun currentInvoice(): InvoiceItemModel? = openedInvoice
    protected fun previousInvoice(): InvoiceItemModel? = previousInvoice

    protected fun setupView(view: View) {
        topLine = view.findViewById(R.id.invoice_card_top_line)
        titleView = view.findViewById(R.id.invoice_card_title)
        headlineView = view.findViewById(R.id.invoice_card_headline)
        open_invoice_details = view.findViewById(R.id.open_invoice_details)
        secondValueView = view.findViewById(R.id.invoice_card_second_value)
        footerValueView = view.findViewById(R.id.invoice_card_footer_value)
        warningView = view.findViewById(R.id.invoice_card_warning)
        warningIcon = view.findViewById(R.id.invoice_card_warning_icon)
        warningGlyph = view.findViewById(R.id.invoice_card_warning_glyph)
        warningMessage = view.findViewById(R.id.invoice_card_warning_message)
        pay_withe_app = view.requireViewById(R.id.pay_withe_app)
        btn_see_details = view.findViewById(R.id.btn_see_details)

        setOnClickListener { moreDetailListener?.onInvoiceClick(cardKind(), getPrimaryInvoice()) }
        btn_see_details?.setOnClickListener {
            moreDetailListener?.onInvoiceDetailsClick(getPrimaryInvoice(), getPrimaryInvoice()?.invoiceAmount)
        }
    }

    // Warning: the message (0 keeps none), the icon as a drawable or as an icon-font string, and its colour (0 keeps the icon's own).
    protected fun setWarningMessaging(warningMessage: Int = 0, warningButton: Int, warningButtonColor: Int = 0) {
        if (warningMessage != 0) {
            this.warningMessage?.setText(warningMessage)
        }
        val isDrawable = resources.getResourceTypeName(warningButton) == DRAWABLE
        if (isDrawable) {
            warningIcon?.setImageResource(warningButton)
        } else {
            warningGlyph?.setText(warningButton)
        }
        warningIcon?.visibility = if (isDrawable) VISIBLE else GONE
        warningGlyph?.visibility = if (isDrawable) GONE else VISIBLE
        if (warningButtonColor != 0) {
            val color = ContextCompat.getColor(context, warningButtonColor)
            warningIcon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            warningGlyph?.setTextColor(color)
        }
        warningView?.visibility = VISIBLE
    }

    protected fun showInvoiceWarning(message: String?) {
        warningMessage?.text = message
        warningIcon?.visibility = GONE
        warningGlyph?.visibility = GONE
        warningView?.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
    }

    // The warning block reads as its message.
    protected fun bindAmountsWarning() {
        warningView?.contentDescription = warningMessage?.text
    }

    protected fun setupTexts() = bindAmountsWarning()

    // Cards without a warning.
    protected fun setupAmounts(layout: View) {
        layout.findViewById<View>(R.id.invoice_card_warning)?.visibility = GONE
    }

    protected fun setupLayout(view: View) = setupAmounts(view)

    protected fun bindInvoiceData(view: View) {
        setupAmounts(view)
        bindHeader()
    }

    protected fun setupLayoutByContext() {
        bindHeader()
        bindAmountLines()
    }

    protected fun setupLabels() = bindHeader()
    protected fun setupStyles() = bindHeader()
    protected fun bindLabels() = bindHeader()

    protected fun setupAmounts() = bindAmountLines()
    protected fun bindValues() = bindAmountLines()

    // The pay row shows while the card has something to pay.
    protected fun handleShowHideCloseInvoice() {
        pay_withe_app.visibility = if (cardKind() == 2) GONE else VISIBLE
    }

    protected fun setupActions() = handleShowHideCloseInvoice()
    protected fun setupAlerts() = handleShowHideCloseInvoice()

    // The details button shows only when there is a closed invoice to detail.
    protected fun handleShowHideClosedInvoice() {
        btn_see_details?.visibility = if (closedInvoice != null) VISIBLE else GONE
    }

    protected fun setupFooter() {
        footerValueView?.visibility = VISIBLE
    }

    private fun bindHeader() {
        bindTitle(titleView)
        setupLabels(titleView)
        setTopText(titleView)
        bindStatus(titleView)
        bindAmount(headlineView)
        setupSubtitle(headlineView)
        setBottomText(headlineView)
        bindCurrentAmount(headlineView)
        topLine?.let {
            bindTopLine(it)
            setupTopLine(it)
            setTopLine(it)
        }
    }

    private fun bindAmountLines() {
        bindValues(open_invoice_details, secondValueView, footerValueView)
        setupAmounts(open_invoice_details, secondValueView, footerValueView)
        setAmounts(open_invoice_details, secondValueView, footerValueView)
        bindAmounts(open_invoice_details, secondValueView, footerValueView)
        bindContentDescriptions()
        setupContentDescriptions()
        setContentDescriptions()
        bindAccessibility()
    }

    protected open fun bindTitle(view: TypefacedTextView?) {}
    protected open fun setupLabels(view: TypefacedTextView?) {}
    protected open fun setTopText(view: TypefacedTextView?) {}
    protected open fun bindStatus(view: TypefacedTextView?) {}

    protected open fun bindAmount(view: TypefacedTextView?) {}
    protected open fun setupSubtitle(view: TypefacedTextView?) {}
    protected open fun setBottomText(view: TypefacedTextView?) {}
    protected open fun bindCurrentAmount(view: TypefacedTextView?) {}

    protected open fun bindValues(view: TypefacedTextView?, textView: TypefacedTextView?, minimum: TypefacedTextView?) {}
    protected open fun setupAmounts(view: TypefacedTextView?, view1: TypefacedTextView?, view2: TypefacedTextView?) {}
    protected open fun setAmounts(view: TypefacedTextView?, view2: TypefacedTextView?, view3: TypefacedTextView?) {}
    protected open fun bindAmounts(totalView: TypefacedTextView?, amountView: TypefacedTextView?, footerView: TypefacedTextView?) {}

    protected open fun bindTopLine(viewTopLineInvoiceCard: View) = prepareTopLine(viewTopLineInvoiceCard)
    protected open fun setupTopLine(view: View) = prepareTopLine(view)
    protected open fun setTopLine(view: View) = prepareTopLine(view)

    protected open fun bindContentDescriptions() {}
    protected open fun setupContentDescriptions() {}
    protected open fun setContentDescriptions() {}
    protected open fun bindAccessibility() {}

    // The top line is coloured through its GradientDrawable background.
    private fun prepareTopLine(view: View) {
        if (view.background !is GradientDrawable) {
            view.background = GradientDrawable()
        }
    }

    protected val View.bg: GradientDrawable?
        get() = background as? GradientDrawable

    protected fun topLineBackground(view: View): GradientDrawable? = view.bg
    protected fun getTopLineDrawable(view: View): GradientDrawable? = view.bg
    protected fun topLineDrawable(view: View): GradientDrawable? = view.bg

    // Title and colour by the card's kind.
    private fun kindTitle(): String = when (cardKind()) {
        1 -> context.getString(R.string.invoice_card_title_open)
        2 -> context.getString(R.string.invoice_card_title_paid)
        else -> context.getString(R.string.invoice_card_title_closed)
    }

    private fun kindColor(): Int = ContextCompat.getColor(
        context, when (cardKind()) {
            1 -> R.color.invoice_card_open
            2 -> R.color.invoice_card_paid
            else -> R.color.invoice_card_closed
        }
    )

    protected fun getTitlePerType(): String = kindTitle()
    protected fun setTitleColorPerType(): Int = kindColor()
    protected fun getTitle(): String = kindTitle()
    protected fun getTitleColor(): Int = kindColor()
    protected fun titleText(): String = kindTitle()
    protected fun textColor(): Int = kindColor()
    protected fun getTopText(): String = kindTitle()
    protected fun getTopColor(): Int = kindColor()
    protected fun closedTitle(): String = context.getString(R.string.invoice_card_title_closed)
    protected fun getAlternateTopText(): String = closedTitle()
    protected fun pendingMessage(): String = closedTitle()
    protected fun pendingColor(): Int = ContextCompat.getColor(context, R.color.invoice_card_closed)
    protected fun paidMessage(): String = context.getString(R.string.invoice_card_title_paid)
    protected fun paidColor(): Int = ContextCompat.getColor(context, R.color.invoice_card_paid)

    protected fun amountLabel(): String = context.getString(R.string.invoice_card_amount_label)
    protected fun getHeaderText(): String = amountLabel()
    protected fun totalText(): String = amountLabel()
    protected fun getPaidTotalText(): String = context.getString(R.string.invoice_card_paid_total)

    protected fun negativeValueFormat(): String = context.getString(R.string.invoice_card_credit_format)
    protected fun amountFormat(): String = negativeValueFormat()
    protected fun getNegativeFormat(): String = negativeValueFormat()
    protected fun footerFormat(): String = negativeValueFormat()
    protected fun minimumValueFormat(): String = context.getString(R.string.invoice_card_minimum_format)
    protected fun defaultFormat(): String = minimumValueFormat()
    protected fun getAmountFormat(): String = context.getString(R.string.invoice_card_total_format)
    protected fun paymentFormat(): String = context.getString(R.string.invoice_card_paid_format)
    protected fun formatWithCount(): String = context.getString(R.string.invoice_card_installments_format)
    protected fun minimumDescriptionFormat(): String = context.getString(R.string.invoice_card_minimum_description_format)
    protected fun negotiateDescriptionFormat(): String = context.getString(R.string.invoice_card_negotiate_description_format)

    protected fun Double.formatAsCurrency(): String = CURRENCY.format(this)
    protected fun formatAmount(value: Double): String = value.formatAsCurrency()
    protected fun formatCurrency(value: Double): String = value.formatAsCurrency()
    protected fun formatInvoiceValue(value: Double?): String? = value?.formatAsCurrency()
    protected fun formatValue(value: Double?): String? = value?.formatAsCurrency()

    // "Due 10/05" from a yyyy-MM-dd date; a date in another form is shown as it came.
    protected fun formatDueDate(date: String?): String? {
        if (date == null) return null
        val shown = try {
            SimpleDateFormat(DISPLAY_DATE, Locale.getDefault()).format(SimpleDateFormat(SERVICE_DATE, Locale.US).parse(date)!!)
        } catch (e: ParseException) {
            date
        }
        return context.getString(R.string.invoice_card_due_date_format, shown)
    }

    protected fun formatDate(date: String?): String? = formatDueDate(date)
    protected fun getInvoiceExpDateHintPerContext(): String? = formatDueDate(openedInvoice?.dueDate)

    // A line shows the text when it has a value, fading in when animated, and hides otherwise.
    protected fun showWithAnimationOrNot(view: TypefacedTextView?, text: String, value: String?) =
        setupAmountLine(view, text, value, true)

    protected fun bindAmountDescription(view: TypefacedTextView?, text: String, value: String?) =
        setupAmountLine(view, text, value, true)

    protected fun bindAmount(view: TypefacedTextView?, text: String, value: String?) =
        setupAmountLine(view, text, value, true)

    protected fun bindAmountLabel(view: TypefacedTextView?, text: String, value: String?) =
        setupAmountLine(view, text, value, true)

    protected fun setupAmountLine(view: TypefacedTextView?, text: String, value: String?, animate: Boolean) {
        if (view == null) return
        if (value == null) {
            view.visibility = GONE
            return
        }
        view.text = text
        view.visibility = VISIBLE
        if (animate) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(FADE_DURATION).start()
        }
    }

    // The view reads as the minimum-payment description, or as the other one when that is not wanted.
    protected fun setContentDescriptionFor(view: View, minimumDescription: String, otherDescription: String, withMinimum: Boolean) {
        view.contentDescription = if (withMinimum) minimumDescription else otherDescription
    }

    protected fun subtitleView(): TypefacedTextView? = open_invoice_details
    protected fun primaryLabel(): TypefacedTextView? = btn_see_details
    protected fun primaryText(): TypefacedTextView? = open_invoice_details
    protected fun secondaryText(): TypefacedTextView? = btn_see_details

    companion object {
        private const val DRAWABLE = "drawable"
        private const val SERVICE_DATE = "yyyy-MM-dd"
        private const val DISPLAY_DATE = "dd/MM"
        private const val FADE_DURATION = 300L
        private val CURRENCY: NumberFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
    }
}
