package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;
import common.TintHelper;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Card view that loads its strings, colours and sizes at construction, then inflates its layout
 * once and fills its view fields from it. setupViews then builds the card content.
 */
public final class PreviousClosedInvoiceWithPositiveValue_
        extends PreviousClosedInvoiceWithPositiveValue
        implements ViewFinder, ViewChangeListener {

    /**
     * Set before inflating, so a second onFinishInflate call skips inflation. Without it the
     * layout's children would be added to this card a second time.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PreviousClosedInvoiceWithPositiveValue_(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        super(context, response, response1, response2, s);
        initResources();
    }

    /**
     * The constructor only loads resources. This factory also calls onFinishInflate, so the layout
     * is inflated and bound before the caller receives the card.
     */
    public static PreviousClosedInvoiceWithPositiveValue create(Context context, CardInvoiceResumeResponse response, CardInvoiceResumeResponse response1, CardInvoiceResumeResponse response2, String s) {
        PreviousClosedInvoiceWithPositiveValue_ builder = new PreviousClosedInvoiceWithPositiveValue_(context, response, response1, response2, s);
        builder.onFinishInflate();
        return builder;
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            // Inflates with this view as the root, so the layout's children become children of
            // this card. This has to happen before bind, or the id lookups below would find
            // nothing.
            inflate(getContext(), 2131626400, this);
            this.helper.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, including calls that skip inflation.
        super.onFinishInflate();
    }

    private void initResources() {
        // Installs this view's binder while resources are loaded and restores the previous one afterwards
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.helper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.overdueDateText = resources.getString(2132023908);
        this.paymentNotEffectedText = resources.getString(2132023912);
        this.paymentNotAvailableDescription = resources.getString(2132022699);
        this.currencyValueDescription = resources.getString(2132022733);
        this.closedPaymentDescription = resources.getString(2132022730);
        this.pendingPaymentDescription = resources.getString(2132022729);
        this.amountOverdueDescription = resources.getString(2132022722);
        this.notificationsAlertDescription = resources.getString(2132022704);
        this.invoiceDetailDescription = resources.getString(2132022702);
        this.minimumTotalDescription = resources.getString(2132022726);
        this.dueDateDescription = resources.getString(2132022720);
        this.positiveTotalText = resources.getString(2132022728);
        this.totalDescription = resources.getString(2132022727);
        this.invoiceAccessDescription = resources.getString(2132022697);
        this.totalDueDescription = resources.getString(2132022706);
        this.itemWidth = resources.getDimensionPixelSize(2131168436);
        this.delinquentTotalTextColor = ContextCompat.getColor(getContext(), 2131100476);
        this.totalTextColor = ContextCompat.getColor(getContext(), 2131101729);
        this.delinquentColor = ContextCompat.getColor(getContext(), 2131100597);
        this.errorColor = ContextCompat.getColor(getContext(), 2131099776);
        this.transparentColor = ContextCompat.getColor(getContext(), R.color.transparent);
        this.tint = TintHelper.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // findViewById returns null for an id missing from the inflated layout. infoContainer and
        // actionContainer must both resolve, because setupViews adds child views to them.
        this.infoContainer = (FrameLayout) hasViews.internalFindViewById(2131430057);
        this.actionContainer = (FrameLayout) hasViews.internalFindViewById(2131429971);
        this.infoValue = (TypefacedTextView) hasViews.internalFindViewById(2131433452);
        this.pendingPaymentInfo = (TypefacedTextView) hasViews.internalFindViewById(2131431224);
        this.firstInfoValue = (TypefacedTextView) hasViews.internalFindViewById(2131430128);
        this.secondInfoValue = (TypefacedTextView) hasViews.internalFindViewById(2131430140);
        this.secondInfoTitle = (TypefacedTextView) hasViews.internalFindViewById(2131430143);
        this.divider = hasViews.internalFindViewById(2131441267);
        // Runs only after every field above is assigned, since setupViews and the bind methods
        // read them.
        setupViews();
    }
}
