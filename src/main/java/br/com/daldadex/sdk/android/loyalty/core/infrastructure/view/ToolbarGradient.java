/*
 * A Toolbar whose background is a GradientDrawable built from start and end colors and a corner
 * radius read from the GradientView XML attributes. The constructor reads the attributes, then
 * builds the background. Each setter stores its value and rebuilds the drawable.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import o.GradientDrawables;
import common.R;

public class ToolbarGradient extends Toolbar {

	private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
	private ColorStateList startColors, endColors;
	private float cornerRadius;

	public ToolbarGradient (Context context, AttributeSet attrs) {
		super(context, attrs);

		// No default style attribute or style resource is passed, so only the view's own
		// attributes and theme apply. The array is recycled in finally even when a read throws.
		final TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
																		   R.styleable.GradientView,
																		   0, 0);
		try {
			startColors = array.getColorStateList(R.styleable.GradientView_start);
			endColors = array.getColorStateList(R.styleable.GradientView_end);
			cornerRadius = array.getDimension(R.styleable.GradientView_corner, 0);

			// The integer is used as an index into Orientation.values(), so XML value 0 picks
			// TOP_BOTTOM and 7 picks TL_BR.
			final int value = array.getInteger(R.styleable.GradientView_orientation, 45);
			orientation = GradientDrawable.Orientation.values()[value];
		} finally {
			array.recycle();
		}

		applyBackground();
	}

	/**
	 * Builds a fresh drawable from the default color of each list, ignoring state-specific colors,
	 * and replaces any earlier background.
	 */
	public void applyBackground () {
		final GradientDrawable shape = GradientDrawables.createGradient(
				startColors.getDefaultColor(),
				endColors.getDefaultColor(),
				cornerRadius);
		setBackground(shape);
	}

	public void setCorner (float corner) {
		this.cornerRadius = corner;
		applyBackground();
	}

	public void setOrientation (GradientDrawable.Orientation orientation) {
		this.orientation = orientation;
		applyBackground();
	}
}
