/*
 * Cubic ease-in: the value grows with the cube of f/f4. For example, halfway gives f2 plus f3/8.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class CardGeneratedEventTrackerImpl extends BaseEasingMethod {
    public CardGeneratedEventTrackerImpl(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float f, float f2, float f3, float f4) {
        float f5 = f / f4;
        return (f3 * f5 * f5 * f5) + f2;
    }
}
