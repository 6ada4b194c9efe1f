/*
 * A RadioGroup that, once inflated from XML, gives its children segment backgrounds by position:
 * first, middle and last, or a single-segment background when there is only one child. Children
 * added after inflation get no background from this class.
 */
package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import br.com.daldadex.pf.R;

public class SegmentedRadioGroup extends RadioGroup {
	public SegmentedRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SegmentedRadioGroup(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after inflation, when all children declared in XML exist.
		updateBackgrounds();
	}

	private void updateBackgrounds() {
		final int childCount = super.getChildCount();
		// With 4 children, index 0 gets first, 1 and 2 middle and 3 last; with 2 the middle loop
		// does not run; with none nothing changes.
		if (childCount > 1) {
			super.getChildAt(0).setBackgroundResource(R.drawable.segmented_radio_background_first);
			for (int i = 1; i < childCount - 1; i++) {
				super.getChildAt(i).setBackgroundResource(R.drawable.segmented_radio_background_middle);
			}
			super.getChildAt(childCount - 1).setBackgroundResource(R.drawable.segmented_radio_background_last);
		} else if (childCount == 1) {
			super.getChildAt(0).setBackgroundResource(R.drawable.segmented_radio_background_single);
		}
	}
}
