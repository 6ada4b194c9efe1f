/*
 * Turns PayedInvoiceWithNegativeValue into a usable card by supplying its resources and child
 * views, whether it is built from XML or through create. Both constructors call the parent
 * constructor and then initResources, which fills inherited text, dimension, color and drawable
 * fields and registers this view as a listener on its private ViewChangeNotifier. The first
 * onFinishInflate inflates layout_closed_invoice_with_negative_value_2 into this view and fires
 * that notifier, reaching onViewChanged, which stores the child views and calls setupViews. From
 * there the parent chooses between paid and pending binding using invoiceStatus.isClosed().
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

import support.DrawableResolver;
import o.ViewChangeListener;
import o.ViewFinder;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;

public final class PayedInvoiceWithNegativeValue_
    extends PayedInvoiceWithNegativeValue
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set before inflating, so a second onFinishInflate call neither inflates the layout twice nor
     * fires onViewChanged again.
     */
    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PayedInvoiceWithNegativeValue_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // For XML use, the framework calls onFinishInflate after inflation, which is what
        // eventually runs setupViews.
        initResources();
    }

    public PayedInvoiceWithNegativeValue_(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        // Loads resources only after the parent constructor has finished, so that constructor sees
        // these fields at their defaults.
        initResources();
    }

    public static PayedInvoiceWithNegativeValue create(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        PayedInvoiceWithNegativeValue_ view = new PayedInvoiceWithNegativeValue_(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        // Nothing calls onFinishInflate for a view built in code, so create does; without it there
        // is no layout, no child views and no setupViews.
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
            inflate(getContext(), R.layout.layout_closed_invoice_with_negative_value_2, this);
            // Runs after inflate has added the children, so lookups in onViewChanged can find
            // them.
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initResources()
    {
        // Make this view's notifier current while registering, then restore the previous one
        ViewChangeNotifier viewhelper = ViewChangeNotifier.replaceNotifier(helper);
        Resources resources = getContext().getResources();
        // Registration goes to whichever notifier is current, which is helper only until the
        // restore at the end of this method.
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
        // Makes the earlier notifier current again, so later registrations elsewhere do not land
        // on this view's helper.
        ViewChangeNotifier.replaceNotifier(viewhelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // The casts assume the inflated layout's view types; a mismatch throws ClassCastException
        // and an absent id yields null.
        topContainer = (FrameLayout)viewfinder.internalFindViewById(R.id.card_container);
        bottomContainer = (FrameLayout)viewfinder.internalFindViewById(R.id.details_container);
        titleView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.header_view_4);
        subtitleView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.title_view_2);
        amountView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.title_view);
        dueView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.total_view);
        paidView = (TypefacedTextView)viewfinder.internalFindViewById(R.id.footer_view);
        divider = viewfinder.internalFindViewById(R.id.divider_6);
        // Requires topContainer and bottomContainer from above, since setupViews attaches both
        // inflated sections to them.
        setupViews();
    }
}
