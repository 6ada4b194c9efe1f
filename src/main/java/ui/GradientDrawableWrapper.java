/*
 * Wraps a GradientDrawable and caches its stroke values so that the stroke width and color can
 * each be changed alone.
 */
package ui;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableWrapper {
    private GradientDrawable drawable;
    /**
     * Both stroke fields start at 0 and change only through the setters.
     */
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;
    private int solidColor;

    public GradientDrawableWrapper(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // setStroke takes width and color together, so the cached color is sent again; before any
        // setStrokeColor call it is 0.
        drawable.setStroke(strokeWidth, getStrokeColor());
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // Sends the last width set again, or 0 if none was set.
        drawable.setStroke(getStrokeWidth(), strokeColor);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        drawable.setCornerRadius(cornerRadius);
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        drawable.setColor(solidColor);
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }
}
