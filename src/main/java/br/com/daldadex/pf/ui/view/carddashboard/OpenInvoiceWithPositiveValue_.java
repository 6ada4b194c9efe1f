package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;
import support.DrawableResolver;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;

/**
 * Code-built variant of OpenInvoiceWithPositiveValue. It loads resource fields during
 * construction, and inflates and binds its children on the first onFinishInflate. Use create().
 */
public final class OpenInvoiceWithPositiveValue_ extends OpenInvoiceWithPositiveValue implements ViewFinder, ViewChangeListener {
    private boolean extrasLoaded;
    private final ViewChangeNotifier viewInjector;

    public OpenInvoiceWithPositiveValue_(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        super(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
        this.extrasLoaded = false;
        this.viewInjector = new ViewChangeNotifier();
        this.init_();
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps the layout from being inflated into this view more than once; repeat
        // calls only reach super.
        if (!this.extrasLoaded) {
            this.extrasLoaded = true;
            // This layout id differs from the one the negative and closed variants inflate.
            // injectInto follows so the looked-up ids already exist.
            inflate(this.getContext(), 2131626410, this);
            this.viewInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * This runs before any child view exists, so only resource fields are set; view fields stay
     * null until onViewChanged.
     */
    private void init_() {
        // This view's injector is active while resources are bound; the previous one is restored afterwards
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(this.viewInjector);
        Resources resources_ = this.getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.titleText = resources_.getString(2132023908);
        this.labelText = resources_.getString(2132023912);
        this.amountLabel = resources_.getString(2132022699);
        this.paymentFormat = resources_.getString(2132022733);
        this.detailLabel = resources_.getString(2132022730);
        this.closingLabel = resources_.getString(2132022729);
        this.minimumFormat = resources_.getString(2132022722);
        this.dueFormat = resources_.getString(2132022704);
        this.dueDetailFormat = resources_.getString(2132022702);
        this.emptyLabel = resources_.getString(2132022726);
        this.contactPhone = resources_.getString(2132022720);
        this.closedLabel = resources_.getString(2132022728);
        this.statusText = resources_.getString(2132022727);
        this.noInvoiceText = resources_.getString(2132022697);
        this.contentFormat = resources_.getString(2132022706);
        this.cardPadding = resources_.getDimensionPixelSize(2131168436);
        this.primaryColor = ContextCompat.getColor(this.getContext(), 2131100476);
        this.secondaryColor = ContextCompat.getColor(this.getContext(), 2131101729);
        this.accentColor = ContextCompat.getColor(this.getContext(), 2131100597);
        this.textColor = ContextCompat.getColor(this.getContext(), 2131099776);
        this.borderColor = ContextCompat.getColor(this.getContext(), R.color.transparent);
        this.background = DrawableResolver.resolveDrawable(this.getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousInjector);
    }

    /**
     * A view built with new gets no onFinishInflate from an inflater. Without this call no layout
     * is inflated and inflateContent never runs.
     */
    public static OpenInvoiceWithPositiveValue create(Context context, CardInvoiceResumeResponse dto, CardInvoiceResumeResponse cardInvoiceResume, CardInvoiceResumeResponse notificationDto, String dayDueDate) {
        OpenInvoiceWithPositiveValue_ instance_ = new OpenInvoiceWithPositiveValue_(context, dto, cardInvoiceResume, notificationDto, dayDueDate);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardContainer = (FrameLayout)hasViews.internalFindViewById(2131430057);
        this.detailsContainer = (FrameLayout)hasViews.internalFindViewById(2131429971);
        this.headerView = (TypefacedTextView)hasViews.internalFindViewById(2131433452);
        this.titleView = (TypefacedTextView)hasViews.internalFindViewById(2131431224);
        this.valueView = (TypefacedTextView)hasViews.internalFindViewById(2131430128);
        this.totalView = (TypefacedTextView)hasViews.internalFindViewById(2131430140);
        this.footerView = (TypefacedTextView)hasViews.internalFindViewById(2131430143);
        this.separatorView = hasViews.internalFindViewById(2131441267);
        this.inflateContent();
    }
}
