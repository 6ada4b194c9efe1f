/*
 * Subclass of TitleTemplateItemLight that inflates layout_title_template_item_light into itself
 * and fills the inherited titleView. Every constructor registers this view on a private notifier.
 * onFinishInflate inflates once and fires that notifier, whose callback onViewChanged finds the
 * title view. build performs inflation right away for instances made in code, so setTitle is
 * usable after it returns.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mibevo.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TitleTemplateItemLight_ extends TitleTemplateItemLight implements HasViews, OnViewChangedListener {

	/**
	 * Blocks a second inflation if onFinishInflate is called again after build.
	 */
	private boolean inflated = false;
	/**
	 * Private notifier whose only listener is this view.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public TitleTemplateItemLight_(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setUpInjector();
	}

	public TitleTemplateItemLight_(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setUpInjector();
	}

	public TitleTemplateItemLight_(final Context context) {
		super(context);
		setUpInjector();
	}

	/**
	 * Views created from just a Context are not inflated by the framework, so build calls
	 * onFinishInflate explicitly.
	 */
	public static TitleTemplateItemLight build(final Context context) {
		final TitleTemplateItemLight_ instance = new TitleTemplateItemLight_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.layout_title_template_item_light, this);
			injector.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * Makes this instance's notifier current just long enough for the static register call to add
	 * this view to it, then restores the previous notifier.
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
		titleView = (TextView) hasViews.internalFindViewById(R.id.title);
	}

}
