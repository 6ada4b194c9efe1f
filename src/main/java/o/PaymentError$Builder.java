/*
 * Holds three mutable PointF values. Setters change the points in place, so a point returned by a
 * getter reflects later set calls.
 */
package o;

import android.graphics.PointF;

public class PaymentError$Builder {
    private final PointF first;
    private final PointF second;
    private final PointF third;

    /**
     * Allocates three new points, each starting at the PointF default coordinates.
     */
    public PaymentError$Builder() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    public PaymentError$Builder(PointF first, PointF second, PointF third) {

        // Stores the given references as they are, so changes made through setters and by the
        // caller affect the same objects.
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void setFirst(float x, float y) {
        first.set(x, y);
    }

    public PointF first() {
        return first;
    }

    public void setSecond(float x, float y) {
        second.set(x, y);
    }

    public PointF second() {
        return second;
    }

    public void setThird(float x, float y) {
        third.set(x, y);
    }

    public PointF third() {
        return third;
    }
}
