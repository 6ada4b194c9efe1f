/*
 * Animates a Rect by moving each of its four edges linearly from the start value toward the end
 * value. It can write into one caller-supplied Rect instead of allocating a new one on each frame.
 */
package app;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    private Rect reusableRect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect rect) {
        this.reusableRect = rect;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Rect) startValue, (Rect) endValue);
    }

    public Rect interpolate(float fraction, Rect start, Rect end) {
        // The int cast truncates toward zero. For edges 0 to 10 at fraction 0.25 the result is 0 +
        // (int) 2.5 = 2, and for 10 to 0 it is 10 + (int) -2.5 = 8. A fraction outside 0 to 1
        // extrapolates.
        int left = start.left + ((int) (((float) (end.left - start.left)) * fraction));
        int top = start.top + ((int) (((float) (end.top - start.top)) * fraction));
        int right = start.right + ((int) (((float) (end.right - start.right)) * fraction));
        int bottom = start.bottom + ((int) (fraction * ((float) (end.bottom - start.bottom))));
        // When a Rect was supplied, that same instance is overwritten and returned on every call,
        // so an earlier result held by a caller changes too.
        Rect rect = this.reusableRect;
        if (rect == null) {
            return new Rect(left, top, right, bottom);
        }
        rect.set(left, top, right, bottom);
        return this.reusableRect;
    }
}
