package common;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds the solid, rounded backgrounds that views such as the tooltip bubble draw behind their
 * content.
 */
public final class BackgroundDrawables {

    private BackgroundDrawables() {
    }

    /**
     * A drawable of the given GradientDrawable shape (0 is RECTANGLE) and size in pixels, filled
     * with color and with corners rounded by cornerRadius pixels.
     */
    public static GradientDrawable create(int shape, int width, int height, int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setSize(width, height);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
