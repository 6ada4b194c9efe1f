/*
 * Ease-out curve whose overshoot is set by tension. With the default tension of 0 it is a cubic
 * ease-out.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class CardGeneratedEventTracker extends BaseEasingMethod {
    public CardGeneratedEventTracker(float duration) {
        super(duration);
    }

    private float tension;

    @Override
    public Float calculate(float f, float f2, float f3, float f4) {
        float f5 = (f / f4) - 1.0f;
        // f5 runs from -1 to 0. With tension 0, f 0 yields f2 and f equal to f4 yields f3 plus f2.
        return (((f5 * f5 * (((this.tension + 1.0f) * f5) + this.tension)) + 1.0f) * f3) + f2;
    }
}
