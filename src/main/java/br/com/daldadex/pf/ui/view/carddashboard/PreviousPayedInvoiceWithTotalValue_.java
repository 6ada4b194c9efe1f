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

/**
 * Binds this card's strings, colours and child views. build() creates it in code and then calls
 * onFinishInflate, so every value init_ loads already exists when the views are bound.
 */
public final class PreviousPayedInvoiceWithTotalValue_
    extends PreviousPayedInvoiceWithTotalValue
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and the views bound at most once, even if
     * the method is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreviousPayedInvoiceWithTotalValue_(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        super(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
        // Runs after super(...) returns, so the base constructor cannot use any of the fields
        // init_ assigns.
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithTotalValue build(Context context, CardInvoiceResumeResponse previousInvoiceResponse, CardInvoiceResumeResponse currentInvoiceResponse, CardInvoiceResumeResponse nextInvoiceResponse, String code) {
        PreviousPayedInvoiceWithTotalValue_ instance_ = new PreviousPayedInvoiceWithTotalValue_(context, previousInvoiceResponse, currentInvoiceResponse, nextInvoiceResponse, code);
        // A view created in code gets no inflate callback from the framework, so it is called here
        // by hand.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaches the layout to this view. The child views must exist before
            // notifyViewChanged looks them up.
            inflate(getContext(), 2131626410, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this card's notifier so the registration below attaches to it. The previous
        // notifier is put back at the end so later views do not register here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        cardTitle = resources_.getString(2132023908);
        cardSubtitle = resources_.getString(2132023912);
        statusLabel = resources_.getString(2132022699);
        paidValueFormat = resources_.getString(2132022733);
        dueLabel = resources_.getString(2132022730);
        closingLabel = resources_.getString(2132022729);
        openLabel = resources_.getString(2132022722);
        closedLabel = resources_.getString(2132022704);
        paidLabel = resources_.getString(2132022702);
        belowMinimumLabel = resources_.getString(2132022726);
        overdueLabel = resources_.getString(2132022720);
        aboveTotalLabel = resources_.getString(2132022728);
        partialLabel = resources_.getString(2132022727);
        totalLabel = resources_.getString(2132022697);
        contentDescriptionFormat = resources_.getString(2132022706);
        cardDimension = resources_.getDimensionPixelSize(2131168436);
        secondaryTextColor = ContextCompat.getColor(getContext(), 2131100476);
        belowMinimumColor = ContextCompat.getColor(getContext(), 2131101729);
        aboveTotalColor = ContextCompat.getColor(getContext(), 2131100597);
        statusColor = ContextCompat.getColor(getContext(), 2131099776);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        cardTheme = ThemeHelper.getTheme(getContext(), null);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        firstLineContainer = ((FrameLayout) hasViews.internalFindViewById(2131430057));
        secondLineContainer = ((FrameLayout) hasViews.internalFindViewById(2131429971));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(2131433452));
        messageView = ((TypefacedTextView) hasViews.internalFindViewById(2131431224));
        detailLabelView = ((TypefacedTextView) hasViews.internalFindViewById(2131430128));
        detailValueView = ((TypefacedTextView) hasViews.internalFindViewById(2131430140));
        extraDetailView = ((TypefacedTextView) hasViews.internalFindViewById(2131430143));
        separator = hasViews.internalFindViewById(2131441267);
        // Comes last because afterViews reads the fields assigned above. A missing id leaves a
        // field null, and a mismatched view type throws ClassCastException.
        afterViews();
    }

}
