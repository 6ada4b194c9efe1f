/*
 * Wires CardMenuDashboard to its layout. Every constructor fetches the menu provider, and the
 * first onFinishInflate inflates layout_card_menu_dashboard and notifies this view. onViewChanged
 * then binds the recycler, ask-your-card view, menu layout and offer container and calls
 * setupMenu. The menu is therefore built once, right after inflation, with the provider already
 * set.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import support.CardMenuProviderFactory;
import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class CardMenuDashboard_ extends CardMenuDashboard implements ViewFinder, ViewChangeListener {
	private boolean alreadyInflated = false;
	private final ViewChangeNotifier onViewChangedNotifier = new ViewChangeNotifier();

	public CardMenuDashboard_(Context context) {
		super(context);
		init();
	}

	public CardMenuDashboard_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CardMenuDashboard_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	public void onFinishInflate() {
		// The flag limits inflation, binding and setupMenu to the first onFinishInflate call.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), R.layout.layout_card_menu_dashboard, this);
			onViewChangedNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier);
		ViewChangeNotifier.registerOnViewChangedListener(this);
		// The provider is set here, before inflation, because setupMenu reads it when
		// onViewChanged runs.
		menuProvider = CardMenuProviderFactory.getInstance(getContext());
		ViewChangeNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		// These four fields must be bound before setupMenu, which uses each of them.
		menuRecyclerView = (RecyclerView) finder.internalFindViewById(R.id.cards_recycler_view);
		askYourCardView = (AskYourCardWithCardsView) finder.internalFindViewById(R.id.ask_your_card_view);
		menuLayout = (LinearLayout) finder.internalFindViewById(R.id.menuLayout);
		offerCardContainer = (FrameLayout) finder.internalFindViewById(R.id.offer_card_container);
		setupMenu();
	}
}
