/*
 * Stretches or shrinks scroll animations by multiplying each startScroll duration by a settable
 * factor, which is 1 by default.
 */
package support;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

    private double durationScale = 1;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationScale(double durationScale) {
        this.durationScale = durationScale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Scale the requested duration
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
    }
}
