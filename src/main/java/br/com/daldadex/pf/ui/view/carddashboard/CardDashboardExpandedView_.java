package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.custom.CustomHeaderContent;
import com.facebook.shimmer.ShimmerFrameLayout;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import support.ViewListeners;
import support.DashboardBeanFactory;
import support.ExpandedBeanFactory;
import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

/**
 * Binds the expanded card dashboard. Resources and beans are loaded in the constructors, and the
 * layout and child views are bound only once inflation finishes.
 */
public final class CardDashboardExpandedView_ extends CardDashboardExpandedView
		implements ViewFinder, ViewChangeListener {
	private boolean alreadyInflated = false;
	private final ViewChangeNotifier onViewChangedNotifier = new ViewChangeNotifier();

	public CardDashboardExpandedView_(Context context) {
		super(context);
		init();
	}

	public CardDashboardExpandedView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CardDashboardExpandedView_(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@Override
	public void onFinishInflate() {
		// The guard inflates the layout into this view and binds the fields at most once, even if
		// onFinishInflate runs again. super.onFinishInflate is still called every time.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), 2131624808, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// This view's notifier is current only while init runs, and the previous one is put back
		// at the end. The listener registration must stay between the two replaceNotifier calls.
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		Resources resources = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		// Strings and dimensions are read here, before any child view exists, so code that runs
		// after construction can use them.
		unframedCardTitle = resources.getString(2132018924);
		nextLabel = resources.getString(2132018912);
		framedCardTitle = resources.getString(2132018903);
		dashboardPadding = resources.getDimension(2131165519);
		itemSize = resources.getDimension(2131165518);
		padding = resources.getDimension(2131165523);
		framedMargin = resources.getDimension(2131165520);
		silhouetteMargin = resources.getDimension(2131165521);
		defaultPadding = resources.getDimension(R.dimen.default_padding_16_dp);
		dashboardBean = DashboardBeanFactory.getInstance(getContext(), null);
		expandedBean = ExpandedBeanFactory.getInstance(getContext());
		ViewChangeNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		// A lookup returns null when the inflated layout has no view with that id, and the field
		// is then left null.
		loadingFrameLayout = (ShimmerFrameLayout) finder.internalFindViewById(2131431203);
		balanceContentLayout = (LinearLayout) finder.internalFindViewById(2131430035);
		advantagesSection = (LinearLayout) finder.internalFindViewById(2131429989);
		monthlyInvoiceLayout = (ConstraintLayout) finder.internalFindViewById(2131430071);
		progressBarView = (ProgressBarView) finder.internalFindViewById(2131436420);
		lockedItem = (CustomHeaderContent) finder.internalFindViewById(2131430313);
		modalityItem = (CustomHeaderContent) finder.internalFindViewById(2131430315);
		limitItem = (CustomHeaderContent) finder.internalFindViewById(2131430314);
		promoCardContainer = (FrameLayout) finder.internalFindViewById(2131430107);
		expandedPromoCardContainer = (LinearLayout) finder.internalFindViewById(2131430106);
		groupLimitItem = (CustomHeaderContent) finder.internalFindViewById(2131428465);
		multiLimitItem = (CustomHeaderContent) finder.internalFindViewById(2131431225);
		cardInactiveText = (TypefacedTextView) finder.internalFindViewById(2131439019);
		aboutButton = (TypefacedButtonView) finder.internalFindViewById(2131428966);
		consoleView = finder.internalFindViewById(2131441303);
		futureBalanceContainer = (FrameLayout) finder.internalFindViewById(2131430015);
		dashboardErrorView = (CardDashboardErrorView) finder.internalFindViewById(2131430532);
		silhouetteBalanceGroup = finder.internalFindViewById(2131441045);
		invoiceValueLoadingView = (ShimmerFrameLayout) finder.internalFindViewById(2131428335);
		benefitsLayout = (ConstraintLayout) finder.internalFindViewById(2131429968);
		nextInvoiceResumeLayout = (ConstraintLayout) finder.internalFindViewById(2131429969);
		balanceValueText = (TextView) finder.internalFindViewById(2131439024);
		balanceDisclaimerText = (CustomItauFontTextView) finder.internalFindViewById(2131428334);
		balanceTitleText = (TextView) finder.internalFindViewById(2131439025);
		separatorView = finder.internalFindViewById(2131440998);
		expandedHeaderLayout = (ConstraintLayout) finder.internalFindViewById(2131430024);
		cardExpirationText = (TextView) finder.internalFindViewById(2131439094);
		cardNumberText = (TextView) finder.internalFindViewById(2131439095);
		nextInvoiceLoadingLayout = (ShimmerFrameLayout) finder.internalFindViewById(2131431202);
		expandedInvoiceLayout = (FrameLayout) finder.internalFindViewById(2131430023);
		nextInvoiceErrorView = (CardDashboardErrorView) finder.internalFindViewById(2131431200);
		lineView = finder.internalFindViewById(2131441069);
		// Click handlers are attached only to views that were found. A layout without the button
		// or the resume area does not fail here.
		if (aboutButton != null) {
			ViewListeners.setOnClickListener(aboutButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CardDashboardExpandedView_.this.onAboutClicked();
				}
			});
		}
		if (nextInvoiceResumeLayout != null) {
			ViewListeners.setOnClickListener(nextInvoiceResumeLayout, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CardDashboardExpandedView_.this.onNextInvoiceClicked();
				}
			});
		}
	}
}
