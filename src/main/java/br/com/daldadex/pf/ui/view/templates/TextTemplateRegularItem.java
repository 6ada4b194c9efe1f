/*
 * Vertical LinearLayout that shows one label in textView. The field is filled by
 * TextTemplateRegularItem_ after inflation, so setLabel needs an instance built through that
 * subclass. getView returns the layout itself for PaddingTarget.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;

public class TextTemplateRegularItem extends LinearLayout implements PaddingTarget  {

	TextView textView;

	public TextTemplateRegularItem(final Context context) {
		super(context);
	}

	public TextTemplateRegularItem(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public TextTemplateRegularItem(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Orientation is forced to vertical on every call. The accessibility description is built from
	 * the text actually shown, lower-cased; for example "Total" is read as "total".
	 */
	public void setLabel(final String label) {
		this.setOrientation(LinearLayout.VERTICAL);
		textView.setText(label);
		updateDescription();
	}

	private void updateDescription() {
		textView.setContentDescription(textView.getText().toString().toLowerCase());
	}

	@Override
	public View getView() {
		return this;
	}

}
