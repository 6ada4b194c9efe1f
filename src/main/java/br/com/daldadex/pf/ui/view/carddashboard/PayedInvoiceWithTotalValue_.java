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

/**
 * Subclass that fills the parent's resource fields and child views. It has only the data
 * constructor, so create is the way to build it.
 */
public final class PayedInvoiceWithTotalValue_
    extends PayedInvoiceWithTotalValue
    implements ViewFinder, ViewChangeListener
{

    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PayedInvoiceWithTotalValue_(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        // Runs after the super constructor returns; fields read during that constructor are still
        // unset.
        initResources();
    }

    public static PayedInvoiceWithTotalValue create(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        // A view built in code never receives onFinishInflate from the framework, so create calls
        // it to inflate and bind the children.
        PayedInvoiceWithTotalValue_ view = new PayedInvoiceWithTotalValue_(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate()
    {
        // Inflate the layout only once, then notify the registered listeners
        if (!alreadyInflated_)
        {
            // Set before inflating so repeated calls do not inflate the layout again.
            alreadyInflated_ = true;
            // This container layout differs from the one the other two cards inflate, yet the same
            // child IDs are looked up below.
            inflate(getContext(), 2131626410, this);
            helper.notifyViewChanged(this);
        }
        // Runs on every call, outside the guard.
        super.onFinishInflate();
    }

    private void initResources()
    {
        // Make this view's notifier current while registering, then restore the previous one
        ViewChangeNotifier viewhelper = ViewChangeNotifier.replaceNotifier(helper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Resources are read once into fields; bindStatus, bindValue and applyCardStyle use these.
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
        // The caller's cast fixes the type; the wrong view class fails there, and an absent ID
        // gives null.
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Every ID must exist in the layout inflated above; setupViews adds views to both
        // containers.
        topContainer = (FrameLayout)viewfinder.internalFindViewById(2131430057);
        bottomContainer = (FrameLayout)viewfinder.internalFindViewById(2131429971);
        titleView = (TypefacedTextView)viewfinder.internalFindViewById(2131433452);
        subtitleView = (TypefacedTextView)viewfinder.internalFindViewById(2131431224);
        amountView = (TypefacedTextView)viewfinder.internalFindViewById(2131430128);
        dueView = (TypefacedTextView)viewfinder.internalFindViewById(2131430140);
        paidView = (TypefacedTextView)viewfinder.internalFindViewById(2131430143);
        divider = viewfinder.internalFindViewById(2131441267);
        // Called only after all fields above are assigned.
        setupViews();
    }
}
