/*
 * Paints a two-colour gradient as its background. The colours, direction and corners are read at
 * construction from the GradientView styleable attributes, and updateBackground rebuilds the
 * drawable whenever a setter changes them. Corners are kept either as a per-corner radius array
 * or, after setCorner, as one shared radius. The array takes priority while it is non-null.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import common.R;

public class GradientView extends FrameLayout {
    private GradientDrawable gradientDrawable;
    private ColorStateList startColor;
    private ColorStateList endColor;
    private GradientDrawable.Orientation orientation;
    private float[] cornerRadii;
    private float cornerRadius;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GradientView,
                0, 0);

        try {
            this.startColor = a.getColorStateList(R.styleable.GradientView_start);
            this.endColor = a.getColorStateList(R.styleable.GradientView_end);
            // The integer indexes the Orientation enum in declaration order, and the default 0
            // picks its first constant. A value past the last constant throws
            // ArrayIndexOutOfBoundsException.
            this.orientation = GradientDrawable.Orientation.values()[a.getInteger(R.styleable.GradientView_orientation, 0)];
            this.cornerRadius = a.getDimension(R.styleable.GradientView_corner, 0);
            // GradientDrawable reads eight values as x and y radius pairs for top-left, top-right,
            // bottom-right and bottom-left, so each corner attribute fills two slots. A corner
            // with no attribute falls back to the shared radius. For example, corner 8dp with only
            // cornerTopLeft 0 gives a square top-left corner and 8dp elsewhere.
            this.cornerRadii = new float[8];
            this.cornerRadii[0] = a.getDimension(R.styleable.GradientView_cornerTopLeft, this.cornerRadius);
            this.cornerRadii[1] = a.getDimension(R.styleable.GradientView_cornerTopLeft, this.cornerRadius);
            this.cornerRadii[2] = a.getDimension(R.styleable.GradientView_cornerTopRight, this.cornerRadius);
            this.cornerRadii[3] = a.getDimension(R.styleable.GradientView_cornerTopRight, this.cornerRadius);
            this.cornerRadii[4] = a.getDimension(R.styleable.GradientView_cornerBottomRight, this.cornerRadius);
            this.cornerRadii[5] = a.getDimension(R.styleable.GradientView_cornerBottomRight, this.cornerRadius);
            this.cornerRadii[6] = a.getDimension(R.styleable.GradientView_cornerBottomLeft, this.cornerRadius);
            this.cornerRadii[7] = a.getDimension(R.styleable.GradientView_cornerBottomLeft, this.cornerRadius);

        } finally {
            // Recycling in finally releases the attribute array even when a read throws.
            a.recycle();
        }

        updateBackground();
    }

    public void updateBackground() {
        // Without both colours and an orientation, no new drawable is built, and the previous one,
        // or null, is set as the background.
        if (this.orientation != null && startColor != null && endColor != null) {
            // Only each list's default colour is used, so state-dependent colours have no effect
            // on the gradient.
            final int[] colors = new int[]{startColor.getDefaultColor(), endColor.getDefaultColor()};
            this.gradientDrawable = new GradientDrawable(orientation, colors);
            if (this.cornerRadii == null) {
                this.gradientDrawable.setCornerRadius(this.cornerRadius);
            } else {
                this.gradientDrawable.setCornerRadii(this.cornerRadii);
            }
        }
        setBackground(gradientDrawable);
    }

    public void setColor(ColorStateList startColor, ColorStateList endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateBackground();
    }

    public void setColor(int startColor, int endColor) {
        // A single empty state set matches every state, so the list always yields the given
        // colour.
        this.startColor = new ColorStateList(new int[][]{{}}, new int[]{startColor});
        this.endColor = new ColorStateList(new int[][]{{}}, new int[]{endColor});
        updateBackground();
    }

    public void setCorner(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Clearing the array makes updateBackground use the single radius for all four corners.
        this.cornerRadii = null;
        updateBackground();
    }

    public void setOrientation(String orientation) {
        // The name must match an Orientation constant exactly, such as TOP_BOTTOM. Anything else
        // makes valueOf throw IllegalArgumentException.
        this.orientation = GradientDrawable.Orientation.valueOf(orientation);
        updateBackground();
    }

    public void setGradient(GradientDrawable gradientDrawable) {
        this.gradientDrawable = gradientDrawable;
    }

}
