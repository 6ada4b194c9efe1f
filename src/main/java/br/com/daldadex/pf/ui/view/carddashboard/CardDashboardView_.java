/*
 * Builds the main card dashboard view. The constructors load the toolbar title, two sizes and the
 * dashboard helper. The first onFinishInflate inflates view_card_dashboard_2 and notifies this
 * view. onViewChanged then binds the toolbar, pager, error and tooltip views into parent fields
 * and makes the error container clickable, so a tap calls onErrorViewClicked. Only the context and
 * context-plus-attributes constructors exist, so no default style attribute can be passed.
 */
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
import br.com.daldadex.pf.R;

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
		// Inflation and binding happen only on the first call; the parent's onFinishInflate still
		// runs every time.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), R.layout.view_card_dashboard_2, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// This view registers while its own notifier is installed, and then the earlier notifier
		// is restored.
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		Resources resources = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		toolbarTitle = resources.getString(R.string.card_dashboard_view_toolbar_title);
		// These read the invoice page dimension resources, so this view and the invoice page use
		// the same padding and image sizes.
		paddingSize = resources.getDimension(R.dimen.card_dashboard_invoice_page_view_padding_size);
		imageSize = resources.getDimension(R.dimen.card_dashboard_invoice_page_view_image_size);
		dashboardBean = DashboardBeanFactory.getInstance(getContext(), null);
		ViewChangeNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		collapsingToolbar = (CollapsingToolbarLayout) finder.internalFindViewById(R.id.collapsing_toolbar);
		viewPager = (TouchControlViewPager) finder.internalFindViewById(R.id.view_pager_8);
		errorViewContainer = (RelativeLayout) finder.internalFindViewById(R.id.error_view_container);
		tryAgainText = (TypefacedTextView) finder.internalFindViewById(R.id.try_again_text);
		toolbarTitleText = (CustomItauFontTextView) finder.internalFindViewById(R.id.toolbar_title_text);
		cardDashboardHolder = finder.internalFindViewById(R.id.card_dashboard_holder);
		errorHolder = finder.internalFindViewById(R.id.error_holder);
		addCardTooltip = (Tooltip) finder.internalFindViewById(R.id.add_card_tooltip);
		// The click listener is set only if the error container exists in the inflated layout.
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
