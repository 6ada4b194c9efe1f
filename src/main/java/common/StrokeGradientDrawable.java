package common;

import android.graphics.drawable.GradientDrawable;

/**
 * A GradientDrawable with its fill colour, corner radius and stroke kept together, so the stroke's
 * width and colour can be set one at a time.
 */
public class StrokeGradientDrawable {

    private final GradientDrawable gradientDrawable;
    private int strokeWidth;
    private int strokeColor;

    public StrokeGradientDrawable(GradientDrawable drawable) {
        this.gradientDrawable = drawable;
    }

    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    public void setColor(int color) {
        gradientDrawable.setColor(color);
    }

    public void setCornerRadius(float cornerRadius) {
        gradientDrawable.setCornerRadius(cornerRadius);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }
}
