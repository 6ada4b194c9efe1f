/*
 * Builds an OpenInvoiceWithPositiveValue card in code and fills its inherited fields before
 * content is bound. The constructor runs init_, which loads strings, a dimension, colors and a
 * drawable and registers the view with its own notifier. create calls onFinishInflate, which
 * inflates layout_closed_invoice_with_none_value_2 into the card once and fires the notifier. The
 * notifier's onViewChanged callback assigns the containers and text views and then calls
 * inflateContent.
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
import support.DrawableResolver;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;

/**
 * ViewFinder gives the notifier access to children by id, and ViewChangeListener receives
 * onViewChanged after inflation.
 */
public final class OpenInvoiceWithPositiveValue_ extends OpenInvoiceWithPositiveValue implements ViewFinder, ViewChangeListener {
    /**
     * Keeps inflation and binding to a single run.
     */
    private boolean extrasLoaded;
    /**
     * Notifier belonging to this card; it is made current in init_ and used for dispatch in
     * onFinishInflate.
     */
    private final ViewChangeNotifier viewInjector;

    public OpenInvoiceWithPositiveValue_(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        super(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
        this.extrasLoaded = false;
        this.viewInjector = new ViewChangeNotifier();
        // Resource fields are set here, ahead of onFinishInflate, so inflateContent can use them.
        this.init_();
    }

    @Override
    public void onFinishInflate() {
        // The flag is raised before inflating, so any later call only reaches
        // super.onFinishInflate.
        if (!this.extrasLoaded) {
            this.extrasLoaded = true;
            // Attaches the inflated children to this card so internalFindViewById can find them.
            inflate(this.getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            // Reaches onViewChanged below through the listener registered in init_.
            this.viewInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's injector is active while resources are bound; the previous one is restored afterwards
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(this.viewInjector);
        Resources resources_ = this.getContext().getResources();
        // Registered while this card's notifier is current, tying it to notifyViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.titleText = resources_.getString(R.string.closed_invoice_with_negative_value_amount_label);
        this.labelText = resources_.getString(R.string.closed_invoice_with_negative_value_info_text);
        this.amountLabel = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        this.paymentFormat = resources_.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        this.detailLabel = resources_.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        this.closingLabel = resources_.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        this.minimumFormat = resources_.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        this.dueFormat = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        this.dueDetailFormat = resources_.getString(R.string.closed_invoice_with_negative_value_limit_label);
        this.emptyLabel = resources_.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        this.contactPhone = resources_.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        this.closedLabel = resources_.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        this.statusText = resources_.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        this.noInvoiceText = resources_.getString(R.string.closed_invoice_with_negative_value_error_message);
        this.contentFormat = resources_.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        this.cardPadding = resources_.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        this.primaryColor = ContextCompat.getColor(this.getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        this.secondaryColor = ContextCompat.getColor(this.getContext(), R.color.amount_formatter_color_2);
        this.accentColor = ContextCompat.getColor(this.getContext(), R.color.pfm_statement_release_item_view_text_color);
        this.textColor = ContextCompat.getColor(this.getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        this.borderColor = ContextCompat.getColor(this.getContext(), R.color.transparent);
        this.background = DrawableResolver.resolveDrawable(this.getContext(), null);
        // Puts the previous notifier back, so the swap stays local to init_.
        ViewChangeNotifier.replaceNotifier(previousInjector);
    }

    /**
     * Android does not call onFinishInflate for a view constructed in code, so create calls it to
     * inflate and bind before returning the card.
     */
    public static OpenInvoiceWithPositiveValue create(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        OpenInvoiceWithPositiveValue_ instance_ = new OpenInvoiceWithPositiveValue_(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no child has the id.
        return this.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A view of another type under one of these ids throws ClassCastException; a missing id
        // leaves the field null.
        this.cardContainer = (FrameLayout)hasViews.internalFindViewById(R.id.card_container);
        this.detailsContainer = (FrameLayout)hasViews.internalFindViewById(R.id.details_container);
        this.headerView = (TypefacedTextView)hasViews.internalFindViewById(R.id.header_view_4);
        this.titleView = (TypefacedTextView)hasViews.internalFindViewById(R.id.title_view_2);
        this.valueView = (TypefacedTextView)hasViews.internalFindViewById(R.id.title_view);
        this.totalView = (TypefacedTextView)hasViews.internalFindViewById(R.id.total_view);
        this.footerView = (TypefacedTextView)hasViews.internalFindViewById(R.id.footer_view);
        this.separatorView = hasViews.internalFindViewById(R.id.divider_6);
        // Called last because inflateContent adds views to cardContainer and detailsContainer,
        // which must already be assigned here.
        this.inflateContent();
    }
}
