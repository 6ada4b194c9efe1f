/*
 * Hosts the credit cards carousel: a ViewPager of cards with a page indicator, a progress bar, a
 * controls container and a focus view, wrapped in a CardView. The view fields and pagerController
 * must be set before setupPager runs. setupPager styles the pager, initialises and attaches the
 * controller, and locks paging when accessibility is on. The controller then drives this view
 * through the PagerView methods: it switches visibility, resizes the pager, locks or unlocks
 * paging according to its state value, and removes the carousel from the RecyclerView's adapter.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator;
import br.com.daldadex.pf.ui.viewpager.ViewPagerAccessibility;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.ArrayList;
import java.util.List;

import common.AccessibilityUtils;
import common.CardsAdapter;
import support.ViewListeners;
import common.CreditCardsPagerController;
import o.DimensionUtils;
import common.HeightAnimator;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class CreditCardsPager extends RelativeLayout implements CreditCardsPagerController.PagerView {

	/**
	 * True while paging is off for accessibility; onInterceptTouchEvent reads it, and lockPaging
	 * and unlockPaging set it.
	 */
	private boolean pagingLocked;
	ViewPagerAccessibility viewPager;
	ProgressBar progressBar;
	CirclePageIndicator pageIndicator;
	RelativeLayout controlsContainer;
	CreditCardsPagerController pagerController;
	RelativeLayout focusView;
	RelativeLayout pagerLayout;
	CardView cardView;

	/**
	 * Only set by the constructor that takes a RecyclerView; getRecyclerView returns null
	 * otherwise.
	 */
	private RecyclerView recyclerView;

	public CreditCardsPager(Context context) {
		super(context);
	}

	public CreditCardsPager(Context context, RecyclerView recyclerView) {
		super(context);
		this.recyclerView = recyclerView;
	}

	public CreditCardsPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CreditCardsPager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setupPager() {
		// Assign some initial values
		viewPager.setClipToPadding(false);
		// With clipping to padding off, the side padding below lets neighbouring pages show at the
		// edges, and up to five pages on each side of the current one are kept alive.
		viewPager.setOffscreenPageLimit(5);

		// Adding 0.5 before the int cast rounds to the nearest pixel: if dpToPixels returns 31.5,
		// the padding is 32 rather than 31.
		int pagerSidePadding = (int) (DimensionUtils.dpToPixels(12.0F, getContext()) + 0.5F);
		int pagerTopPadding = (int) (DimensionUtils.dpToPixels(0.0F, getContext()) + 0.5F);
		viewPager.setPadding(pagerSidePadding, pagerTopPadding, pagerSidePadding, pagerTopPadding);

		int pagerMargin = (int) (DimensionUtils.dpToPixels(4.0F, getContext()) + 0.5F);
		viewPager.setPageMargin(pagerMargin);
		progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);

		cardView.setRadius(DimensionUtils.dpToPixels(4.0F, getContext()));
		pagerController.init();
		pagerController.attach(this);

		ViewListeners.setOnClickListener(focusView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pagerController.onFocusViewClicked();
			}
		});

		if (AccessibilityUtils.isEnabled(getContext())) {
			// 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the pager and its
			// pages from accessibility services while the focusable focusView stands in for them.
			ViewCompat.setImportantForAccessibility(viewPager, 4);
			viewPager.setPagingEnabled(false);
			pagingLocked = true;
			focusView.setFocusable(true);
			focusView.setFocusableInTouchMode(true);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While paging is locked for accessibility, touches do not reach the children
		if (AccessibilityUtils.isEnabled(getContext()) && pagingLocked) {
			// Returning true takes every gesture away from the pager and its pages, so neither
			// swiping nor tapping a card works while locked.
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setPagerHeight(int heightDp) {
		int heightPx = (int) (DimensionUtils.dpToPixels(heightDp, getContext()) + 0.5F);
		// The new params replace the old ones, so the width becomes WRAP_CONTENT and any layout
		// rules on pagerLayout are dropped.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, heightPx);
		pagerLayout.setLayoutParams(params);
	}

	@Override
	public void animatePagerHeight(int heightDp, final RecyclerView targetView, final int position) {
		int heightPx = (int) (DimensionUtils.dpToPixels(heightDp, getContext()) + 0.5F);
		// Cancels a running height animation so that the new one starts from the current height
		// instead of competing with it.
		pagerLayout.clearAnimation();

		Animation.AnimationListener al = new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// A null targetView or a position of -1 skips the scroll, so callers can resize
				// without moving the list.
				if (targetView != null && position > -1) {
					targetView.getLayoutManager().smoothScrollToPosition(targetView, null, position);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationStart(Animation animation) {

			}
		};
		HeightAnimator.animate(pagerLayout, 400, pagerLayout.getHeight(), heightPx, al);
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public ViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public CirclePageIndicator getPageIndicator() {
		return pageIndicator;
	}

	@Override
	public void showPager() {
		viewPager.setVisibility(View.VISIBLE);
		pageIndicator.setVisibility(View.VISIBLE);
	}

	@Override
	public void hidePager() {
		viewPager.setVisibility(View.GONE);
		pageIndicator.setVisibility(View.GONE);
	}

	@Override
	public void showControls() {
		controlsContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideControls() {
		controlsContainer.setVisibility(View.GONE);
	}

	@Override
	public void showCardView() {
		cardView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideCardView() {
		cardView.setVisibility(View.GONE);
	}

	/**
	 * Requires recyclerView to be set and its adapter to be a CardsAdapter.
	 */
	@Override
	public void removeFromList() {
		((CardsAdapter) recyclerView.getAdapter()).removeCard(CardsAdapter.creditCardsCardId());
	}

	@Override
	public void updateContentDescription() {
		this.setContentDescription(getContext().getString(R.string.credit_cards_pager_content_description));
	}

	@Override
	public void unlockPaging() {
		this.pagingLocked = false;
		// In state 1 paging stays off and only focus moves, to focusView. Any other state notifies
		// the current card, which must exist, exposes the pager to accessibility again and turns
		// swiping back on.
		if (pagerController.getState() != 1) {
			pagerController.getCurrentCard().onPagingResumed();
			ViewCompat.setImportantForAccessibility(viewPager, 1);
			viewPager.setPagingEnabled(true);
		} else {
			focusCurrentView();
		}
	}

	@Override
	public void lockPaging() {
		int currentContainer = pagerController.getState();
		// State 0 leaves everything as it is. Other states lock paging, and only states other than
		// 0 and 1 also close an open current card; for example, state 2 with an open card ends
		// locked with the card closed.
		if (currentContainer != 0) {
			this.pagingLocked = true;
			ViewCompat.setImportantForAccessibility(viewPager, 4);
			viewPager.setPagingEnabled(false);
			if (currentContainer != 1) {
				CreditCardView cardView = pagerController.getCurrentCard();
				if (cardView != null && cardView.isOpen()) {
					cardView.close();
				}
			}
		}
	}

	@Override
	public List<View> getAccessibilityFocusViews() {
		List<View> focusables = new ArrayList<>();
		focusables.add(focusView);
		return focusables;
	}

	@Override
	public void focusCurrentView() {
		// Moves accessibility focus to the view that matches the controller's state
		if (AccessibilityUtils.isEnabled(getContext())) {
			int currentMode = pagerController.getState();
			// State 1 focuses focusView and state 2 focuses the pager; other states move nothing.
			if (currentMode == 1) {
				AccessibilityUtils.requestFocus(focusView);
			} else if (currentMode == 2) {
				AccessibilityUtils.requestFocus(viewPager);
			}
		}
	}

}
