/*
 * RelativeLayout that shows a profile's indicator text, name, status, number and carrier/region,
 * with an edit icon. Taps on the edit icon reach a Listener through notifyListener. The child
 * fields are package-private and start null; ProfileEditView_ assigns them after inflation.
 * Setters called before that throw NullPointerException.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.recharge.view.CarrierRegionView;

import support.ProfileViewHelper;

public class ProfileEditView extends RelativeLayout{

	public interface Listener {
		void onEditRequested();
	}

	private Listener listener;

	ImageView editIcon;

	CircleTextIndicatorView indicatorView;

	TypefacedTextView nameView;

	TypefacedTextView statusView;

	TypefacedTextView numberView;

    CarrierRegionView carrierRegionView;

	public ProfileEditView(Context context) {
		super(context);
	}

	public ProfileEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProfileEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	void refreshViews() {
		// Called after the children are assigned, so the helpers receive real views.
		bindHelpers();
	}

	void notifyListener() {
		// With no listener set, an edit tap is silently ignored.
		if (listener != null) {
			listener.onEditRequested();
		}
	}

	private void bindHelpers() {
		ProfileViewHelper.applyStyles(editIcon, statusView);

        ProfileViewHelper.applyBadge(statusView);
	}

	public void setIndicatorText(String text) {
		indicatorView.setIndicatorText(text);
	}

	public void setName(String name) {
		nameView.setText(name);
	}

	public void setNumber(String description) {
		// The raw text is set before the helper runs, so numberView shows the unformatted number
		// even if the helper changes nothing.
		numberView.setText(description);
		ProfileViewHelper.formatNumber(getContext(), numberView, description);
	}

	public void setCarrierAndRegion(String carrier, String region) {
		carrierRegionView.setCarrierAndRegion(carrier, region);
	}

	public void setListener(Listener listener) {
		// Passing null clears the listener.
		this.listener = listener;
	}

	public void setNameVisibility(int visibility) {
		nameView.setVisibility(visibility);
	}
}
