/*
 * Builds Android GradientDrawable backgrounds and packed color ints from Rgb values.
 * getCardGradientBackground converts both Rgb values to opaque ints through getGradientBackground.
 * That method asks getGratientDrawable for a drawable with a top-left to bottom-right orientation
 * and a uniform radius of 0, then sets the two-color array. The card method then replaces the
 * uniform radius with a per-corner radius array. getGradientDrawableInstance is the single place
 * where the drawables are created.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;

import java.util.Arrays;


public class ColorUtil {

    private static final float DEFAULT_RADIO = 30;
    /**
     * setCornerRadii takes an x and a y radius for each of the four corners, hence eight values.
     */
    private static final int NUMBER_RADIUS_CARD_COMPLETE = 8;
    private static Integer RED_LIGHT = 299;
    private static Integer GREEN_LIGHT = 587;
    private static Integer BLUE_LIGHT = 114;
    private static Integer LIMIT_LIGHT = 128;
    private static Integer DIV_LIGHT = 1000;

    public GradientDrawable getCardGradientBackground(final Rgb firstColor, final Rgb secondColor, final boolean onlyBottomRadius) {

        final GradientDrawable gradientBackground = getGradientBackground(firstColor, secondColor);
        // Corner pairs run top-left, top-right, bottom-right, bottom-left, so only the first two
        // corners get a radius of 30 here.
        final float[] radiusOnlyUp = {
                DEFAULT_RADIO, DEFAULT_RADIO, DEFAULT_RADIO, DEFAULT_RADIO,
                0, 0, 0, 0
        };

        final float[] radiuses = new float[NUMBER_RADIUS_CARD_COMPLETE];
        Arrays.fill(radiuses, DEFAULT_RADIO);

        // When the flag is true only the two top corners are rounded; otherwise all four corners
        // are rounded to 30.
        if (onlyBottomRadius)
            gradientBackground.setCornerRadii(radiusOnlyUp);
        else
            gradientBackground.setCornerRadii(radiuses);

        return gradientBackground;
    }

    protected GradientDrawable getGradientBackground(final Rgb firstColor, final Rgb secondColor) {

        final int startColor = Color.rgb(firstColor.getRed(), firstColor.getGreen(), firstColor.getBlue());
        final int endColor = Color.rgb(secondColor.getRed(), secondColor.getGreen(), secondColor.getBlue());
        // The radius of 0 set here is overridden afterwards by the card method's per-corner radii.
        return getGradientBackground(startColor, endColor, 0);
    }

    public GradientDrawable getGradientBackground(final int firstColor, final int secondColor, float radio) {

        final GradientDrawable gradientBackground = getGratientDrawable(radio);

        final int[] colors = new int[] {firstColor, secondColor};
        gradientBackground.setColors(colors);

        return gradientBackground;
    }

    protected GradientDrawable getGratientDrawable(float radio) {

        final GradientDrawable gradientDrawable = getGradientDrawableInstance();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        gradientDrawable.setCornerRadius(radio);
        return gradientDrawable;
    }



    public int getColor(final Rgb colorRgb) {

        return Color.rgb(colorRgb.getRed(), colorRgb.getGreen(), colorRgb.getBlue());
    }

    public int getColor(Context context, int colorResourceId) {
        return ContextCompat.getColor(context, colorResourceId);
    }

    /**
     * Kept as a protected method so a subclass can supply a different drawable instance.
     */
    protected GradientDrawable getGradientDrawableInstance() {

        return new GradientDrawable();
    }

}
