/*
 * Builds the expanded card dashboard view. Each constructor loads strings, dimensions and two
 * helper objects from resources. The first onFinishInflate inflates view_card_dashboard_expanded
 * into this view and then notifies listeners. That notification reaches onViewChanged, which looks
 * up each child view into the parent class's fields and wires the about button and the
 * next-invoice summary to their click handlers. Resource values and helpers are therefore set
 * before any child view exists. The child fields stay unset until inflation has happened, so
 * parent code that touches them must run after onFinishInflate.
 */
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

public final class CardDashboardExpandedView_ extends CardDashboardExpandedView
		implements ViewFinder, ViewChangeListener {
	/**
	 * Guards inflation so the layout is added and child views are bound only once, even if
	 * onFinishInflate runs more than once.
	 */
	private boolean alreadyInflated = false;
	/**
	 * Per-instance notifier. init installs it while registering this view, so the
	 * notifyViewChanged call in onFinishInflate reaches this view's onViewChanged.
	 */
	private final ViewChangeNotifier onViewChangedNotifier = new ViewChangeNotifier();

	/**
	 * Each constructor calls the matching parent constructor and then runs init, so resource
	 * fields are filled in before onFinishInflate is called.
	 */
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
		if (!alreadyInflated) {
			alreadyInflated = true;
			// Inflating with this as the root attaches the layout's views as children here. This
			// must happen before the notification, or the lookups in onViewChanged would not find
			// them.
			inflate(getContext(), R.layout.view_card_dashboard_expanded, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		// The parent's onFinishInflate runs on every call, after the child fields were bound on
		// the first one.
		super.onFinishInflate();
	}

	private void init() {
		// The previously installed notifier is kept and put back at the end, so this view's
		// notifier is installed only while this view registers.
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		Resources resources = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		unframedCardTitle = resources.getString(R.string.card_dashboard_expanded_view_unframed_card_title);
		nextLabel = resources.getString(R.string.card_dashboard_collapsed_view_title_text);
		framedCardTitle = resources.getString(R.string.card_dashboard_expanded_view_framed_card_title);
		dashboardPadding = resources.getDimension(R.dimen.card_dashboard_expanded_view_dashboard_padding);
		itemSize = resources.getDimension(R.dimen.card_dashboard_expanded_view_item_size);
		padding = resources.getDimension(R.dimen.card_dashboard_expanded_view_padding);
		framedMargin = resources.getDimension(R.dimen.card_dashboard_expanded_view_framed_margin);
		silhouetteMargin = resources.getDimension(R.dimen.card_dashboard_expanded_view_silhouette_margin);
		defaultPadding = resources.getDimension(R.dimen.default_padding_16_dp);
		// Both helpers are obtained from this view's context; the dashboard one is passed null as
		// its second argument.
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
		// Each lookup is cast to the type the parent field expects. An id absent from the inflated
		// layout leaves its field null.
		loadingFrameLayout = (ShimmerFrameLayout) finder.internalFindViewById(R.id.loading_frame_layout);
		balanceContentLayout = (LinearLayout) finder.internalFindViewById(R.id.balance_content_layout);
		advantagesSection = (LinearLayout) finder.internalFindViewById(R.id.advantages_section);
		monthlyInvoiceLayout = (ConstraintLayout) finder.internalFindViewById(R.id.monthly_invoice_layout);
		progressBarView = (ProgressBarView) finder.internalFindViewById(R.id.progress_bar_view);
		lockedItem = (CustomHeaderContent) finder.internalFindViewById(R.id.locked_item);
		modalityItem = (CustomHeaderContent) finder.internalFindViewById(R.id.modality_item);
		limitItem = (CustomHeaderContent) finder.internalFindViewById(R.id.limit_item);
		promoCardContainer = (FrameLayout) finder.internalFindViewById(R.id.promo_card_container);
		expandedPromoCardContainer = (LinearLayout) finder.internalFindViewById(R.id.expanded_promo_card_container);
		groupLimitItem = (CustomHeaderContent) finder.internalFindViewById(R.id.group_limit_item);
		multiLimitItem = (CustomHeaderContent) finder.internalFindViewById(R.id.multi_limit_item);
		cardInactiveText = (TypefacedTextView) finder.internalFindViewById(R.id.card_inactive_text);
		aboutButton = (TypefacedButtonView) finder.internalFindViewById(R.id.about_button);
		consoleView = finder.internalFindViewById(R.id.console_view);
		futureBalanceContainer = (FrameLayout) finder.internalFindViewById(R.id.future_balance_container);
		dashboardErrorView = (CardDashboardErrorView) finder.internalFindViewById(R.id.dashboard_error_view);
		silhouetteBalanceGroup = finder.internalFindViewById(R.id.silhouette_balance_group);
		invoiceValueLoadingView = (ShimmerFrameLayout) finder.internalFindViewById(R.id.invoice_value_loading_view);
		benefitsLayout = (ConstraintLayout) finder.internalFindViewById(R.id.benefits_layout);
		nextInvoiceResumeLayout = (ConstraintLayout) finder.internalFindViewById(R.id.next_invoice_resume_layout);
		balanceValueText = (TextView) finder.internalFindViewById(R.id.balance_value_text);
		balanceDisclaimerText = (CustomItauFontTextView) finder.internalFindViewById(R.id.balance_disclaimer_text);
		balanceTitleText = (TextView) finder.internalFindViewById(R.id.balance_title_text);
		separatorView = finder.internalFindViewById(R.id.separator_view);
		expandedHeaderLayout = (ConstraintLayout) finder.internalFindViewById(R.id.expanded_header_layout);
		cardExpirationText = (TextView) finder.internalFindViewById(R.id.card_expiration_text);
		cardNumberText = (TextView) finder.internalFindViewById(R.id.card_number_text);
		nextInvoiceLoadingLayout = (ShimmerFrameLayout) finder.internalFindViewById(R.id.next_invoice_loading_layout);
		expandedInvoiceLayout = (FrameLayout) finder.internalFindViewById(R.id.expanded_invoice_layout);
		nextInvoiceErrorView = (CardDashboardErrorView) finder.internalFindViewById(R.id.next_invoice_error_view);
		lineView = finder.internalFindViewById(R.id.line_view);
		// Click handlers are attached only when these views exist in the layout. They forward
		// through ViewListeners to onAboutClicked and onNextInvoiceClicked on this view.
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
