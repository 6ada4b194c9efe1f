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
import common.ContextResourceProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class ClosedInvoiceWithNegativeValue_
    extends ClosedInvoiceWithNegativeValue
    implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();

    public ClosedInvoiceWithNegativeValue_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ClosedInvoiceWithNegativeValue_(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse openInvoice, CardInvoiceResumeResponse closedInvoice, String menuButton) {
        super(context, card, openInvoice, closedInvoice, menuButton);
        initResources();
    }

    public static ClosedInvoiceWithNegativeValue build(Context context, CardInvoiceResumeResponse card, CardInvoiceResumeResponse openInvoice, CardInvoiceResumeResponse closedInvoice, String menuButton) {
        ClosedInvoiceWithNegativeValue_ instance = new ClosedInvoiceWithNegativeValue_(context, card, openInvoice, closedInvoice, menuButton);
        instance.onFinishInflate();
        return instance;
    }

    // Inflates the layout only once, then lets registered listeners bind their views.
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626400, this);
            overlayInfo.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initResources() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(overlayInfo);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        amountLabel = resources.getString(2132023908);
        infoText = resources.getString(2132023912);
        noValueAmountLabel = resources.getString(2132022699);
        closedPeriodLabel = resources.getString(2132022733);
        installmentMessageFormat = resources.getString(2132022730);
        minimumAmountMessageFormat = resources.getString(2132022729);
        remainingDaysLabel = resources.getString(2132022722);
        noValuePeriodLabel = resources.getString(2132022704);
        limitLabel = resources.getString(2132022702);
        availableLimitLabel = resources.getString(2132022726);
        valueStatusText = resources.getString(2132022720);
        noValueStatusText = resources.getString(2132022728);
        fullValueText = resources.getString(2132022727);
        errorMessage = resources.getString(2132022697);
        amountsContentDescriptionFormat = resources.getString(2132022706);
        cardTopHeight = resources.getDimensionPixelSize(2131168436);
        midgroundColor = ContextCompat.getColor(getContext(), 2131100476);
        closedTopColor = ContextCompat.getColor(getContext(), 2131101729);
        accentColor = ContextCompat.getColor(getContext(), 2131100597);
        foregroundColor = ContextCompat.getColor(getContext(), 2131099776);
        transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        contextResource = ContextResourceProvider.obtain(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        headerContainer = (FrameLayout) hasViews.internalFindViewById(R.id.virtualcard_invoice_header_container);
        compositionContainer = (FrameLayout) hasViews.internalFindViewById(R.id.virtualcard_invoice_composition_container);
        cycleMessageView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_cycle_message_view);
        remainingDaysAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_remaining_days_amount_view);
        netAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_net_amount_view);
        fullAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_full_amount_view);
        minimumAmountView = (TypefacedTextView) hasViews.internalFindViewById(R.id.virtualcard_invoice_minimum_amount_view);
        minimumAmountInvisibleView = hasViews.internalFindViewById(R.id.virtualcard_invoice_minimum_amount_invisible_view);
        setupNegativeValueLayout();
    }
}
