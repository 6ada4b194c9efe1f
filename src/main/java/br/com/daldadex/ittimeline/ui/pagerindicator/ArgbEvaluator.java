/*
 * Blends two packed ARGB colors for an animation. It hands the work to the platform evaluator when
 * mPlatformEvaluator holds one, and otherwise interpolates the channels itself.
 */
package br.com.daldadex.ittimeline.ui.pagerindicator;

import android.animation.TypeEvaluator;

class ArgbEvaluator implements TypeEvaluator {

    private android.animation.ArgbEvaluator mPlatformEvaluator;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        if (mPlatformEvaluator != null) {
            return mPlatformEvaluator.evaluate(fraction, startValue, endValue);
        }
        // Interpolate each ARGB channel separately.
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        // Each channel moves linearly and each step is truncated toward zero. With start alpha 0,
        // end alpha 255 and fraction 0.5, alpha becomes 0 + (int) 127.5 = 127.
        int value = (int) (startA + (int) (fraction * (endA - startA))) << 24 |
                (int) (startR + (int) (fraction * (endR - startR))) << 16 |
                (int) (startG + (int) (fraction * (endG - startG))) << 8 |
                (int) (startB + (int) (fraction * (endB - startB)));

        return value;
    }

}
