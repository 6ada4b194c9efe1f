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

public final class CardDashboardCollapsedView_ extends CardDashboardCollapsedView implements ViewFinder, ViewChangeListener {
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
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
            inflate(getContext(), 2131626385, this);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier onViewChangedNotifier_ = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.titleText = resources_.getString(2132018912);
        this.largeDimension = resources_.getDimension(2131165560);
        this.smallDimension = resources_.getDimension(2131165559);
        this.docFinality = DocFinalityProvider.getInstance(getContext());
        this.codBank = CodBankProvider.getInstance(getContext(), null);
        ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.containerFrame = (FrameLayout) hasViews.internalFindViewById(2131429990);
        this.headerLayout = (RelativeLayout) hasViews.internalFindViewById(2131430014);
        this.contentLayout = (LinearLayout) hasViews.internalFindViewById(2131429758);
        this.balanceText = (TypefacedTextView) hasViews.internalFindViewById(2131439032);
        this.notLoggedFrame = (FrameLayout) hasViews.internalFindViewById(2131430100);
        this.valueText = (CustomItauFontTextView) hasViews.internalFindViewById(2131432308);
        this.iconImage = (ImageView) hasViews.internalFindViewById(2131432828);
        this.labelText = (TextView) hasViews.internalFindViewById(2131439030);
        this.subtitleText = (TypefacedTextView) hasViews.internalFindViewById(2131439029);
        this.actionButton = (ButtonIconView) hasViews.internalFindViewById(2131432339);
        this.shimmerLayout = (ShimmerFrameLayout) hasViews.internalFindViewById(2131429761);
        this.cardsLayout = (LinearLayout) hasViews.internalFindViewById(2131429988);
        this.infoText = (TextView) hasViews.internalFindViewById(2131439337);
        this.detailText = (TextView) hasViews.internalFindViewById(2131439336);
        this.progressBar = (ProgressBarView) hasViews.internalFindViewById(2131436419);
        this.amountText = (TextView) hasViews.internalFindViewById(2131439335);
        this.dateText = (TextView) hasViews.internalFindViewById(2131439338);
        this.footerLayout = (RelativeLayout) hasViews.internalFindViewById(2131430028);
        this.firstLabel = (TypefacedTextView) hasViews.internalFindViewById(2131439102);
        this.secondLabel = (TypefacedTextView) hasViews.internalFindViewById(2131439100);
        this.thirdLabel = (TypefacedTextView) hasViews.internalFindViewById(2131439101);
        this.buttonFrame = (FrameLayout) hasViews.internalFindViewById(2131430003);
        this.buttonLayout = (LinearLayout) hasViews.internalFindViewById(2131430002);
        this.readLabel = (TypefacedTextView) hasViews.internalFindViewById(2131439726);
        this.accentText = (TypefacedTextView) hasViews.internalFindViewById(2131430586);
        this.dividerView = hasViews.internalFindViewById(2131441247);
        this.errorView = (CardDashboardErrorView) hasViews.internalFindViewById(2131429760);
        this.statusText = (TextView) hasViews.internalFindViewById(2131439211);
        this.arrowImage = (ImageView) hasViews.internalFindViewById(2131432905);
        initViewsState();
    }
}
