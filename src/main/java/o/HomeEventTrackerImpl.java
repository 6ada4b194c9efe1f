/*
 * Quadratic ease-out: fast at first, then slowing.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class HomeEventTrackerImpl extends BaseEasingMethod {
    public HomeEventTrackerImpl(float duration) {
        super(duration);
    }


    @Override
    public Float calculate(float validityFrom, float workOut, float advancedSL, float scale) {

        // For t = 0.5 the value is start + 0.75 × change.
        return -advancedSL * (validityFrom /= scale) * (validityFrom - 2) + workOut;

    }

}
