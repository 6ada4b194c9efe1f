/*
 * Produces a PreviousPayedInvoiceEqualGreaterMinimumLowerTotal card whose children are bound from
 * the shared shell layout, whether it is built in code through create or from XML through the
 * AttributeSet constructor. Both constructors load strings, a dimension and colors into inherited
 * fields and register the view with its own notifier before anything is inflated. onFinishInflate
 * inflates the shell once and notifies the helper with this view. onViewChanged then finds the
 * containers and text views by id and hands off to setupViews. The order resources, inflation,
 * lookup, setup must hold because each step reads what the one before it set.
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

import androidx.core.content.ContextCompat;
import common.TintHelper;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_
        extends PreviousPayedInvoiceEqualGreaterMinimumLowerTotal
        implements ViewFinder, ViewChangeListener {

    /**
     * Becomes true on the first onFinishInflate and stays true, so the shell is never inflated
     * into this view a second time.
     */
    private boolean inflated = false;
    /**
     * One notifier per card, ready before initResources is called from either constructor.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // When the card is built from XML, the framework calls onFinishInflate after this
        // constructor, so the fields loaded here are in place before binding.
        initResources();
    }

    public PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        super(context, response, response1, response2, s);
        // Resources are loaded before create calls onFinishInflate, because setupViews and the
        // bind overrides read these fields.
        initResources();
    }

    /**
     * A view made in code does not receive onFinishInflate from layout inflation. create therefore
     * calls it directly and returns a fully bound card typed as the parent class.
     */
    public static PreviousPayedInvoiceEqualGreaterMinimumLowerTotal create(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_ builder = new PreviousPayedInvoiceEqualGreaterMinimumLowerTotal_(context, response, response1, response2, s);
        builder.onFinishInflate();
        return builder;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes a second call, whether from create or the framework, skip inflation and
        // notification.
        if (!this.inflated) {
            this.inflated = true;
            // Passing this as root attaches the shell's children to this view, where
            // internalFindViewById can find them.
            inflate(getContext(), R.layout.layout_closed_invoice_with_negative_value_2, this);
            // This runs only after the children exist, because the lookups it sets off need them.
            this.helper.notifyViewChanged(this);
        }
        // Reached on every call, including those that skipped inflation.
        super.onFinishInflate();
    }

    private void initResources() {
        // Installs this view's binder while resources are loaded and restores the previous one afterwards
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.helper);
        Resources resources = getContext().getResources();
        // The listener is registered while helper is installed, between the two replaceNotifier
        // calls.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.overdueDateText = resources.getString(R.string.closed_invoice_with_negative_value_amount_label);
        this.paymentNotEffectedText = resources.getString(R.string.closed_invoice_with_negative_value_info_text);
        this.paymentNotAvailableDescription = resources.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        this.currencyValueDescription = resources.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        this.closedPaymentDescription = resources.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        this.pendingPaymentDescription = resources.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        this.amountOverdueDescription = resources.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        this.notificationsAlertDescription = resources.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        this.invoiceDetailDescription = resources.getString(R.string.closed_invoice_with_negative_value_limit_label);
        this.minimumTotalDescription = resources.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        this.dueDateDescription = resources.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        this.positiveTotalText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        this.totalDescription = resources.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        this.invoiceAccessDescription = resources.getString(R.string.closed_invoice_with_negative_value_error_message);
        this.totalDueDescription = resources.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        // getDimensionPixelSize gives a whole number of pixels for the display density.
        this.itemWidth = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        // ContextCompat.getColor takes the context so theme-dependent colors resolve on newer
        // platform levels.
        this.delinquentTotalTextColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        this.totalTextColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        this.delinquentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        this.errorColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        this.transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.tint = TintHelper.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast throws ClassCastException if the layout holds another widget type under that
        // id.
        this.infoContainer = (FrameLayout) hasViews.internalFindViewById(R.id.card_container);
        this.actionContainer = (FrameLayout) hasViews.internalFindViewById(R.id.details_container);
        this.infoValue = (TypefacedTextView) hasViews.internalFindViewById(R.id.header_view_4);
        this.pendingPaymentInfo = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_2);
        this.firstInfoValue = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view);
        this.secondInfoValue = (TypefacedTextView) hasViews.internalFindViewById(R.id.total_view);
        this.secondInfoTitle = (TypefacedTextView) hasViews.internalFindViewById(R.id.footer_view);
        // divider stays a plain View, so no cast constrains its type.
        this.divider = hasViews.internalFindViewById(R.id.divider_6);
        // Called last because it adds children to the two containers and binds into the text views
        // assigned above. A null container would make it throw.
        setupViews();
    }
}
