/*
 * Draws a filled triangle in a single color, with its tip pointing in a direction picked from a
 * gravity value. The constructor passes the gravity through InvestmentsView.flipGravity and keeps
 * the result. The triangle's path is rebuilt on every bounds change, or in draw if no path exists
 * yet. Alpha, color and color filter all go to one Paint, and getOpacity works out its answer from
 * that Paint alone.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

final class GravityShapeDrawable extends ColorDrawable {
    private final int clearColor;
    private final int gravity;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the triangle's slanted edges.
     */
    private final Paint paint = new Paint(1);
    /**
     * Null until bounds are first set or draw runs; buildPath replaces it with a new Path while
     * holding the drawable's lock.
     */
    private Path currentPath;

    GravityShapeDrawable(int color, int gravity) {
        this.gravity = InvestmentsView.flipGravity(gravity);
        // Passed to drawColor at the start of every draw, before the triangle; 0 is fully
        // transparent.
        this.clearColor = 0;
        this.paint.setColor(color);
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        buildPath(rect);
    }

    // Builds a triangle pointing towards the gravity
    private void buildPath(Rect rect) {
        synchronized (this) {
            currentPath = new Path();
            // Each case traces three corners and returns to the first. For example, with bounds
            // 100 wide and 40 tall, the top case goes (0,40), (50,0), (100,40), giving a tip at
            // top center. Integer division puts the tip at x 50 for width 101 as well.
            switch (gravity) {
                case 7:
                case Gravity.TOP:
                    this.currentPath.moveTo(0.0f, (float) rect.height());
                    this.currentPath.lineTo((float) (rect.width() / 2), 0.0f);
                    this.currentPath.lineTo((float) rect.width(), (float) rect.height());
                    this.currentPath.lineTo(0.0f, (float) rect.height());
                    break;
                // Gravity.START value: the tip sits at the middle of the left edge and the base
                // runs along the right edge.
                case 8388611:
                    this.currentPath.moveTo((float) rect.width(), (float) rect.height());
                    this.currentPath.lineTo(0.0f, (float) (rect.height() / 2));
                    this.currentPath.lineTo((float) rect.width(), 0.0f);
                    this.currentPath.lineTo((float) rect.width(), (float) rect.height());
                    break;
                // Gravity.END value: the tip sits at the middle of the right edge and the base
                // runs along the left edge.
                case 8388613:
                    this.currentPath.moveTo(0.0f, 0.0f);
                    this.currentPath.lineTo((float) rect.width(), (float) (rect.height() / 2));
                    this.currentPath.lineTo(0.0f, (float) rect.height());
                    this.currentPath.lineTo(0.0f, 0.0f);
                    break;
                // The tip sits at the bottom center and the base runs along the top edge.
                case Gravity.BOTTOM:
                    this.currentPath.moveTo(0.0f, 0.0f);
                    this.currentPath.lineTo((float) (rect.width() / 2), (float) rect.height());
                    this.currentPath.lineTo((float) rect.width(), 0.0f);
                    this.currentPath.lineTo(0.0f, 0.0f);
                    break;
                // Any gravity not listed draws the same right-pointing triangle as the END case.
                default:
                    this.currentPath.moveTo(0.0f, 0.0f);
                    this.currentPath.lineTo((float) rect.width(), (float) (rect.height() / 2));
                    this.currentPath.lineTo(0.0f, (float) rect.height());
                    this.currentPath.lineTo(0.0f, 0.0f);
                    break;
            }
            this.currentPath.close();
        }

    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(this.clearColor);
        // Covers a draw that happens before any bounds change has built a path; the path is then
        // built from the current bounds.
        if (this.currentPath == null) {
            buildPath(getBounds());
        }
        canvas.drawPath(this.currentPath, this.paint);
    }

    @Override
    public void setAlpha(int n) {
        this.paint.setAlpha(n);
    }

    @Override
    public void setColor(int n) {
        this.paint.setColor(n);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        ColorFilter colorFilter = this.paint.getColorFilter();
        // A color filter can change transparency, so the result is TRANSLUCENT whatever the
        // color's alpha.
        if (colorFilter != null) {
            return PixelFormat.TRANSLUCENT;
        }
        // The top byte of the ARGB color is its alpha, which setAlpha also changes. A value of 0
        // gives TRANSPARENT, 255 gives OPAQUE, and anything between gives TRANSLUCENT; for
        // example, 0x80FF0000 has alpha 128, so it is TRANSLUCENT.
        switch (this.paint.getColor() >>> 24) {
            case 0:
                return PixelFormat.TRANSPARENT;
            case 255:
                return PixelFormat.OPAQUE;
            default:
                return PixelFormat.TRANSLUCENT;
        }
    }
}
