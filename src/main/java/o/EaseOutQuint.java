/*
 * Quintic ease-out curve for the easing library, moving fast at first and slowing toward the end.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class EaseOutQuint extends BaseEasingMethod {
    public EaseOutQuint(float duration) {
        super(duration);
    }

    // Quintic ease-out: change * ((time / duration - 1)^5 + 1) + start
    @Override
    public Float calculate(float time, float start, float change, float duration) {
        // At time 0, t is -1, so the result is start; at time equal to duration, t is 0, so it is
        // start plus change.
        float t = time / duration - 1.0f;
        return change * (t * t * t * t * t + 1.0f) + start;
    }
}
