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
 * Subclass that fills the parent's resource fields and child-view fields, then hands off to
 * setupViews to build the card from them.
 */
public final class PayedInvoiceEqualGreaterMinimumLowerTotal_
    extends PayedInvoiceEqualGreaterMinimumLowerTotal
    implements ViewFinder, ViewChangeListener
{

    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PayedInvoiceEqualGreaterMinimumLowerTotal_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs only after the super constructor returns, so anything reached from that constructor
        // still sees these fields unset.
        initResources();
    }

    public PayedInvoiceEqualGreaterMinimumLowerTotal_(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        super(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        initResources();
    }

    public static PayedInvoiceEqualGreaterMinimumLowerTotal create(Context context, CardInvoiceResumeResponse cardinvoiceresumeresponse, CardInvoiceResumeResponse cardinvoiceresumeresponse1, CardInvoiceResumeResponse cardinvoiceresumeresponse2, String s)
    {
        // A view built in code gets no onFinishInflate from the framework, so create calls it here
        // to inflate and bind the children.
        PayedInvoiceEqualGreaterMinimumLowerTotal_ view = new PayedInvoiceEqualGreaterMinimumLowerTotal_(context, cardinvoiceresumeresponse, cardinvoiceresumeresponse1, cardinvoiceresumeresponse2, s);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate()
    {
        // Inflate the layout only once, then notify the registered listeners
        if (!alreadyInflated_)
        {
            // The flag is set before inflating, so a second call from the framework or from create
            // skips inflation and does not add the children twice.
            alreadyInflated_ = true;
            inflate(getContext(), 2131626400, this);
            helper.notifyViewChanged(this);
        }
        // The super call runs on every call, not only the first.
        super.onFinishInflate();
    }

    private void initResources()
    {
        // Make this view's notifier current while registering, then restore the previous one
        ViewChangeNotifier viewhelper = ViewChangeNotifier.replaceNotifier(helper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Every string, dimension and color is read once here; the card's binding code uses these
        // fields, not the resources.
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
        // The return type follows the caller's cast; a view of another class fails at that cast,
        // and an absent ID gives null.
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Each ID must exist in the layout inflated in onFinishInflate; an absent one leaves its
        // field null.
        topContainer = (FrameLayout)viewfinder.internalFindViewById(2131430057);
        bottomContainer = (FrameLayout)viewfinder.internalFindViewById(2131429971);
        titleView = (TypefacedTextView)viewfinder.internalFindViewById(2131433452);
        subtitleView = (TypefacedTextView)viewfinder.internalFindViewById(2131431224);
        amountView = (TypefacedTextView)viewfinder.internalFindViewById(2131430128);
        dueView = (TypefacedTextView)viewfinder.internalFindViewById(2131430140);
        paidView = (TypefacedTextView)viewfinder.internalFindViewById(2131430143);
        divider = viewfinder.internalFindViewById(2131441267);
        // Called last because building the card reads every field assigned above.
        setupViews();
    }
}
