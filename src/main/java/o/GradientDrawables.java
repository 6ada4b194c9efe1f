/*
 * Builds two-colour GradientDrawable backgrounds that run diagonally and have rounded corners.
 */
package o;

import android.graphics.drawable.GradientDrawable;

public final class GradientDrawables {
    public static GradientDrawable createGradient(int startColor, int endColor, float cornerRadius) {
        GradientDrawable gradientDrawable = GradientDrawables.createBase(cornerRadius);
        gradientDrawable.setColors(new int[]{startColor, endColor});
        return gradientDrawable;
    }

    private static GradientDrawable createBase(float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Colours run from top-left to bottom-right, and the radius in pixels applies to all four
        // corners.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }
}
