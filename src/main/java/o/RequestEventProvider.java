/*
 * Easing method whose value goes from start at time 0 through start plus max/2 at total/2 to start
 * plus max at time total.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;

public class RequestEventProvider extends BaseEasingMethod {
    public RequestEventProvider(float duration) {
        super(duration);
    }

    // Sine ease-in-out
    @Override
    public Float calculate(float time, float start, float max, float total) {
        return -max / 2.0f * (((float) Math.cos((3.141592653589793d * ((double) time)) / ((double) total))) - 1.0f) + start;
    }
}
