package support;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.widget.TextView;

import common.ViewAnimations;

/**
 * The small animations of the custom views: colour changes of labels, fading views out and
 * animating one property of a view.
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    /**
     * Moves the label's text colour from its current colour to the given one.
     */
    public static void animateColor(final TextView label, int color) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), label.getCurrentTextColor(), color);
        animator.addUpdateListener(animation -> label.setTextColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Fades the view out over the given milliseconds, then takes it out of the layout.
     */
    public static void animate(final View view, int durationMillis) {
        ViewAnimations.hide(view, durationMillis);
    }

    /**
     * Like animate, in half the time.
     */
    public static void animateFast(final View view, int durationMillis) {
        ViewAnimations.hide(view, durationMillis / 2);
    }

    /**
     * Animates one float property of the view from one value to another.
     */
    public static void animateProperty(View view, Property<View, Float> property, long durationMillis, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(durationMillis);
        animator.start();
    }
}
