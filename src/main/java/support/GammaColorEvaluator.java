/*
 * Animator color evaluator that blends two ARGB ints in linear light: each red, green and blue
 * channel is decoded with gamma 2.2, interpolated, and re-encoded with exponent 1 / 2.2, while
 * alpha is interpolated directly.
 */
package support;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator {
    private static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        // Start and end values must be Integer colors, or the cast throws.
        return evaluate(f, (Integer) startValue, (Integer) endValue);
    }

    public static GammaColorEvaluator getInstance() {
        return INSTANCE;
    }

    public Integer evaluate(float fraction, Integer startColor, Integer endColor) {
        int i = startColor;
        float startAlpha = ((i >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((i >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((i >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((i & 255) / 255.0f, 2.2d);
        int i2 = endColor;
        float endAlpha = ((i2 >> 24) & 255) / 255.0f;
        float endRed = (float) Math.pow(((i2 >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((i2 >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((i2 & 255) / 255.0f, 2.2d);
        // Halfway from black to white gives 0.5 in linear light; 0.5 to the power 0.4545 is about
        // 0.73, and times 255 that rounds to 186, so the midpoint is 0xBA gray rather than 0x80.
        float red = (float) Math.pow(startRed + ((endRed - startRed) * fraction), 0.45454545454545453d);
        float green = (float) Math.pow(startGreen + ((endGreen - startGreen) * fraction), 0.45454545454545453d);
        float blue = (float) Math.pow(startBlue + (fraction * (endBlue - startBlue)), 0.45454545454545453d);
        int alpha = Math.round((startAlpha + (fraction * (endAlpha - startAlpha))) * 255.0f);
        return Integer.valueOf((alpha << 24) | (Math.round(red * 255.0f) << 16) | (Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f));
    }
}
