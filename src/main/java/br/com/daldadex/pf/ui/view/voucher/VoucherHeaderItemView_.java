/*
 * Subclass of VoucherHeaderItemView that inflates view_voucher_header into itself and fills
 * headerText. Each constructor registers this view on a private notifier. onFinishInflate inflates
 * once and fires that notifier, whose callback onViewChanged finds the header text view. build
 * runs the same steps for rows created in code, so bindVoucher can set text as soon as it returns.
 */
package br.com.daldadex.pf.ui.view.voucher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class VoucherHeaderItemView_ extends VoucherHeaderItemView implements HasViews, OnViewChangedListener {

	/**
	 * Prevents a second inflation and lookup when onFinishInflate is called again.
	 */
	private boolean inflated = false;
	/**
	 * Holds this view as the notifier's listener until inflation fires it.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public VoucherHeaderItemView_(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setUpInjector();
	}

	public VoucherHeaderItemView_(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setUpInjector();
	}

	public VoucherHeaderItemView_(final Context context) {
		super(context);
		setUpInjector();
	}

	/**
	 * A view made from a Context alone is not inflated by the framework, so build calls
	 * onFinishInflate itself.
	 */
	public static VoucherHeaderItemView build(final Context context) {
		final VoucherHeaderItemView_ instance = new VoucherHeaderItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.view_voucher_header, this);
			injector.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * Makes this instance's notifier current just for the static register call, then restores the
	 * previous one so other views are unaffected.
	 */
	private void setUpInjector() {
		final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
	}

	@Override
	public <T extends View> T internalFindViewById(final int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(final HasViews hasViews) {
		headerText = (TypefacedTextView) hasViews.internalFindViewById(R.id.header_text_5);
	}

}
