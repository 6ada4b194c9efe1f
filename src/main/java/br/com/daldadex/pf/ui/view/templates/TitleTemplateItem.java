/*
 * Vertical LinearLayout holding one title TextView that is marked as an accessibility heading.
 * Callers use create, which builds through TitleTemplateItem_ so titleView is wired, and which
 * returns null when the title has no text. createWithDescription adds a separate description on
 * the whole item on top of that. setTitleTypeFace only changes the title's typeface.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.AccessibilityUtils;
import o.PaddingTarget;
import support.TextChecks;

public class TitleTemplateItem extends LinearLayout implements  PaddingTarget {

	TextView titleView;

	public TitleTemplateItem(final Context context) {
		super(context);
	}

	public TitleTemplateItem(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleTemplateItem(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Sets the text, then derives the description from what the TextView now holds.
	 */
	public void setTitle(final CharSequence title) {
		this.setOrientation(LinearLayout.VERTICAL);
		titleView.setText(title);
		updateDescription();
	}

	/**
	 * Returns null instead of an empty item when TextChecks.hasText rejects the title, so callers
	 * must null-check before adding the result to a layout.
	 */
	public static TitleTemplateItem create(final Context context, final String title) {
		if (TextChecks.hasText(title)) {
			final TitleTemplateItem titleTemplateItem = TitleTemplateItem_.build(context);
			titleTemplateItem.setTitle(title);
			return titleTemplateItem;
		} else {
			return null;
		}
	}

	/**
	 * The given description goes on the outer layout, while titleView keeps its own lower-cased
	 * description from setTitle. A null item from create is passed straight back.
	 */
	public static TitleTemplateItem createWithDescription(final Context context, final String text, final String description) {
		final TitleTemplateItem titleTemplateItem = create(context, text);
		if (titleTemplateItem != null) {
			titleTemplateItem.setContentDescription(description);
		}
		return titleTemplateItem;
	}

	/**
	 * The lower-cased text becomes the description, for example "Cards" becomes "cards", and the
	 * TextView is flagged as a heading for screen readers.
	 */
	private void updateDescription() {
		titleView.setContentDescription(titleView.getText().toString().toLowerCase());
		AccessibilityUtils.INSTANCE.setHeading(titleView);
	}

	/**
	 * Applies whatever typeface is passed to the title only; the parameter name does not limit it.
	 */
	public void setTitleTypeFace(final Typeface italic) {
		titleView.setTypeface(italic);
	}

	@Override
	public View getView() {
		return this;
	}

}
