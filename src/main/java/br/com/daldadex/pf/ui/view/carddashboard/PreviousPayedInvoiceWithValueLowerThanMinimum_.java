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
 * Binds resources and views for the below-minimum card. It inflates its own layout id, not the one
 * the other two cards share.
 */
public final class PreviousPayedInvoiceWithValueLowerThanMinimum_
        extends PreviousPayedInvoiceWithValueLowerThanMinimum
        implements HasViews, OnViewChangedListener {

    /**
     * Limits inflation and view binding to one run, even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PreviousPayedInvoiceWithValueLowerThanMinimum_(Context context, CardInvoiceResumeResponse previousResponse, CardInvoiceResumeResponse currentResponse, CardInvoiceResumeResponse totalResponse, String code) {
        super(context, previousResponse, currentResponse, totalResponse, code);
        // Runs after super, so the base constructor cannot use the strings and colours that init_
        // sets.
        init_();
    }

    /**
     * Creates the card and inflates its layout right away.
     */
    public static PreviousPayedInvoiceWithValueLowerThanMinimum build(Context context, CardInvoiceResumeResponse previousResponse, CardInvoiceResumeResponse currentResponse, CardInvoiceResumeResponse totalResponse, String code) {
        PreviousPayedInvoiceWithValueLowerThanMinimum_ instance_ = new PreviousPayedInvoiceWithValueLowerThanMinimum_(context, previousResponse, currentResponse, totalResponse, code);
        // A view created in code gets no framework inflate callback, so onFinishInflate is
        // triggered here.
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131626400, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Routes the registration below to this card's notifier. The previous notifier is restored
        // afterwards so this one does not keep collecting listeners.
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
        // Comes last because initViews uses the fields set above. A missing id leaves a field
        // null, and a mismatched view type throws ClassCastException.
        initViews();
    }

}
