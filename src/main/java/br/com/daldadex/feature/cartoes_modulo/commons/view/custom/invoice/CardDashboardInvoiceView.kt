/*
 * Shows up to three invoices (previous, current and next) in a swipeable pager inside a vertical
 * LinearLayout, with a circle page indicator, previous/next buttons, a shimmer loading placeholder
 * and an error card with a retry button. The caller sets the retry listener and the controller,
 * then calls setInvoices. setInvoices builds the adapter, sets up the indicator and paging lock,
 * scrolls to the selected card and reports the first page's state. setLoading, showError and
 * hideError switch visibility among the shimmer, pager, bottom layout and error card. Each page
 * selection goes through PageChangeListener to updateCardState, which enables the controller's
 * actions and records tracking events, so setMyController must come before setInvoices for the
 * first page to reach the controller.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator
import common.AccessibilityTextFormatter
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.claim.BaseClickListener
import common.CardDashboardEvent
import common.CardFeatures
import common.EventTracker
import common.FeatureToggle
import common.InvoiceController
import common.InvoiceNavigator
import o.InvoicePagerAdapter
import common.SelectedCardFinder
import common.onClick

class CardDashboardInvoiceView
@JvmOverloads constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr)
{
    // Assigned in inflateView, which init runs, so both buttons exist before any public method can
    // be called.
    private lateinit var nextCard: TextView
    private lateinit var previousCard: TextView

    // Pixel sizes read once from dimension resources in inflateView and applied later in
    // setInvoices and updateIndicator.
    private var indicatorRadius: Int = 0
    private var indicatorSpacing: Int = 0
    private var pagerMargin: Int = 0
    // Counts retry taps across the life of the view; it is compared with MAX_ERROR_TOLERANCE in
    // handleRetry.
    private var errorCount: Int = 0

    private var shimmerLayout: ShimmerFrameLayout? = null
    private var invoicePager: SmoothTouchControlViewPager? = null
    private var errorCard: CardView? = null
    private var tryAgainButton: TypefacedButtonView? = null
    private var errorDescription: TypefacedTextView? = null
    private var pageIndicator: CirclePageIndicator? = null
    private var bottomLayout: ConstraintLayout? = null

    private var nextPageText: String? = null
    private var previousPageText: String? = null
    private var currentPageText: String? = null
    private var tryAgainText: String? = null
    private var errorAccessibilityText: String? = null

    private var cardsAdapter: InvoicePagerAdapter? = null

    private var retryListener: RetryListener? = null
    private var controller: InvoiceController? = null

    // inflateView must run first so the child views exist; updateVisibility then hides the whole
    // view when the invoice feature toggle is off.
    init {
        inflateView()
        updateVisibility()
    }

    private fun inflateView() {

        // Inflated without a parent, so the layout is attached only by the addView call at the end
        // of this method.
        val view = View.inflate(context, R.layout.new_card_dashboard_invoice_view, null)

        shimmerLayout = view.findViewById(R.id.invoice_shimmer_manager)
        invoicePager = view.findViewById(R.id.invoice_cards)
        errorCard = view.findViewById(R.id.card_invoice_error)

        tryAgainButton = view.findViewById(R.id.try_again_invoice_button)
        tryAgainButton?.setOnClickListener(object : BaseClickListener() {
            override fun onViewClick(view: View) {
                handleRetry()
            }
        })

        errorDescription = view.findViewById(R.id.content_invoice_erro_description_text)

        pageIndicator = view.findViewById(R.id.invoice_pager_indicator)

        nextPageText = context.getString(R.string.card_dashboard_invoice_next_page)
        previousPageText = context.getString(R.string.card_dashboard_invoice_previous_page)
        currentPageText = context.getString(R.string.card_dashboard_invoice_current_page)
        tryAgainText = context.getString(R.string.invoice_card_invoice_erro_description_try_again)
        errorAccessibilityText = context.getString(R.string.invoice_card_error_accessibility_text)

        pagerMargin = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_pager_margin)
        indicatorRadius = resources.getDimensionPixelSize(R.dimen.default_corner_radius_6_dp)
        indicatorSpacing = resources.getDimensionPixelSize(R.dimen.default_size_8_dp)

        nextCard = view.findViewById(R.id.nextCard)
        nextCard.onClick({ nextPage() })

        previousCard = view.findViewById(R.id.previousCard)
        previousCard.onClick({ previousPage() })

        // The navigation buttons are made visible only when CardFeatures allows it; otherwise they
        // keep the visibility set in the layout.
        if (CardFeatures.isNavigationVisible(context)) {
            previousCard.visibility = VISIBLE
            nextCard.visibility = VISIBLE
        }
        bottomLayout = view.findViewById(R.id.bottom_layout)

        addView(view)
    }

    // Builds a new adapter from the three invoice slots, attaches it with a page listener, then
    // refreshes the indicator, paging lock, selected page and action state, in that order.
    fun setInvoices(previousInvoice: InvoiceItemModel?, model: InvoiceItemModel?, nextInvoice: InvoiceItemModel?,
                    scrollView: NestedScrollView?, invoiceClickListener: InvoiceNavigator?,
                    activity: BaseInvoiceCardView.OnMoreDetailClickListener?) {

        invoicePager?.pageMargin = pagerMargin
        // With clipToPadding off, neighbouring pages can be drawn inside the pager's padding, and
        // pageMargin sets the gap between them.
        invoicePager?.clipToPadding = false
        invoicePager?.isSaveEnabled = false

        cardsAdapter = InvoicePagerAdapter(context, previousInvoice, model, nextInvoice, scrollView, invoiceClickListener, activity)

        invoicePager?.apply {
            adapter = cardsAdapter
            addOnPageChangeListener(PageChangeListener())
            // Keeps pages up to two positions away alive, so with three invoices all three page
            // views stay attached; pageAt relies on this to reach children 0 to 2.
            offscreenPageLimit = CONTROLS_IN_CASURAL_SITUATION
        }

        updateIndicator()
        updatePagingState()
        scrollToSelectedCard()
        // Reports page 0 right away, because the listener only reacts to later selections.
        updateCardState(0)
    }

    // With more than one page, the buttons are enabled and the indicator is bound to the pager;
    // with zero or one page, the buttons are disabled and the indicator turns INVISIBLE, keeping
    // its space. Nothing changes when no adapter is set yet.
    private fun updateIndicator() {
        if (cardsAdapter != null) {
            if ((cardsAdapter?.count ?: 0) > 1) {
                previousCard.isEnabled = true
                nextCard.isEnabled = true
                pageIndicator?.visibility = View.VISIBLE
                pageIndicator?.setExtraSpacing(indicatorSpacing)
                pageIndicator?.setPaintFillRadius(indicatorRadius)
                pageIndicator?.setViewPager(invoicePager)
            } else {
                previousCard.isEnabled = false
                nextCard.isEnabled = false
                pageIndicator?.visibility = INVISIBLE
            }
            pageIndicator?.requestLayout()
        }
    }

    private fun scrollToSelectedCard() {
        // Posted so that it runs after the pager has created its page views; only then can the
        // adapter's card views be searched.
        invoicePager?.post(object : Runnable {
            override fun run() {
                val selectedCardFinder = SelectedCardFinder()
                val selectedCardIndex = selectedCardFinder.findSelectedIndex(cardsAdapter?.getCardViews() as List<BaseInvoiceCardView>)
                // An index of 0 or below leaves the pager on the first page. A smooth move to a
                // later index also fires onPageSelected, which updates the card state again.
                if (selectedCardIndex > 0) {
                    // scroll slower to the selected card, then restore the normal speed
                    invoicePager?.setScrollDurationFactor(3.0)
                    invoicePager?.setCurrentItem(selectedCardIndex, true)
                    invoicePager?.setScrollDurationFactor(1.0)
                    updateAccessibility()
                }
            }
        })
    }

    // Maps the current item to the indicator's spoken description and to which child stays in the
    // accessibility tree. Item 1 exposes only the second child and item 2 only the third; any
    // other value falls back to page 0 and the first child.
    private fun updateAccessibility() {

        var description = pageDescription(0)

        var importantCurrent = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        var importantNext = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        var importantPrevious = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        if (invoicePager?.currentItem == 1) {
            description = pageDescription(1)

            importantCurrent = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            importantNext = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            importantPrevious = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        } else if (invoicePager?.currentItem == 2) {
            description = pageDescription(2)

            importantCurrent = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            importantNext = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            importantPrevious = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        pageIndicator?.contentDescription = description
        val curr = pageAt(0)
        val next = pageAt(1)
        val prev = pageAt(2)
        curr?.importantForAccessibility = importantCurrent
        next?.importantForAccessibility = importantNext
        prev?.importantForAccessibility = importantPrevious

    }

    // Builds a one-based position from the string pattern; for example, pageIndex 1 with three
    // pages passes 2 and 3.
    private fun pageDescription(pageIndex: Int): String {
        return String.format(
                resources.getString(R.string.card_dashboard_invoice_page_pattern),
                pageIndex + 1,
                cardsAdapter?.count
        )
    }

    // Returns null when the pager has no child at that index.
    private fun pageAt(index: Int): CardDashboardInvoicePageView? {
        return (invoicePager?.getChildAt(index) as CardDashboardInvoicePageView?)
    }

    // When CardFeatures locks paging, swipes are disabled and the accessibility state is set once
    // here. Otherwise swiping stays enabled.
    private fun updatePagingState() {
        val pagingLocked = CardFeatures.isPagingLocked(context)
        if (pagingLocked) {
            updateAccessibility()
        }
        invoicePager?.setPagingEnabled(!pagingLocked)
    }

    // Every tap is counted, even when no listener is set. The error card is hidden and the retry
    // is forwarded only when a listener exists. On the third tap (MAX_ERROR_TOLERANCE is 3) the
    // button is removed and the description switches to tryAgainText.
    private fun handleRetry() {
        errorCount += 1
        if (retryListener != null) {
            errorCard?.visibility = View.GONE
            retryListener?.onRetry()
        }
        if (errorCount >= MAX_ERROR_TOLERANCE) {
            tryAgainButton?.visibility = View.GONE
            errorDescription?.text = tryAgainText
        }
    }

    // The pager and bottom layout become INVISIBLE rather than GONE, so they keep their space
    // while the error card is shown.
    fun showError() {
        errorCard?.visibility = View.VISIBLE
        shimmerLayout?.visibility = View.GONE
        invoicePager?.visibility = View.INVISIBLE
        bottomLayout?.visibility = View.INVISIBLE
        pageIndicator?.visibility = GONE
        updateErrorAccessibility()
    }

    // The indicator is not shown again here; it stays hidden until updateIndicator runs in
    // setInvoices.
    fun hideError() {
        invoicePager?.visibility = View.VISIBLE
        bottomLayout?.visibility = View.VISIBLE
        errorCard?.visibility = View.GONE
    }

    private fun updateErrorAccessibility() {
        // Uses the error accessibility string as a format pattern, filled with the error text
        // shown at that moment.
        val description = String.format(errorAccessibilityText.toString(), errorDescription?.text)
        errorDescription?.contentDescription = description
    }

    fun setRetryListener(retryListener: RetryListener?) {
        this.retryListener = retryListener
    }

    fun setMyController(activity: InvoiceController) {
        this.controller = activity
    }

    // Stops on an empty card list. Otherwise the controller's actions are enabled when either
    // invoice on the selected card allows an action. With no adapter, actionEnabled is false, so
    // the actions are disabled. Every call, including the first one from setInvoices, records a
    // swipe event and a showing event with the formatted due-date text.
    private fun updateCardState(selectedCard: Int) {
        val cardViews = cardsAdapter?.getCardViews()

        if (cardViews?.size == 0) {
            return
        }

        val selectedInvoice = cardViews?.get(selectedCard)

        val actionEnabled = selectedInvoice?.getPrimaryInvoice()?.isActionEnabled() == true ||
                selectedInvoice?.getSecondaryInvoice()?.isActionEnabled() == true

        controller?.setActionsEnabled(actionEnabled)

        val eventTracker = EventTracker.instance

        val eventEnum = CardDashboardEvent.CARD_DASHBOARD_SWIPE_INVOICE
        eventTracker.trackSwipe(eventEnum)

        val showingEvent = CardDashboardEvent.CARD_DASHBOARD_SHOWING_INVOICE

        val formattedDueDate = AccessibilityTextFormatter.instance
                .format(selectedInvoice?.getDueDateView()?.text.toString())

        eventTracker.trackShowing(showingEvent, formattedDueDate)
    }

    // Loading hides everything except the shimmer and disables the controller's actions. Finishing
    // brings back only the pager and bottom layout; the actions come back through updateCardState.
    fun setLoading(loading: Boolean) {
        if (loading) {
            shimmerLayout?.visibility = View.VISIBLE
            shimmerLayout?.startShimmer()
            invoicePager?.visibility = View.INVISIBLE
            pageIndicator?.visibility = GONE
            bottomLayout?.visibility = View.INVISIBLE
            errorCard?.visibility = View.GONE
            controller?.setActionsEnabled(false)
        } else {
            bottomLayout?.visibility = View.VISIBLE
            invoicePager?.visibility = View.VISIBLE
            shimmerLayout?.visibility = View.GONE
            shimmerLayout?.stopShimmer()
        }
    }

    private fun updateVisibility() {
        val visibility = if (FeatureToggle.isInvoiceEnabled()) View.VISIBLE else View.GONE
        this.visibility = visibility
    }

    // Uses one-based announcements. For example, with three pages on item 2, isLast is true, "3 of
    // 3" is announced and the pager does not move. From item 0 it moves to item 1 and announces "2
    // of 3".
    private fun nextPage() {
        val current = invoicePager?.currentItem ?: 0
        val maxPages = cardsAdapter?.count ?: 0
        val isLast = invoicePager?.currentItem ?: 0 == maxPages - 1
        if (isLast) {
            invoicePager?.announceForAccessibility(pageDescription(invoicePager?.currentItem ?: 0))
            return
        }

        if (current < maxPages) {
            invoicePager?.setCurrentItem(current + 1)
        }
        invoicePager?.announceForAccessibility(pageDescription(invoicePager?.currentItem ?: 0))
        updateAccessibility()
    }

    // Here isLast is true on item 0, which announces page 1 and returns. Otherwise the pager moves
    // back one item, announces the new position and refreshes accessibility.
    private fun previousPage() {
        val current = invoicePager?.currentItem ?: 0
        val isLast = invoicePager?.currentItem ?: 0 == 0
        if (isLast) {
            invoicePager?.announceForAccessibility(pageDescription(invoicePager?.currentItem ?: 0))
            return
        }

        if (current > 0) {
            invoicePager?.setCurrentItem(current - 1)
        }
        invoicePager?.announceForAccessibility(pageDescription(invoicePager?.currentItem ?: 0))
        updateAccessibility()
    }

    // Always reports VERTICAL, whatever orientation the attributes set.
    override fun getOrientation(): Int = VERTICAL

    // Called from handleRetry when the user taps the retry button and a listener is set.
    interface RetryListener {
        fun onRetry()
    }

    // Only page selection matters here; it sends the new position to updateCardState.
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

        override fun onPageSelected(p0: Int) { updateCardState(p0) }

        override fun onPageScrollStateChanged(p0: Int) {}
    }

    companion object {
        private const val MAX_ERROR_TOLERANCE = 3
        /**
         * Used as the pager's offscreen page limit.
         */
        private const val CONTROLS_IN_CASURAL_SITUATION = 2
    }
}
