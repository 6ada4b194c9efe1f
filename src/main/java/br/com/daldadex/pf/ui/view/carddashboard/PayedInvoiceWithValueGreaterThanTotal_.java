package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import support.CardStyles;
import o.ViewChangeListener;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PayedInvoiceWithValueGreaterThanTotal_ extends PayedInvoiceWithValueGreaterThanTotal implements ViewFinder, ViewChangeListener {
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier overlayHelper = new ViewChangeNotifier();

    public PayedInvoiceWithValueGreaterThanTotal_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadResources();
    }

    public PayedInvoiceWithValueGreaterThanTotal_(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        super(context, card1, card2, card3, name);
        loadResources();
    }

    public static PayedInvoiceWithValueGreaterThanTotal create(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        PayedInvoiceWithValueGreaterThanTotal_ invoice_ = new PayedInvoiceWithValueGreaterThanTotal_(context, card1, card2, card3, name);
        invoice_.onFinishInflate();
        return invoice_;
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated) {
            this.alreadyInflated = true;
            inflate(getContext(), 2131626410, this);
            this.overlayHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void loadResources() {
        ViewChangeNotifier taskParcel = ViewChangeNotifier.replaceNotifier(this.overlayHelper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.buttonText = resources.getString(2132023908);
        this.titleText = resources.getString(2132023912);
        this.delayedPaymentText = resources.getString(2132022699);
        this.amountFormat = resources.getString(2132022733);
        this.dueDateFormat = resources.getString(2132022730);
        this.secondDueDateFormat = resources.getString(2132022729);
        this.delayedPaymentAltText = resources.getString(2132022722);
        this.advancePaymentText = resources.getString(2132022704);
        this.advancePaymentAltText = resources.getString(2132022702);
        this.breaksPaymentText = resources.getString(2132022726);
        this.lowerThanMinimumText = resources.getString(2132022720);
        this.greaterThanTotalText = resources.getString(2132022728);
        this.breaksPaymentAltText = resources.getString(2132022727);
        this.bankPaymentText = resources.getString(2132022697);
        this.contentDescriptionFormat = resources.getString(2132022706);
        this.cornerRadius = resources.getDimensionPixelSize(2131168436);
        this.highlightColor = ContextCompat.getColor(getContext(), 2131100476);
        this.accentColor = ContextCompat.getColor(getContext(), 2131101729);
        this.textAccentColor = ContextCompat.getColor(getContext(), 2131100597);
        this.startColor = ContextCompat.getColor(getContext(), 2131099776);
        this.transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.cardStyle = CardStyles.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(taskParcel);
    }

    @Override // o.ViewFinder
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override // o.ViewChangeListener
    public void onViewChanged(ViewFinder extTaskCallbakHasResult) {
        this.largeBodyLayout = (FrameLayout) extTaskCallbakHasResult.internalFindViewById(2131430057);
        this.smallBodyLayout = (FrameLayout) extTaskCallbakHasResult.internalFindViewById(2131429971);
        this.dueDateText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(2131433452);
        this.totalText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(2131431224);
        this.titleSpanText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(2131430128);
        this.valueSpanText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(2131430140);
        this.footerText = (TypefacedTextView) extTaskCallbakHasResult.internalFindViewById(2131430143);
        this.markerView = extTaskCallbakHasResult.internalFindViewById(2131441267);
        inflateViews();
    }
}
