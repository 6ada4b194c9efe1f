/*
 * Builds the below-minimum previous-invoice card from code. The constructor calls init_, which
 * registers the instance on its own notifier and fills the parent's resource fields. build then
 * calls onFinishInflate, which inflates the card layout once and fires the notifier. That runs
 * onViewChanged, which binds the containers and text views and then calls initViews to add the
 * extra rows into those containers.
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

public final class PreviousPayedInvoiceWithValueLowerThanMinimum_
        extends PreviousPayedInvoiceWithValueLowerThanMinimum
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from inflating the layout and notifying listeners more than once.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier owned by this instance; init_ makes it current just long enough to register this
     * card.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * init_ runs right after super, so resource fields are set before use; child view fields stay
     * null until onFinishInflate.
     */
    public PreviousPayedInvoiceWithValueLowerThanMinimum_(Context context, CardInvoiceResumeResponse previousResponse, CardInvoiceResumeResponse currentResponse, CardInvoiceResumeResponse totalResponse, String code) {
        super(context, previousResponse, currentResponse, totalResponse, code);
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithValueLowerThanMinimum build(Context context, CardInvoiceResumeResponse previousResponse, CardInvoiceResumeResponse currentResponse, CardInvoiceResumeResponse totalResponse, String code) {
        PreviousPayedInvoiceWithValueLowerThanMinimum_ instance_ = new PreviousPayedInvoiceWithValueLowerThanMinimum_(context, previousResponse, currentResponse, totalResponse, code);
        // A view created in code gets no framework onFinishInflate call, so build makes it to
        // inflate the layout and bind the children.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the card layout with this view as its root, so its children attach directly
            // to the card.
            inflate(getContext(), R.layout.layout_closed_invoice_with_negative_value_2, this);
            // Calls onViewChanged on this instance, which was registered in init_.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this card's notifier the static current one and keeps the old one for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        // Registration goes to the current notifier, so it relies on the swap above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each string, dimension and color here is read once per instance into a field the parent
        // class declares.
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
        // getDimensionPixelSize rounds to whole pixels, never turning a nonzero size into 0.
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
        // Delegates to findViewById on this view; ids not in the layout yield null.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast needs the layout to hold that exact view type under the id, or a
        // ClassCastException is thrown.
        firstLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.card_container));
        secondLineContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.details_container));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.header_view_4));
        messageView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_2));
        detailLabelView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view));
        detailValueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.total_view));
        extraDetailView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.footer_view));
        separator = (hasViews.internalFindViewById(R.id.divider_6));
        // Runs after all lookups, since initViews adds rows into the two containers found above.
        initViews();
    }

}
