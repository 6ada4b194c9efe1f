/*
 * Computes per-view start delays for visibility transitions so views start according to their
 * distance from one edge of the scene root, chosen by gravity. getStartDelay finds the root's
 * on-screen bounds and the epicenter, then calculateDistance measures how far the view's point
 * lies along the gravity axis plus its sideways offset from the epicenter. Dividing by
 * maxDistance, the root's width or height, gives a fraction that scales the transition duration,
 * which propagationSpeed then reduces.
 */
package app;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionValues;
import com.transitionseverywhere.VisibilityPropagation;
import com.transitionseverywhere.utils.ViewUtils;

public class EdgeTransitionPropagation extends VisibilityPropagation {

    /**
     * Divides every delay, so a larger speed pulls all delays toward zero.
     */
    private float propagationSpeed = 3.0f;
    /**
     * 80 is Gravity.BOTTOM; LEFT, RIGHT, TOP, START and END are handled, and any other value makes
     * calculateDistance return 0.
     */
    private int gravity = 80;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        TransitionValues eventsForSide;

        if (startValues == null && endValues == null) {
            return 0;
        }
        int direction = -1;
        Rect epicenter = transition.getEpicenter();
        // A view not visible at start is appearing, so its end values are used and direction
        // becomes 1; otherwise start values are used and direction stays -1, making the delay
        // negative.
        if (endValues != null && getViewVisibility(startValues) != 0) {
            direction = 1;
            eventsForSide = endValues;
        } else {
            eventsForSide = startValues;
        }
        int propagation = getViewX(eventsForSide);
        int viewPosition = getViewY(eventsForSide);
        int[] topLeft = new int[2];
        sceneRoot.getLocationOnScreen(topLeft);
        // Bounds include the root's current translation, so a translated root moves the reference
        // edges with it.
        int left = topLeft[0] + Math.round(sceneRoot.getTranslationX());
        int top = topLeft[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX, epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter the root's center, integer-divided, stands in for it.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // For BOTTOM gravity, a root with top 0 and height 1000 and a view point at y 500 straight
        // below the epicenter gives 500 / 1000 = 0.5; the float cast keeps the division from
        // truncating.
        float fraction = (float) calculateDistance(sceneRoot, propagation, viewPosition, epicenterX, epicenterY, left, top, right, bottom) / maxDistance(sceneRoot);

        long duration = transition.getDuration();
        // A negative duration is replaced by 300 before scaling.
        if (duration < 0) {
            duration = 300;
        }

        // Continuing the example, 300 * 1 / 3.0 * 0.5 rounds to 50 for an appearing view and -50
        // for a disappearing one.
        return Math.round(duration * direction / propagationSpeed * fraction);
    }

    private int calculateDistance(View view, int propagation, int viewPosition, int epicenterX, int epicenterY,
                                  int left, int top, int right, int bottom) {
        int distance = 0;
        int direction = gravity;
        // START and END are resolved against the view's layout direction: END becomes RIGHT
        // left-to-right and LEFT right-to-left.
        if (direction == Gravity.START) {
            direction = ViewUtils.isRtl(view) ? Gravity.RIGHT : Gravity.LEFT;
        } else if (direction == Gravity.END) {
            direction = ViewUtils.isRtl(view) ? Gravity.LEFT : Gravity.RIGHT;
        }
        // Each case adds the distance from the opposite edge along the gravity axis to the offset
        // from the epicenter on the cross axis.
        switch (direction) {
            case Gravity.LEFT:
                distance = right - propagation + Math.abs(epicenterY - viewPosition);
                break;
            case Gravity.RIGHT: {
                distance = propagation - left + Math.abs(epicenterY - viewPosition);
                break;
            }
            case Gravity.TOP:
                distance = bottom - viewPosition + Math.abs(epicenterX - propagation);
                break;
            case Gravity.BOTTOM: {
                distance = viewPosition - top + Math.abs(epicenterX - propagation);
                break;
            }
        }
        return distance;
    }

    private int maxDistance(ViewGroup sceneRoot) {
        // Uses the unresolved gravity, so START and END still count as horizontal and divide by
        // the width.
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                return sceneRoot.getWidth();
            default:
                return sceneRoot.getHeight();
        }
    }
}
