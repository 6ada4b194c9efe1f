/*
 * Concrete none-value card that, when constructed, copies resource strings, a dimension and colors
 * into inherited fields and registers itself for view-change events through its private notifier.
 * build then runs onFinishInflate, which inflates the layout once and fires that notifier so that
 * onViewChanged resolves the child views by id, ending in setupNoneValueLayout. Only the code
 * constructor exists, so instances come from build rather than from layout XML.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;
import common.ContextResourceProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class ClosedInvoiceWithNoneValue_
    extends ClosedInvoiceWithNoneValue
    implements ViewFinder, ViewChangeListener {

    /**
     * Set before inflating, so later onFinishInflate calls skip straight to the super call without
     * attaching the children again or re-firing the notifier.
     */
    private boolean inflated = false;
    /**
     * Owned per instance; it holds the listener registered in initResources and is fired once,
     * after the first inflation.
     */
    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();

    public ClosedInvoiceWithNoneValue_(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse openInvoice, CardInvoiceResumeResponse closedInvoice, String menuButton) {
        // Resources are loaded only after super returns, because getContext depends on the context
        // the view constructor stores.
        super(context, card, openInvoice, closedInvoice, menuButton);
        initResources();
    }

    /**
     * Returns the parent type, but the object is an inflated ClosedInvoiceWithNoneValue_, since
     * onFinishInflate runs before the return.
     */
    public static ClosedInvoiceWithNoneValue build(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse openInvoice, CardInvoiceResumeResponse closedInvoice, String menuButton) {
        ClosedInvoiceWithNoneValue_ instance = new ClosedInvoiceWithNoneValue_(context, card, openInvoice, closedInvoice, menuButton);
        instance.onFinishInflate();
        return instance;
    }

    // Inflates the layout only once, then lets registered listeners bind their views.
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            // Fires after inflation so that onViewChanged finds the children; firing earlier would
            // leave every looked-up field null and the later addView calls would fail.
            overlayInfo.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initResources() {
        // The swap, registration and restore must stay in this order: registering outside the swap
        // would attach the listener to whichever notifier was current instead of overlayInfo.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(overlayInfo);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The keys are the negative-value ones shared with that variant; noValueStatusText and
        // accentColor are the values this card's overrides display.
        amountLabel = resources.getString(R.string.closed_invoice_with_negative_value_amount_label);
        infoText = resources.getString(R.string.closed_invoice_with_negative_value_info_text);
        noValueAmountLabel = resources.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        closedPeriodLabel = resources.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        installmentMessageFormat = resources.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        minimumAmountMessageFormat = resources.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        remainingDaysLabel = resources.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        noValuePeriodLabel = resources.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        limitLabel = resources.getString(R.string.closed_invoice_with_negative_value_limit_label);
        availableLimitLabel = resources.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        valueStatusText = resources.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        noValueStatusText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        fullValueText = resources.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        errorMessage = resources.getString(R.string.closed_invoice_with_negative_value_error_message);
        amountsContentDescriptionFormat = resources.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        cardTopHeight = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        midgroundColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        closedTopColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        accentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        foregroundColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        contextResource = ContextResourceProvider.obtain(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A missing id returns null, and the cast to T is unchecked, so a type mismatch fails at
        // the caller.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        headerContainer = (FrameLayout) hasViews.internalFindViewById(R.id.virtualcard_invoice_header_container);
        compositionContainer = (FrameLayout) hasViews.internalFindViewById(R.id.virtualcard_invoice_composition_container);
        cycleMessageView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_cycle_message_view);
        remainingDaysAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_remaining_days_amount_view);
        netAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_net_amount_view);
        fullAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_full_amount_view);
        minimumAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_minimum_amount_view);
        minimumAmountInvisibleView = hasViews.internalFindViewById(R.id.virtualcard_invoice_minimum_amount_invisible_view);
        // Builds the sections only after all eight fields are set, since it adds views to both
        // containers.
        setupNoneValueLayout();
    }
}
