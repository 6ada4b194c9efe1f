/*
 * Subclass of VoucherContentItemView that inflates view_voucher_content into itself and fills the
 * inherited view fields. Each constructor registers this view on a private notifier.
 * onFinishInflate inflates the layout once and fires the notifier, and onViewChanged then looks up
 * the swipe layout, button, frame, text views, icon text and image. It also attaches a click
 * listener to the frame that forwards to onFrameClick. build runs the same sequence for views made
 * in code.
 */
package br.com.daldadex.pf.ui.view.voucher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.swipe.SwipeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class VoucherContentItemView_ extends VoucherContentItemView implements HasViews, OnViewChangedListener {

	/**
	 * Keeps the layout from being inflated twice and the frame from getting a second lookup pass
	 * if onFinishInflate runs again.
	 */
	private boolean inflated = false;
	/**
	 * Per-instance notifier whose only listener is this view.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public VoucherContentItemView_(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setUpInjector();
	}

	public VoucherContentItemView_(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setUpInjector();
	}

	public VoucherContentItemView_(final Context context) {
		super(context);
		setUpInjector();
	}

	/**
	 * A view built from a Context is not inflated by the framework, so build calls onFinishInflate
	 * before handing the view out.
	 */
	public static VoucherContentItemView build(final Context context) {
		final VoucherContentItemView_ instance = new VoucherContentItemView_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			// Passing this as the root puts the content layout's children directly inside this
			// view.
			inflate(getContext(), R.layout.view_voucher_content, this);
			injector.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * The static register call uses the current notifier, so this instance's notifier is made
	 * current for that call and the previous one is restored afterwards.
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
		swipeLayout = (SwipeLayout) hasViews.internalFindViewById(R.id.swipe_layout);
		button = (Button) hasViews.internalFindViewById(R.id.button_6);
		frameLayout = (FrameLayout) hasViews.internalFindViewById(R.id.frame_layout_2);
		labelView = (TypefacedTextView) hasViews.internalFindViewById(R.id.label_view_2);
		valueView = (TypefacedTextView) hasViews.internalFindViewById(R.id.value_view_10);
		detailView = (TypefacedTextView) hasViews.internalFindViewById(R.id.detail_view);
		extraView = (TypefacedTextView) hasViews.internalFindViewById(R.id.extraView);
		iconText = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.icon_text);
		imageView = (ImageView) hasViews.internalFindViewById(R.id.image_view_5);
		// The click listener is attached only when frame_layout_2 exists. Without it, no frame
		// click reaches onFrameClick and the other fields are still assigned.
		if (frameLayout != null) {
			// The listener goes through ViewListeners and calls the outer instance's onFrameClick
			// on each tap.
			ViewListeners.setOnClickListener(frameLayout, new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					VoucherContentItemView_.this.onFrameClick();
				}
			});
		}
	}

}
