/*
 * Builds a previous-paid-invoice card from code. The constructor calls init_, which registers the
 * instance as a view-changed listener on its own notifier. It then loads strings, a dimension,
 * colors and a theme into fields the parent class declares. build then calls onFinishInflate,
 * which inflates the card layout into the view and fires the notifier. That runs onViewChanged,
 * which looks up the child views and then calls afterViews. So by the time afterViews runs here,
 * both the resource fields and the child view fields are assigned.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import androidx.core.content.ContextCompat;
import support.ThemeHelper;

public final class PreviousPayedInvoiceWithTotalValue_
    extends PreviousPayedInvoiceWithTotalValue
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and listeners are notified at most once,
     * even if the method is called again; a second pass would attach a duplicate set of children.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier owned by this instance; only listeners registered while it is the current notifier
     * in init_ are told when the layout is ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * init_ runs right after super, so the resource fields are set before any other code touches
     * the instance; the child view fields stay null until onFinishInflate runs.
     */
    public PreviousPayedInvoiceWithTotalValue_(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        super(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithTotalValue build(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        PreviousPayedInvoiceWithTotalValue_ instance_ = new PreviousPayedInvoiceWithTotalValue_(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
        // A view created in code never gets the framework's onFinishInflate call, so build calls
        // it directly; that call is what inflates the layout and binds the children.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            // Calls onViewChanged on each listener registered on this notifier, which is this
            // instance, so child lookups happen right after inflation.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, including repeat calls that skip
        // inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one and keeps the old one, so it can
        // be put back at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        // The static register call adds the listener to whichever notifier is current, which is
        // why the swap above has to come first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each string, dimension and color below is read once at construction and kept in a field.
        cardTitle = resources_.getString(R.string.closed_invoice_with_negative_value_amount_label);
        cardSubtitle = resources_.getString(R.string.closed_invoice_with_negative_value_info_text);
        statusLabel = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        paidValueFormat = resources_.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        dueLabel = resources_.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        closingLabel = resources_.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        openLabel = resources_.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        closedLabel = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        paidLabel = resources_.getString(R.string.closed_invoice_with_negative_value_limit_label);
        belowMinimumLabel = resources_.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        overdueLabel = resources_.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        aboveTotalLabel = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        partialLabel = resources_.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        totalLabel = resources_.getString(R.string.closed_invoice_with_negative_value_error_message);
        contentDescriptionFormat = resources_.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        // getDimensionPixelSize rounds to whole pixels, and a nonzero size is never rounded down
        // to 0.
        cardDimension = resources_.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        // ContextCompat.getColor returns the resolved color as a packed ARGB int.
        secondaryTextColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        belowMinimumColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        aboveTotalColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        statusColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        cardTheme = ThemeHelper.getTheme(getContext(), null);
        // Puts the earlier notifier back, so views built afterwards do not register on this card's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookups go through findViewById on this view, so an id that is not in the inflated layout
     * yields null.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Each cast assumes the layout holds a view of exactly that type under that id; any other type
     * throws ClassCastException here.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        firstLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.card_container));
        secondLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.details_container));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.header_view_4));
        messageView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_2));
        detailLabelView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view));
        detailValueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.total_view));
        extraDetailView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.footer_view));
        separator = hasViews.internalFindViewById(R.id.divider_6);
        // Called last, so it sees every child field assigned above.
        afterViews();
    }

}
