/*
 * RelativeLayout that shows two profiles, each as an indicator and a value, with an image and a
 * label between them. It also offers helpers that adjust accessibility for the value texts and the
 * content container. The child fields are package-private and are not assigned in this class.
 * Every method dereferences them, so each one throws NullPointerException until something in the
 * package assigns them.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;

public class ProfileExchangeView extends RelativeLayout {

	RelativeLayout contentLayout;
	CircleTextIndicatorView profile1Indicator;
	TypefacedTextView profile1Value;

	ImageView centerImage;
	TypefacedTextView centerLabel;

	CircleTextIndicatorView profile2Indicator;
	TypefacedTextView profile2Value;

	public ProfileExchangeView(Context context) {
		super(context);
	}

	public ProfileExchangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProfileExchangeView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setProfile1(String profileName, String profileValue) {
		profile1Indicator.setIndicatorText(profileName);
		profile1Value.setText(profileValue);
	}

	public void setProfile2(String profileName, String profileValue) {
		profile2Indicator.setIndicatorText(profileName);
		profile2Value.setText(profileValue);
	}

	public void setCenterLabel(String labelValue) {
		centerLabel.setText(labelValue);
		// The focus event and focus request follow the text change, so accessibility services pick
		// up the new label.
		centerLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		centerLabel.requestFocus();
	}

	public void setCenterImage(Drawable resource) {
		centerImage.setImageDrawable(resource);
	}

	public void setAccessibilityForViews(boolean accessible) {
		int importantForAccessibility;

		if(accessible)
			importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES;
		else
			importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO;

		// Only the three text views change; the indicators and the center image keep their current
		// setting.
		profile1Value.setImportantForAccessibility(importantForAccessibility);
		centerLabel.setImportantForAccessibility(importantForAccessibility);
		profile2Value.setImportantForAccessibility(importantForAccessibility);
	}

	public void setAccessibilityForRelative() {
		Resources resources = getResources();
		// Reads the current value texts, so call it after setProfile1 and setProfile2. Later text
		// changes are not reflected until it is called again.
		String relativeContentDescription = resources.getString(R.string.payment_value_select_resume, profile1Value.getText().toString(), profile2Value.getText().toString());
		contentLayout.setContentDescription(relativeContentDescription);
	}
}
