/*
 * Subclass of TextTemplateRegularItem that inflates item_text_template_regular into itself and
 * fills the inherited textView. Each constructor registers this view on a private notifier.
 * onFinishInflate inflates once and fires the notifier, which calls onViewChanged to look the
 * TextView up. build runs the same steps for views made in code, so setLabel can be called right
 * after it returns.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class TextTemplateRegularItem_ extends TextTemplateRegularItem implements HasViews, OnViewChangedListener {

	/**
	 * Ensures inflation and lookup happen only once, even if onFinishInflate runs a second time.
	 */
	private boolean inflated = false;
	/**
	 * Holds this view as its only listener until inflation triggers it.
	 */
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public TextTemplateRegularItem_(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setUpInjector();
	}

	public TextTemplateRegularItem_(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setUpInjector();
	}

	public TextTemplateRegularItem_(final Context context) {
		super(context);
		setUpInjector();
	}

	/**
	 * Calls onFinishInflate directly because a view created from a Context is not inflated by the
	 * framework.
	 */
	public static TextTemplateRegularItem build(final Context context) {
		final TextTemplateRegularItem_ instance = new TextTemplateRegularItem_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.item_text_template_regular, this);
			injector.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * The static register call targets whichever notifier is current. This instance's notifier is
	 * set as current for that call, and the prior one is put back afterwards.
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
		textView = (TextView) hasViews.internalFindViewById(R.id.text_view_10);
	}

}
