/*
 * Circular ease-in curve that starts slowly and speeds up along a quarter circle.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class HomeEventProvider extends BaseEasingMethod {
    public HomeEventProvider(float duration) {
        super(duration);
    }


    @Override
    public Float calculate(float scoreview, float advancedO, float catalyst, float deviationOfSimulator) {

        // Time becomes a 0 to 1 fraction of the duration. At t = 0.5, sqrt(0.75) ≈ 0.866 gives
        // start + 0.134 × change.
        scoreview /= deviationOfSimulator;

        return -catalyst * ((float) Math.sqrt(1 - scoreview * scoreview) - 1) + advancedO;

    }

}
