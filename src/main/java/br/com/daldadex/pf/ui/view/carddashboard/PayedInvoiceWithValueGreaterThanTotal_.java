/*
 * Wires the card of the class above to its resources and layout. Each constructor calls
 * loadResources, which fills the base-class text, format, size and color fields. While it does so,
 * overlayHelper is swapped in as the current ViewChangeNotifier and this view is registered as a
 * listener. onFinishInflate inflates the outer layout into this view once and calls
 * notifyViewChanged. onViewChanged receives a ViewFinder, looks up the containers and text views
 * by id, and only then calls inflateViews, which needs those containers. create covers
 * programmatic construction, where onFinishInflate has to be called by hand.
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

import support.CardStyles;
import o.ViewChangeListener;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PayedInvoiceWithValueGreaterThanTotal_ extends PayedInvoiceWithValueGreaterThanTotal implements ViewFinder, ViewChangeListener {
    /**
     * Guards onFinishInflate so the outer layout is inflated into this view at most once, even if
     * the method runs again.
     */
    private boolean alreadyInflated = false;
    /**
     * Per-instance notifier installed around resource loading and handed this view once its layout
     * exists.
     */
    private final ViewChangeNotifier overlayHelper = new ViewChangeNotifier();

    public PayedInvoiceWithValueGreaterThanTotal_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs after super so the base fields exist; inflation waits for onFinishInflate, which
        // the framework calls for views built from XML.
        loadResources();
    }

    public PayedInvoiceWithValueGreaterThanTotal_(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        super(context, card1, card2, card3, name);
        loadResources();
    }

    /**
     * The framework calls onFinishInflate only for XML-inflated views, so this factory calls it
     * itself; without that call the outer layout would not be inflated.
     */
    public static PayedInvoiceWithValueGreaterThanTotal create(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        PayedInvoiceWithValueGreaterThanTotal_ invoice_ = new PayedInvoiceWithValueGreaterThanTotal_(context, card1, card2, card3, name);
        invoice_.onFinishInflate();
        return invoice_;
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            // Passing this as root attaches the inflated children directly to this view.
            inflate(getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            this.overlayHelper.notifyViewChanged(this);
        }
        // The super call runs on every invocation, including repeats that skip inflation.
        super.onFinishInflate();
    }

    private void loadResources() {
        // replaceNotifier returns the notifier it replaced, which is restored at the end so the
        // swap lasts only for this registration.
        ViewChangeNotifier taskParcel = ViewChangeNotifier.replaceNotifier(this.overlayHelper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.buttonText = resources.getString(R.string.closed_invoice_with_negative_value_amount_label);
        this.titleText = resources.getString(R.string.closed_invoice_with_negative_value_info_text);
        this.delayedPaymentText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        this.amountFormat = resources.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        this.dueDateFormat = resources.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        this.secondDueDateFormat = resources.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        this.delayedPaymentAltText = resources.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        this.advancePaymentText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        this.advancePaymentAltText = resources.getString(R.string.closed_invoice_with_negative_value_limit_label);
        this.breaksPaymentText = resources.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        this.lowerThanMinimumText = resources.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        this.greaterThanTotalText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        this.breaksPaymentAltText = resources.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        this.bankPaymentText = resources.getString(R.string.closed_invoice_with_negative_value_error_message);
        this.contentDescriptionFormat = resources.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        // getDimensionPixelSize converts the dimension to whole pixels for cornerRadius.
        this.cornerRadius = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        // Colors go through ContextCompat.getColor so they resolve against the context's theme
        // where the platform supports it.
        this.highlightColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        this.accentColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        this.textAccentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        this.startColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        this.transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.cardStyle = CardStyles.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(taskParcel);
    }

    @Override // o.ViewFinder
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override // o.ViewChangeListener
    public void onViewChanged(ViewFinder extTaskCallbakHasResult) {
        this.largeBodyLayout = (FrameLayout) extTaskCallbakHasResult.internalFindViewById(R.id.card_container);
        this.smallBodyLayout = (FrameLayout) extTaskCallbakHasResult.internalFindViewById(R.id.details_container);
        this.dueDateText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(R.id.header_view_4);
        this.totalText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(R.id.title_view_2);
        this.titleSpanText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(R.id.title_view);
        this.valueSpanText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(R.id.total_view);
        this.footerText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(R.id.footer_view);
        this.markerView = extTaskCallbakHasResult.internalFindViewById(R.id.divider_6);
        inflateViews();
    }
}
