/*
 * Reads a progress indicator's styled attributes into public fields: track thickness, corner
 * radius, animation behaviours, indicator colours and track colour. The constructor does all the
 * work and recycles its TypedArray at the end. Indicator colours are resolved first because the
 * default track colour is derived from the first of them. Subclasses supply onConfigured.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public abstract class IndicatorConfig {
    /**
     * Starts empty; after construction it holds at least one colour, or construction has thrown.
     */
    public int[] indicatorColors = new int[0];
    public int trackColor;
    public int trackCornerRadius;
    public int trackThickness;
    public int showAnimationBehavior;
    public int hideAnimationBehavior;

    public IndicatorConfig(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int defaultThickness = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        this.trackThickness = MaterialResources.getDimensionPixelSize(context, obtainStyledAttributes, R.styleable.BaseProgressIndicator_trackThickness, defaultThickness);
        // The radius is capped at half the thickness, so a thickness of 4 with a requested radius
        // of 10 gives 2.
        this.trackCornerRadius = Math.min(MaterialResources.getDimensionPixelSize(context, obtainStyledAttributes, R.styleable.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        // A value of 0 means no animation, as showsAnimation and hidesAnimation test.
        this.showAnimationBehavior = obtainStyledAttributes.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = obtainStyledAttributes.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
        this.resolveIndicatorColors(context, obtainStyledAttributes);
        // Must come after resolveIndicatorColors, which fills the indicatorColors[0] this call may
        // read.
        this.resolveTrackColor(context, obtainStyledAttributes);
        obtainStyledAttributes.recycle();
    }

    /**
     * Picks one of three sources: the theme's colorPrimary when the attribute is absent, a single
     * colour when its value type is not 1, or an int array resource otherwise.
     */
    private void resolveIndicatorColors(Context context, TypedArray typedArray) {
        if (!typedArray.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
            this.indicatorColors = new int[]{MaterialColors.getColor(context, R.attr.colorPrimary, -1)};
        } else if (typedArray.peekValue(R.styleable.BaseProgressIndicator_indicatorColor).type != 1) {
            this.indicatorColors = new int[]{typedArray.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)};
        } else {
            this.indicatorColors = context.getResources().getIntArray(typedArray.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1));

            if (this.indicatorColors.length == 0) {
                // An empty array is rejected here so that resolveTrackColor can read element 0.
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }
    }

    /**
     * An explicit trackColor wins; otherwise the first indicator colour is given an alpha taken
     * from a theme float.
     */
    private void resolveTrackColor(Context context, TypedArray a) {
        if (a.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
            this.trackColor = a.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);
        } else {
            this.trackColor = this.indicatorColors[0];

            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{16842803});
            // Falls back to 0.2 when the theme has no value; 0.2 times 255 gives an alpha of 51
            // after the int cast.
            float ignoredConfig = obtainStyledAttributes.getFloat(0, 0.2f);
            obtainStyledAttributes.recycle();

            int alpha = (int) (ignoredConfig * 255.0f);
            this.trackColor = MaterialColors.compositeARGBWithAlpha(this.trackColor, alpha);
        }
    }

    public boolean showsAnimation() {
        return this.showAnimationBehavior != 0;
    }

    public boolean hidesAnimation() {
        return this.hideAnimationBehavior != 0;
    }

    protected abstract void onConfigured();
}
