/*
 * Wraps PaymentItemView so it inflates its own layout and then fills the parent's view fields from
 * it. init hands this view to a private ViewChangeNotifier. onFinishInflate inflates
 * R.layout.view_payment into this view and fires that notifier, which leads to onViewChanged
 * looking up each child by id. The parent's fields stay null until that first onFinishInflate has
 * run.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class PaymentItemView_ extends PaymentItemView
		implements ViewFinder, ViewChangeListener {

	/**
	 * Set by the first onFinishInflate, so the layout is inflated and the fields bound at most
	 * once per instance, however often onFinishInflate is called.
	 */
	private boolean alreadyInflated = false;
	/**
	 * Belongs to this view alone: init registers the view on it and onFinishInflate fires it once
	 * the layout exists.
	 */
	private final ViewChangeNotifier parcelHolder = new ViewChangeNotifier();

	public PaymentItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PaymentItemView_(Context context) {
		super(context);
		init();
	}

	public PaymentItemView_(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * A view built in code is never inflated from XML, so nothing else would call onFinishInflate;
	 * calling it here inflates the layout and binds the fields before the caller gets the view.
	 */
	public static PaymentItemView build(Context context) {
		PaymentItemView_ view = new PaymentItemView_(context);
		view.onFinishInflate();
		return view;
	}

	/**
	 * The layout is inflated before the notifier fires so every id looked up in onViewChanged
	 * exists. super.onFinishInflate runs on every call, even when the guard skips inflation.
	 */
	@Override
	public void onFinishInflate() {
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), R.layout.view_payment, this);
			parcelHolder.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * Swaps parcelHolder in around the listener registration and then puts back whatever notifier
	 * was current before. The registration thus lands on this view's own notifier and does not
	 * disturb one that an enclosing view may have set up.
	 */
	private void init() {
		ViewChangeNotifier previousParcelHolder = ViewChangeNotifier
				.replaceNotifier(parcelHolder);
		ViewChangeNotifier.registerOnViewChangedListener(this);
		ViewChangeNotifier.replaceNotifier(previousParcelHolder);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	/**
	 * Each field becomes null if its id is missing from the inflated layout, since findViewById
	 * returns null then. A child of a different type makes its cast throw ClassCastException.
	 */
	@Override
	public void onViewChanged(ViewFinder hasViews) {
		rootLayout = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.payment_item_view_item_3));
		iconView = ((TextIconView) hasViews
				.internalFindViewById(R.id.payment_item_view_item));
		titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text_18));
		firstDetailExtraText = ((TextView) hasViews.internalFindViewById(R.id.first_detail_extra_text));
		firstDetailValueText = ((TextView) hasViews
				.internalFindViewById(R.id.payment_item_view_item_6));
		firstDetailLayout = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.payment_item_view_item_4));
		firstDetailLabelText = ((TextView) hasViews.internalFindViewById(R.id.first_detail_label_text));
		secondDetailLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.second_detail_layout));
		secondDetailValueText = ((TextView) hasViews
				.internalFindViewById(R.id.payment_item_view_item_8));
		secondDetailLabelText = ((TextView) hasViews
				.internalFindViewById(R.id.payment_item_view_item_7));
		thirdDetailLayout = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.payment_item_view_item_5));
		thirdDetailText = ((TextView) hasViews.internalFindViewById(R.id.third_detail_text_2));
		contentLayout = ((LinearLayout) hasViews
				.internalFindViewById(R.id.payment_item_view_item_2));
		subtitleText = ((TextView) hasViews.internalFindViewById(R.id.subtitle_text_7));
	}
}
