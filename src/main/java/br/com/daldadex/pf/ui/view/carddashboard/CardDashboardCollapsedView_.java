/*
 * Builds the collapsed card dashboard view. The constructors load a title string, two dimensions
 * and two provider instances. onFinishInflate inflates view_card_dashboard_collapsed once and
 * fires the notifier, and onViewChanged binds each child view by id before calling initViewsState.
 * Because init_ runs in the constructor, these resources and providers are in place before any
 * view is bound or initViewsState runs. Binding happens only through onFinishInflate, so the view
 * fields stay null for an instance whose onFinishInflate has not run.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;

import shared.CodBankProvider;
import shared.DocFinalityProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CardDashboardCollapsedView_ extends CardDashboardCollapsedView implements ViewFinder, ViewChangeListener {
    /**
     * Notifier owned by this instance; it is current only inside init_ and is fired from
     * onFinishInflate.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Set before the inflate call, so repeated onFinishInflate calls skip inflation and rebinding.
     */
    private boolean alreadyInflated_ = false;

    public CardDashboardCollapsedView_(Context context) {
        super(context);
        init_();
    }

    public CardDashboardCollapsedView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CardDashboardCollapsedView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_card_dashboard_collapsed, this);
            // Triggers onViewChanged through the listener registered in init_.
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier onViewChangedNotifier_ = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Fetched once and used for the string and both dimensions below.
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.titleText = resources_.getString(R.string.card_dashboard_collapsed_view_title_text);
        // getDimension returns pixels as a float, already scaled by the display metrics, so these
        // two values need no further density conversion.
        this.largeDimension = resources_.getDimension(R.dimen.card_dashboard_collapsed_view_large_dimension);
        this.smallDimension = resources_.getDimension(R.dimen.card_dashboard_collapsed_view_small_dimension);
        this.docFinality = DocFinalityProvider.getInstance(getContext());
        this.codBank = CodBankProvider.getInstance(getContext(), null);
        // Puts back the notifier that was current before this view registered.
        ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to View.findViewById, which returns null when the id is absent; the casts in
        // onViewChanged let null through but throw ClassCastException on a mismatched view type.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.containerFrame = (FrameLayout) hasViews.internalFindViewById(R.id.container_frame);
        this.headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_2);
        this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_3);
        this.balanceText = (TypefacedTextView) hasViews.internalFindViewById(R.id.balance_text_2);
        this.notLoggedFrame = (FrameLayout) hasViews.internalFindViewById(R.id.not_logged_frame);
        // Field names and ids differ here: valueText reads icon_view_2 and iconImage reads
        // flag_view, so edit the layout by id.
        this.valueText = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.icon_view_2);
        this.iconImage = (ImageView) hasViews.internalFindViewById(R.id.flag_view);
        this.labelText = (TextView) hasViews.internalFindViewById(R.id.label_text_4);
        this.subtitleText = (TypefacedTextView) hasViews.internalFindViewById(R.id.subtitle_view_11);
        this.actionButton = (ButtonIconView) hasViews.internalFindViewById(R.id.action_button_19);
        this.shimmerLayout = (ShimmerFrameLayout) hasViews.internalFindViewById(R.id.shimmer_layout);
        this.cardsLayout = (LinearLayout) hasViews.internalFindViewById(R.id.cards_layout);
        this.infoText = (TextView) hasViews.internalFindViewById(R.id.info_text_3);
        this.detailText = (TextView) hasViews.internalFindViewById(R.id.detail_text_2);
        this.progressBar = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_bar_11);
        this.amountText = (TextView) hasViews.internalFindViewById(R.id.amount_text);
        this.dateText = (TextView) hasViews.internalFindViewById(R.id.date_text_2);
        this.footerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.footerLayout);
        this.firstLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.first_label);
        this.secondLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.second_label);
        this.thirdLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.third_label);
        this.buttonFrame = (FrameLayout) hasViews.internalFindViewById(R.id.button_frame);
        this.buttonLayout = (LinearLayout) hasViews.internalFindViewById(R.id.button_layout);
        this.readLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.read_label);
        this.accentText = (TypefacedTextView) hasViews.internalFindViewById(R.id.accent_text);
        // No cast is needed; the generic return takes the declared type of dividerView.
        this.dividerView = hasViews.internalFindViewById(R.id.divider_view_3);
        this.errorView = (CardDashboardErrorView) hasViews.internalFindViewById(R.id.error_view);
        this.statusText = (TextView) hasViews.internalFindViewById(R.id.status_text_3);
        this.arrowImage = (ImageView) hasViews.internalFindViewById(R.id.arrowImage);
        // Runs after every field above is assigned and after the resources loaded in init_.
        initViewsState();
    }
}
