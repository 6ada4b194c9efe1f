/*
 * Shows the card menu area. When the offer feature is on, it shows an offer card instead of the
 * ask-your-card view. The menu provider and the child view fields must be set before setupMenu
 * runs, which CardMenuDashboard_ does after inflating its layout. The showAskYourCard attribute is
 * read only by the two-argument constructor, so the other constructors leave it false.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.custom.redesign.H2OOfferCampaignCardView;

import support.CardMenuProvider;
import support.OfferCardFeature;
import support.OfferCardListener;
import support.OfferPosition;
import br.com.daldadex.pf.R;
import support.ViewModes;

public class CardMenuDashboard extends RelativeLayout {
	CardMenuProvider menuProvider;
	LinearLayout menuLayout;
	RecyclerView menuRecyclerView;
	AskYourCardWithCardsView askYourCardView;
	FrameLayout offerCardContainer;
	private boolean showAskYourCard;

	public CardMenuDashboard(Context context) {
		super(context);
	}

	public CardMenuDashboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public CardMenuDashboard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// Reads index 1 of the CardMenuDashboard styleable, defaulting to false. The array is
		// recycled in finally even if reading throws.
		TypedArray styledAttrAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardMenuDashboard, 0, 0);
		try {
			showAskYourCard = styledAttrAttributes.getBoolean(1, false);
		} finally {
			styledAttrAttributes.recycle();
		}
	}

	/**
	 * With offers enabled, the menu is never loaded. Otherwise the ask-your-card view is shown
	 * when the attribute asks for it or the provider returns a non-null menu, and its visibility
	 * is left unchanged when neither holds. View modes are applied in both branches.
	 */
	public void setupMenu() {
		OfferCardListener offerListener;
		if (OfferCardFeature.isEnabled()) {
			offerListener = createOfferListener();
			showOfferCard(offerListener);
		} else {
			Menu menu = menuProvider.getMenu();
			askYourCardView.setMenu(menu);
			if (showAskYourCard || menu != null) {
				askYourCardView.setVisibility(View.VISIBLE);
			}
		}
		applyViewModes();
	}

	private void showOfferCard(OfferCardListener offerListener) {
		// Each call adds one more offer card to the container and makes the container visible.
		offerCardContainer.addView(H2OOfferCampaignCardView.newInstance(getContext(), OfferPosition.CARD_TOP, offerListener));
		offerCardContainer.setVisibility(View.VISIBLE);
	}

	// Hides the offer container again when the offer card reports back
	private OfferCardListener createOfferListener() {
		return statement -> offerCardContainer.setVisibility(View.GONE);
	}

	private void applyViewModes() {
		ViewModes.apply(menuRecyclerView, 2);
		ViewModes.apply(menuLayout, 2);
	}
}
