/*
 * Draws a circular progress indicator on a canvas. adjustCanvas moves the origin to the circle's
 * centre, rotates so zero degrees points up, and caches the stroke width, corner radius, arc
 * radius and direction from the spec. fillTrack and fillIndicator draw arcs from those cached
 * values, so adjustCanvas must run first on each frame. Progress values are fractions of a full
 * turn. drawCap builds each rounded end from a rectangle and two quarter-circle wedges.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

final class CircularIndicatorDrawing extends ProgressDrawingDelegate<CircularProgressIndicatorSpec> {

    /**
     * Stroke width: the track thickness scaled by the fraction passed to adjustCanvas.
     */
    private float trackWidth;
    /**
     * Corner radius of the segment ends, scaled the same way; zero turns the caps off.
     */
    private float capRadius;
    /**
     * Radius of the stroke's centre line, measured from the origin that adjustCanvas sets.
     */
    private float arcRadius;
    /**
     * Either 1 or −1, and it multiplies every angle; 1 (spec direction 0) sweeps with Android's
     * positive, clockwise angles.
     */
    private int direction = 1;

    public CircularIndicatorDrawing(CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public int getPreferredWidth() {
        // Width and height are the same value: the indicator size plus the inset on both sides.
        return getSize();
    }

    @Override
    public int getPreferredHeight() {
        return getSize();
    }

    @Override
    public void adjustCanvas(Canvas canvas, float trackCornerRadiusFraction) {
        // Half the size plus the inset is the centre; for example, size 40 and inset 4 give 24, in
        // a 48-pixel square.
        float translateDistance = ((CircularProgressIndicatorSpec) spec).indicatorSize / 2.0f
                + ((CircularProgressIndicatorSpec) spec).indicatorInset;
        canvas.translate(translateDistance, translateDistance);
        canvas.rotate(-90.0f);
        // Clips to the getSize() square around the new origin, so strokes cannot spill outside the
        // preferred bounds.
        canvas.clipRect(-translateDistance, -translateDistance, translateDistance, translateDistance);
        this.direction = ((CircularProgressIndicatorSpec) this.spec).indicatorDirection == 0 ? 1 : -1;
        this.trackWidth = ((CircularProgressIndicatorSpec) this.spec).trackThickness * trackCornerRadiusFraction;
        this.capRadius = ((CircularProgressIndicatorSpec) this.spec).trackCornerRadius * trackCornerRadiusFraction;
        // The centre line sits half a thickness inside the outer edge; for example, size 40 and
        // thickness 4 give radius 18.
        this.arcRadius = (((CircularProgressIndicatorSpec) this.spec).indicatorSize - ((CircularProgressIndicatorSpec) this.spec).trackThickness) / 2.0f;
        // While the stroke is scaled down, the arc moves out by half the lost thickness so the
        // outer edge stays at size/2. This applies for show behaviour 2 or hide behaviour 1; the
        // mirrored case below moves it in so the inner edge stays fixed.
        if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 2) || (drawable.isHiding() && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 1)) {
            this.arcRadius += ((1.0f - trackCornerRadiusFraction) * ((CircularProgressIndicatorSpec) this.spec).trackThickness) / 2.0f;
        } else if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 1) || (drawable.isHiding() && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 2)) {
            this.arcRadius -= ((1.0f - trackCornerRadiusFraction) * ((CircularProgressIndicatorSpec) this.spec).trackThickness) / 2.0f;
        }
    }

    @Override
    void fillIndicator(Canvas canvas, Paint paint, float trackStart, float trackEnd, int color) {
        // Equal ends mean an empty segment, and returning early skips both the arc and the caps.
        if (trackStart == trackEnd) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.trackWidth);
        float startAngle = this.direction * trackStart * 360.0f;
        // An end below the start means the segment wraps past the top, so one full turn is added.
        // For example, start 0.9 and end 0.1 give a sweep of 0.2 turns, which is 72 degrees.
        float endTrack = trackEnd < trackStart ? trackEnd + 1.0f : trackEnd;
        float sweepAngle = (this.direction * (endTrack - trackStart)) * 360.0f;
        RectF arcBounds = new RectF(-this.arcRadius, -this.arcRadius, this.arcRadius, this.arcRadius);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        // Caps are left off a full circle, where the two ends would meet.
        if (this.capRadius > 0.0f && Math.abs(sweepAngle) < 360.0f) {
            paint.setStyle(Paint.Style.FILL);
            RectF capBounds = new RectF(-this.capRadius, -this.capRadius, this.capRadius, this.capRadius);
            // Each cap reaches r beyond its end of the arc: backward from the start and forward
            // from the end.
            drawCap(canvas, paint, this.trackWidth, this.capRadius, startAngle, true, capBounds);
            drawCap(canvas, paint, this.trackWidth, this.capRadius, startAngle + sweepAngle, false, capBounds);
        }
    }

    @Override
    void fillTrack(Canvas canvas, Paint paint) {
        // The track colour keeps its own RGB but takes the drawable's current alpha.
        int color = AlphaColors.withAlpha(((CircularProgressIndicatorSpec) this.spec).trackColor, drawable.getAlpha());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.trackWidth);
        RectF arcBounds = new RectF(-this.arcRadius, -this.arcRadius, this.arcRadius, this.arcRadius);
        // The track is always a full circle without caps, at the same radius and width as the
        // indicator.
        canvas.drawArc(arcBounds, 0.0f, 360.0f, false, paint);
    }

    private int getSize() {
        // The inset counts once on each side.
        int trackSize = ((CircularProgressIndicatorSpec) this.spec).indicatorInset * 2;
        int totalSize = ((CircularProgressIndicatorSpec) this.spec).indicatorSize + trackSize;
        return totalSize;
    }

    private void drawCap(Canvas canvas, Paint paint, float trackWidth, float trackRadius, float angle, boolean isStartCap, RectF arcBounds) {
        // −1 points the start cap back against the sweep, and +1 points the end cap forward;
        // direction then flips both for reversed drawing.
        float sign = isStartCap ? -1.0f : 1.0f;
        canvas.save();
        // Rotating to the end's angle lets the cap be drawn along the x axis; restore undoes this
        // rotation and both translations.
        canvas.rotate(angle);
        float halfWidth = trackWidth / 2.0f;
        float offset = sign * trackRadius;
        // The rectangle spans the stroke width minus r at each edge, and r along the tangent. For
        // example, radius 18, width 4 and r 1 cover x from 17 to 19.
        canvas.drawRect(this.arcRadius - halfWidth + trackRadius, Math.min(0.0f, this.direction * offset), this.arcRadius + halfWidth - trackRadius, Math.max(0.0f, offset * this.direction), paint);
        canvas.translate(this.arcRadius - halfWidth + trackRadius, 0.0f);
        // The first wedge rounds the inner corner. The translate below moves by width − 2r to the
        // outer corner for the second wedge, which is mirrored.
        canvas.drawArc(arcBounds, 180.0f, -sign * 90.0f * this.direction, true, paint);
        canvas.translate(trackWidth - trackRadius * 2.0f, 0.0f);
        canvas.drawArc(arcBounds, 0.0f, sign * 90.0f * this.direction, true, paint);
        canvas.restore();
    }
}
