/*
 * Elastic ease-in curve: oscillates around the start with growing amplitude and lands on start
 * plus change.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class HomeEventTracker extends BaseEasingMethod {
    public HomeEventTracker(float duration) {
        super(duration);
    }


    @Override
    public Float calculate(float validityFrom, float workOut, float advancedSL, float scale) {

        // The endpoints return exact values because the decay term 2^(10(t-1)) is 2^-10, not 0, at
        // t = 0.
        if (validityFrom == 0)
            return workOut;

        if ((validityFrom /= scale) == 1)
            return workOut + advancedSL;

        // Period is 0.3 of the duration; the quarter-period shift h sets the sine phase.
        float p = scale * .3f;
        float h = p / 4;

        float a = advancedSL * (float) Math.pow(2, 10 * (validityFrom -= 1));

        return -(a * (float) Math.sin((validityFrom * scale - h) * (2 * (float) Math.PI) / p)) + workOut;
    }
}
