/*
 * Fills CardDashboardInvoiceView's view and resource fields and wires its retry button. The
 * constructors read the strings and pixel sizes the base class uses, and register this view with a
 * private notifier. The first onFinishInflate inflates the layout into this view and fires that
 * notifier, which calls onViewChanged to look up the views. Resources are read at construction but
 * views only after inflation, so bind and the other view methods work only once inflation has
 * finished.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewListeners;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class CardDashboardInvoiceView_ extends CardDashboardInvoiceView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Makes sure the layout is inflated and bound only on the first onFinishInflate.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();


    public CardDashboardInvoiceView_(Context context) {
        super(context);
        injectResources();
    }

    public CardDashboardInvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectResources();
    }

    public CardDashboardInvoiceView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectResources();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.card_dashboard_invoice_view, this);
            overlayInfo.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectResources() {
        // The listener is registered while this instance's notifier is the active one, and the
        // previous notifier is put back before the resource reads.
        ViewChangeNotifier previousInfo = ViewChangeNotifier.replaceNotifier(overlayInfo);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousInfo);
        defaultDescription = resources_.getString(R.string.accessibility_carddashboard_invoice_swipe_card_default);
        alternateDescription = resources_.getString(R.string.accessibility_carddashboard_invoice_swipe_card_highlight);
        retryMessage = resources_.getString(R.string.carddashboard_invoice_error_label);
        formatString = resources_.getString(R.string.accessibility_carddashboard_error);
        // Dimension values are turned into whole pixels for the pager margin and for the
        // indicator's radius and spacing.
        pageMargin = resources_.getDimensionPixelSize(R.dimen.card_dashboard_padding_top);
        indicatorRadius = resources_.getDimensionPixelSize(R.dimen.indicator_paint_fill_radius);
        indicatorSpacing = resources_.getDimensionPixelSize(R.dimen.indicator_extra_spacing);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        shimmerLayout = hasViews.internalFindViewById(R.id.shimmer_layout);
        viewPager = hasViews.internalFindViewById(R.id.invoice_view_pager);
        pageIndicator = hasViews.internalFindViewById(R.id.page_indicator);
        errorCard = hasViews.internalFindViewById(R.id.error_card);
        retryButton = hasViews.internalFindViewById(R.id.button_retry);
        messageText = hasViews.internalFindViewById(R.id.text_message);
        // A layout without the retry button gets no click handler; each click goes to onFailure.
        if (retryButton!= null) {
            ViewListeners.setOnClickListener(retryButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardDashboardInvoiceView_.this.onFailure();
                }
            });
        }
        // Visibility is applied as soon as the views are bound, before any call to bind.
        updateVisibility();
    }

}
