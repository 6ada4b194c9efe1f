/*
 * Builds the above-total previous-invoice card from code or from XML. Either constructor calls
 * init_, which registers the instance as a listener on its own notifier. init_ then fills the
 * parent's resource fields with strings, a dimension, colors and a theme. onFinishInflate inflates
 * the card layout once and fires the notifier. onViewChanged then binds the containers and text
 * views and calls initViews, which adds the extra rows into those containers. For a card made in
 * code, build makes that onFinishInflate call.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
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

public final class PreviousPayedInvoiceWithValueGreaterThanTotal_
        extends PreviousPayedInvoiceWithValueGreaterThanTotal
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated and listeners are notified only on the first onFinishInflate
     * call; a repeat would add a second set of children.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier that is current only while init_ runs, so it holds just this instance
     * as listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Used when the view is declared in XML: the framework calls onFinishInflate itself after
     * inflation, so build is not involved on this path.
     */
    public PreviousPayedInvoiceWithValueGreaterThanTotal_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * The four arguments after the context go to super in the order received; init_ runs only
     * after super returns.
     */
    public PreviousPayedInvoiceWithValueGreaterThanTotal_(Context context, CardInvoiceResumeResponse priorProduct,
                                                          CardInvoiceResumeResponse invoice, CardInvoiceResumeResponse currentProduct, String invoiceResponse) {
        super(context, priorProduct, invoice, currentProduct, invoiceResponse);
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithValueGreaterThanTotal build(Context context,
                                                                      CardInvoiceResumeResponse priorProduct, CardInvoiceResumeResponse invoice,
                                                                      CardInvoiceResumeResponse currentProduct, String invoiceResponse) {
        PreviousPayedInvoiceWithValueGreaterThanTotal_ instance_ =
                new PreviousPayedInvoiceWithValueGreaterThanTotal_(context,
                        priorProduct, invoice, currentProduct, invoiceResponse);
        // A view constructed in code gets no framework onFinishInflate call, so build makes it to
        // inflate the layout and bind the children.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Using this as the root attaches the inflated children directly to the card.
            inflate(getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            // Triggers onViewChanged on this instance, the listener registered in init_.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this card's notifier in as the static current one and keeps the old one so it can
        // be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        // The static register call attaches to the current notifier, so it depends on the swap
        // above having run.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These values are read once per instance and stored in fields the parent class declares.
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
        // getDimensionPixelSize rounds to whole pixels, keeping a nonzero size at least 1.
        cardDimension = resources_.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        secondaryTextColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        belowMinimumColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        aboveTotalColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        statusColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        cardTheme = ThemeHelper.getTheme(getContext(), null);
        // Restores the earlier notifier so later views do not register on this card's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to findViewById on this view; an id absent from the layout yields null.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast needs the layout to hold that exact view type under the id, or a
        // ClassCastException is thrown here.
        firstLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.card_container));
        secondLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.details_container));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.header_view_4));
        messageView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_2));
        detailLabelView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view));
        detailValueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.total_view));
        extraDetailView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.footer_view));
        separator = (hasViews.internalFindViewById(R.id.divider_6));
        // initViews adds rows into the containers found above, so it has to run after these
        // assignments.
        initViews();
    }

}
