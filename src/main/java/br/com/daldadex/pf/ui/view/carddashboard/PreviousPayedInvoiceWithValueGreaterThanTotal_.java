package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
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
 * Same binding as the other cards. It adds a constructor for XML inflation, where the framework
 * calls onFinishInflate itself.
 */
public final class PreviousPayedInvoiceWithValueGreaterThanTotal_
        extends PreviousPayedInvoiceWithValueGreaterThanTotal
        implements HasViews, OnViewChangedListener {

    /**
     * onFinishInflate can be reached two ways: by hand from build(), or by the framework after XML
     * inflation. This flag keeps the layout from being inflated twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreviousPayedInvoiceWithValueGreaterThanTotal_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreviousPayedInvoiceWithValueGreaterThanTotal_(Context context, CardInvoiceResumeResponse priorProduct,
                                                          CardInvoiceResumeResponse invoice, CardInvoiceResumeResponse currentProduct, String invoiceResponse) {
        // Arguments are passed by position, so priorProduct, invoice and currentProduct fill the
        // previous, current and next invoice parameters, in that order.
        super(context, priorProduct, invoice, currentProduct, invoiceResponse);
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithValueGreaterThanTotal build(Context context,
                                                                      CardInvoiceResumeResponse priorProduct, CardInvoiceResumeResponse invoice,
                                                                      CardInvoiceResumeResponse currentProduct, String invoiceResponse) {
        PreviousPayedInvoiceWithValueGreaterThanTotal_ instance_ =
                new PreviousPayedInvoiceWithValueGreaterThanTotal_(context,
                        priorProduct, invoice, currentProduct, invoiceResponse);
        // A view created in code gets no inflate callback, so this call is what inflates and binds
        // it.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131626410, this);
            // Binds the fields and then runs initViews, which depends on the strings and colours
            // init_ has already loaded.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Points the static notifier at this instance so the registration below reaches it. The
        // previous notifier is restored afterwards so later views do not register here.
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
    public <T extends View> T internalFindViewById(int id) {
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
        separator = (hasViews.internalFindViewById(2131441267));
        // initViews adds child rows to the containers, so a second call would duplicate them. The
        // alreadyInflated_ flag keeps this to a single run.
        initViews();
    }

}
