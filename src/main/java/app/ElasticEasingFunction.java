/*
 * Elastic-out easing. It returns start at time 0 and start+change at full progress, with an
 * exponentially damped sine swing around start+change in between.
 */
package app;

public class ElasticEasingFunction extends EasingFunction {
    @Override
    public Float interpolate(float time, float start, float change, float duration) {
        if (time == 0.0f) {
            return Float.valueOf(start);
        }
        float progress = time / duration;
        if (progress == 1.0f) {
            return Float.valueOf(start + change);
        }
        float period = 0.3f * duration;
        // The period is 0.3 of duration. At progress 0.5 the factor 2^-5 ≈ 0.031 shrinks the swing
        // to about 3% of change.
        return Float.valueOf((((float) Math.pow(2.0d, (double) (progress * -10.0f))) * change * ((float) Math.sin((double) (((progress * duration) - (period / 4.0f)) * 6.2831855f / period)))) + change + start);
    }
}
