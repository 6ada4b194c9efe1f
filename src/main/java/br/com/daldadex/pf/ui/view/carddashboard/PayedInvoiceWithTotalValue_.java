/*
 * Gives PayedInvoiceWithTotalValue its resources and child views so it can be built in code
 * through create. The only constructor runs the parent constructor, then initResources, which
 * copies strings, a dimension, colors and a drawable into inherited fields and registers this view
 * on its own ViewChangeNotifier. The first onFinishInflate inflates
 * layout_closed_invoice_with_none_value_2 into this view and fires that notifier, which reaches
 * onViewChanged. That method stores the child views and hands off to the parent's setupViews. With
 * no AttributeSet constructor, create is the way to get a laid-out instance.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import support.DrawableResolver;
import o.ViewChangeListener;
import o.ViewFinder;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;

public final class PayedInvoiceWithTotalValue_
    extends PayedInvoiceWithTotalValue
    implements ViewFinder, ViewChangeListener
{

    /**
     * Flips before the inflate call, so repeat onFinishInflate calls skip both inflation and
     * notification.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Created by a field initializer, which runs once the super constructor returns and before
     * initResources uses it.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PayedInvoiceWithTotalValue_(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        // Runs after the parent constructor, so that constructor sees none of the resource fields
        // set here.
        initResources();
    }

    public static PayedInvoiceWithTotalValue create(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        PayedInvoiceWithTotalValue_ view = new PayedInvoiceWithTotalValue_(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        // Without this call the view has no inflated children, onViewChanged never runs and the
        // inherited view fields stay null.
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate()
    {
        // Inflate the layout only once, then notify the registered listeners
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            // This layout must contain every id looked up in onViewChanged, or the matching fields
            // come back null.
            inflate(getContext(), R.layout.layout_closed_invoice_with_none_value_2, this);
            helper.notifyViewChanged(this);
        }
        // Runs on every call, including repeats that skip inflation.
        super.onFinishInflate();
    }

    private void initResources()
    {
        // Make this view's notifier current while registering, then restore the previous one
        ViewChangeNotifier viewhelper = ViewChangeNotifier.replaceNotifier(helper);
        Resources resources = getContext().getResources();
        // Must sit between the two replaceNotifier calls; moved outside them, this view would
        // register with another notifier and helper.notifyViewChanged would not reach
        // onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        titleText = resources.getString(R.string.closed_invoice_with_negative_value_amount_label);
        subtitleText = resources.getString(R.string.closed_invoice_with_negative_value_info_text);
        labelText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_amount_label);
        amountLabel = resources.getString(R.string.closed_invoice_with_negative_value_closed_period_label);
        dueDateLabel = resources.getString(R.string.closed_invoice_with_negative_value_installment_message_format);
        paidLabel = resources.getString(R.string.closed_invoice_with_negative_value_minimum_amount_message_format);
        valueFormat = resources.getString(R.string.closed_invoice_with_negative_value_remaining_days_label);
        minimumLabel = resources.getString(R.string.closed_invoice_with_negative_value_no_value_period_label);
        installmentLabel = resources.getString(R.string.closed_invoice_with_negative_value_limit_label);
        totalLabel = resources.getString(R.string.closed_invoice_with_negative_value_available_limit_label);
        emptyText = resources.getString(R.string.closed_invoice_with_negative_value_value_status_text);
        paidText = resources.getString(R.string.closed_invoice_with_negative_value_no_value_status_text);
        negativeText = resources.getString(R.string.closed_invoice_with_negative_value_full_value_text);
        totalText = resources.getString(R.string.closed_invoice_with_negative_value_error_message);
        descriptionFormat = resources.getString(R.string.closed_invoice_with_negative_value_amounts_content_description_format);
        cardSpacing = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        textColor = ContextCompat.getColor(getContext(), R.color.card_transaction_with_dollar_view_is_pending);
        secondaryColor = ContextCompat.getColor(getContext(), R.color.amount_formatter_color_2);
        accentColor = ContextCompat.getColor(getContext(), R.color.pfm_statement_release_item_view_text_color);
        borderColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.transparent);
        coachmarkDrawable = DrawableResolver.getDrawable(getContext(), null);
        ViewChangeNotifier.replaceNotifier(viewhelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Returns null when no view with that id exists in this view's hierarchy.
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Casting throws ClassCastException if the layout puts another view type under one of
        // these ids.
        topContainer = (FrameLayout)viewfinder.internalFindViewById(R.id.card_container);
        bottomContainer = (FrameLayout)viewfinder.internalFindViewById(R.id.details_container);
        titleView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.header_view_4);
        subtitleView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.title_view_2);
        amountView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.title_view);
        dueView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.total_view);
        paidView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.footer_view);
        divider = viewfinder.internalFindViewById(R.id.divider_6);
        // setupViews adds its sections to the two containers found above, so it must come after
        // them.
        setupViews();
    }
}
