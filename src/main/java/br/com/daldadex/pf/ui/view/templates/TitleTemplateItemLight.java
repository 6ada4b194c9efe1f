/*
 * Vertical LinearLayout showing a single title in titleView, without heading marking. The field is
 * set by TitleTemplateItemLight_ after inflation, so setTitle requires an instance built through
 * that class. getView returns the layout itself.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;

public class TitleTemplateItemLight extends LinearLayout implements PaddingTarget {

	TextView titleView;

	public TitleTemplateItemLight(final Context context) {
		super(context);
	}

	public TitleTemplateItemLight(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleTemplateItemLight(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shows the title and sets its lower-cased text as the accessibility description; a null title
	 * ends up as an empty description.
	 */
	public void setTitle(final String title) {
		this.setOrientation(LinearLayout.VERTICAL);
		titleView.setText(title);
		updateDescription();
	}

	private void updateDescription() {
		titleView.setContentDescription(titleView.getText().toString().toLowerCase());
	}

	@Override
	public View getView() {
		return this;
	}

}
