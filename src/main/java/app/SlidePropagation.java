/*
 * Computes per-view start delays for a slide transition, so views stagger by their distance from
 * the slide edge of the scene root. getStartDelay takes the view's center and an epicenter, turns
 * distanceToEdge into a fraction of sizeAlongEdge, and scales the duration by it and by speed.
 * Appearing views get positive delays and disappearing views get negative ones.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

public class SlidePropagation extends VisibilityPropagation {
    /**
     * Divisor on every delay: doubling it halves each delay.
     */
    private float speed = 3.0f;
    private int slideEdge = 80;

    public void setSlideEdge(int i) {
        this.slideEdge = i;
    }

    @Override
    public long getStartDelay(ViewGroup viewGroup, androidx.transition.Transition transition, TransitionValues startValues, TransitionValues endValues) {
        TransitionValues values = startValues;
        if (startValues == null && endValues == null) {
            return 0L;
        }
        Rect epicenter = transition.getEpicenter();
        int direction;
        // A view with end values that is not visible at the start (visibility other than 0) is
        // appearing, so its end position is used with a positive sign. Otherwise the start values
        // give a negative delay.
        if (endValues != null && getViewVisibility(startValues) != 0) {
            values = endValues;
            direction = 1;
        } else {
            direction = -1;
        }
        int viewCenterX = getViewX(values);
        int viewCenterY = getViewY(values);
        int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);
        int left = location[0] + Math.round(viewGroup.getTranslationX());
        int top = location[1] + Math.round(viewGroup.getTranslationY());
        int right = left + viewGroup.getWidth();
        int bottom = top + viewGroup.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // For example, a distance of 400 over a size of 800 gives a fraction of 0.5.
        float distanceFraction = (float) distanceToEdge(viewGroup, viewCenterX, viewCenterY, epicenterX, epicenterY, left, top, right, bottom) / sizeAlongEdge(viewGroup);
        long duration = transition.getDuration();
        if (duration < 0) {
            duration = 300;
        }
        // With duration 300, direction 1, speed 3 and fraction 0.5, this is 300 / 3 * 0.5 = 50.
        return Math.round((duration * direction) / this.speed * distanceFraction);
    }

    /**
     * Adds the gap from the view center to the root side opposite the edge to the cross-offset
     * from the epicenter. For edge 80 with top 0, viewY 400 and viewX 10 from epicenterX, the
     * result is 410.
     */
    private int distanceToEdge(View view, int viewX, int viewY, int epicenterX, int epicenterY, int left, int top, int right, int bottom) {
        int edge = this.slideEdge;
        // Start and end edges depend on the layout direction (1 is right-to-left).
        if (edge == 8388611) {
            edge = ViewCompat.getLayoutDirection(view) == 1 ? 5 : 3;
        } else if (edge == 8388613) {
            edge = ViewCompat.getLayoutDirection(view) == 1 ? 3 : 5;
        }
        switch (edge) {
            case 3:
                return (right - viewX) + Math.abs(epicenterY - viewY);
            case 5:
                return (viewX - left) + Math.abs(epicenterY - viewY);
            case 48:
                return (bottom - viewY) + Math.abs(epicenterX - viewX);
            case 80:
                return (viewY - top) + Math.abs(epicenterX - viewX);
            default:
                return 0;
        }
    }

    /**
     * Edges 3 and 5 and the start and end values measure against the root's width, and any other
     * edge uses its height.
     */
    private int sizeAlongEdge(ViewGroup viewGroup) {
        int i = this.slideEdge;
        return ((i == 3 || i == 5 || i == 8388611 || i == 8388613) ? 18 : (char) 5) != 18 ? viewGroup.getHeight() : viewGroup.getWidth();
    }
}
