package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.TouchControlViewPager;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import support.ViewListeners;
import support.DashboardBeanFactory;
import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

/**
 * Binds the card dashboard shell: toolbar, pager, error area and tooltip. Unlike the expanded
 * view, it has no three-argument constructor.
 */
public final class CardDashboardView_ extends CardDashboardView implements ViewFinder, ViewChangeListener {
	private boolean alreadyInflated = false;
	private final ViewChangeNotifier onViewChangedNotifier = new ViewChangeNotifier();

	public CardDashboardView_(Context context) {
		super(context);
		init();
	}

	public CardDashboardView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	public void onFinishInflate() {
		// The layout is inflated at most once per instance, while super.onFinishInflate runs on
		// every call.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), 2131626392, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// The previous notifier is restored after registration and the resource reads, so the swap
		// stays local to this constructor.
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		Resources resources = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		toolbarTitle = resources.getString(2132018926);
		paddingSize = resources.getDimension(2131165522);
		imageSize = resources.getDimension(2131166280);
		dashboardBean = DashboardBeanFactory.getInstance(getContext(), null);
		ViewChangeNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		collapsingToolbar = (CollapsingToolbarLayout) finder.internalFindViewById(2131429765);
		viewPager = (TouchControlViewPager) finder.internalFindViewById(2131441309);
		errorViewContainer = (RelativeLayout) finder.internalFindViewById(2131430058);
		tryAgainText = (TypefacedTextView) finder.internalFindViewById(2131439031);
		toolbarTitleText = (CustomItauFontTextView) finder.internalFindViewById(2131439245);
		cardDashboardHolder = finder.internalFindViewById(2131441264);
		errorHolder = finder.internalFindViewById(2131441248);
		addCardTooltip = (Tooltip) finder.internalFindViewById(2131439992);
		// The retry action is attached to the whole error container, not only to tryAgainText. It
		// is skipped if the container is absent from the layout.
		if (errorViewContainer != null) {
			ViewListeners.setOnClickListener(errorViewContainer, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CardDashboardView_.this.onErrorViewClicked();
				}
			});
		}
	}
}
