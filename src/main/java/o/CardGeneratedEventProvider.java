/*
 * Easing curve that plays the library's bounce-out curve backwards in time and flips its value.
 * The result starts at f2 and ends at f2 plus f3.
 */
package o;

import com.daimajia.easing.BaseEasingMethod;
import com.daimajia.easing.bounce.BounceEaseOut;

public class CardGeneratedEventProvider extends BaseEasingMethod {
    public CardGeneratedEventProvider(float duration) {
        super(duration);
        this.delegate = new BounceEaseOut(duration);
    }

    private BounceEaseOut delegate;

    // Mirrors the delegate's curve in time and value.
    @Override
    public Float calculate(float f, float f2, float f3, float f4) {
        // At f 0 the delegate gets f4 and returns f3, so the result is f3 minus f3 plus f2, which
        // is f2. At f equal to f4 the delegate gets 0 and returns 0, giving f3 plus f2.
        return f3 - this.delegate.calculate(f4 - f, 0.0f, f3, f4) + f2;
    }
}
