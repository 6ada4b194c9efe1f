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

/**
 * Subclass that fills the parent's resource fields and child-view fields, then calls setupViews to
 * build the card.
 */
public final class PayedInvoiceWithNegativeValue_
    extends PayedInvoiceWithNegativeValue
    implements ViewFinder, ViewChangeListener
{

    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PayedInvoiceWithNegativeValue_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs after the super constructor returns, so code reached from that constructor sees
        // these fields still unset.
        initResources();
    }

    public PayedInvoiceWithNegativeValue_(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        initResources();
    }

    public static PayedInvoiceWithNegativeValue create(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        // The framework calls onFinishInflate only for XML inflation, so a view built here needs
        // the explicit call to get its children.
        PayedInvoiceWithNegativeValue_ view = new PayedInvoiceWithNegativeValue_(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate()
    {
        // Inflate the layout only once, then notify the registered listeners
        if (!alreadyInflated_)
        {
            // Setting the flag first makes any later call skip inflation, so the children are
            // never added twice.
            alreadyInflated_ = true;
            inflate(getContext(), 2131626400, this);
            helper.notifyViewChanged(this);
        }
        // The super call is outside the guard and runs every time.
        super.onFinishInflate();
    }

    private void initResources()
    {
        // Make this view's notifier current while registering, then restore the previous one
        ViewChangeNotifier viewhelper = ViewChangeNotifier.replaceNotifier(helper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Strings, dimensions and colors are read once here; bindStatus and the other binders use
        // these fields.
        titleText = resources.getString(2132023908);
        subtitleText = resources.getString(2132023912);
        labelText = resources.getString(2132022699);
        amountLabel = resources.getString(2132022733);
        dueDateLabel = resources.getString(2132022730);
        paidLabel = resources.getString(2132022729);
        valueFormat = resources.getString(2132022722);
        minimumLabel = resources.getString(2132022704);
        installmentLabel = resources.getString(2132022702);
        totalLabel = resources.getString(2132022726);
        emptyText = resources.getString(2132022720);
        paidText = resources.getString(2132022728);
        negativeText = resources.getString(2132022727);
        totalText = resources.getString(2132022697);
        descriptionFormat = resources.getString(2132022706);
        cardSpacing = resources.getDimensionPixelSize(2131168436);
        textColor = ContextCompat.getColor(getContext(), 2131100476);
        secondaryColor = ContextCompat.getColor(getContext(), 2131101729);
        accentColor = ContextCompat.getColor(getContext(), 2131100597);
        borderColor = ContextCompat.getColor(getContext(), 2131099776);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.transparent);
        coachmarkDrawable = DrawableResolver.getDrawable(getContext(), null);
        ViewChangeNotifier.replaceNotifier(viewhelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // The return type is whatever the caller casts to; a view of another class fails at the
        // cast, and an absent ID gives null.
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Each ID must be present in the layout inflated in onFinishInflate; an absent container
        // leaves its field null, and setupViews calls addView on both containers.
        topContainer = (FrameLayout)viewfinder.internalFindViewById(2131430057);
        bottomContainer = (FrameLayout)viewfinder.internalFindViewById(2131429971);
        titleView = (TypefacedTextView)viewfinder.internalFindViewById(2131433452);
        subtitleView = (TypefacedTextView)viewfinder.internalFindViewById(2131431224);
        amountView = (TypefacedTextView)viewfinder.internalFindViewById(2131430128);
        dueView = (TypefacedTextView)viewfinder.internalFindViewById(2131430140);
        paidView = (TypefacedTextView)viewfinder.internalFindViewById(2131430143);
        divider = viewfinder.internalFindViewById(2131441267);
        // Must come after all lookups above, since setupViews and its binders read these fields.
        setupViews();
    }
}
