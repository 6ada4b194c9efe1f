package common;

import android.view.MotionEvent;

import o.Vector2D;

/**
 * Follows up to a fixed number of touch pointers, by pointer id: where each one is at the last
 * event and where it was at the event before, so that a view can turn two fingers into a scale and
 * a rotation. A lifted pointer frees its slot.
 */
public class TouchTracker {

    private final Vector2D[] points;
    private final Vector2D[] previousPoints;

    public TouchTracker(int maxPointers) {
        points = new Vector2D[maxPointers];
        previousPoints = new Vector2D[maxPointers];
    }

    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (int slot = 0; slot < points.length; slot++) {
                points[slot] = null;
                previousPoints[slot] = null;
            }
            return;
        }
        if (action == MotionEvent.ACTION_POINTER_UP) {
            int id = event.getPointerId(event.getActionIndex());
            if (id < points.length) {
                points[id] = null;
                previousPoints[id] = null;
            }
            return;
        }
        for (int index = 0; index < event.getPointerCount(); index++) {
            int id = event.getPointerId(index);
            if (id >= points.length) {
                continue;
            }
            Vector2D point = new Vector2D(event.getX(index), event.getY(index));
            if (points[id] == null) {
                // A new pointer has no earlier position, so its previous one is where it went down.
                points[id] = point;
                previousPoints[id] = new Vector2D(point);
            } else {
                previousPoints[id].set(points[id]);
                points[id].set(point);
            }
        }
    }

    /** How many pointers are down and tracked. */
    public int getPointerCount() {
        int count = 0;
        for (Vector2D point : points) {
            if (point != null) {
                count++;
            }
        }
        return count;
    }

    public Vector2D getPoint(int slot) {
        return points[slot];
    }

    /** The vector from the pointer in slot from to the pointer in slot to, at the last event. */
    public Vector2D getVector(int from, int to) {
        return Vector2D.subtract(points[to], points[from]);
    }

    /** The same vector at the event before. */
    public Vector2D getPreviousVector(int from, int to) {
        return Vector2D.subtract(previousPoints[to], previousPoints[from]);
    }
}
