/*
 * Draws a corner-bracket frame inside a rectangle: the rectangle is shrunk by a dp inset, then an
 * L-shaped mark is stroked at each of its four corners, each arm one third of the shrunk width
 * long. The constructor fixes color, inset, stroke width and whether strokes get round joins and
 * caps plus anti-aliasing and dithering; draw uses them on every call.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Holds fixed drawing settings; nothing is recomputed between draws except the rectangle passed
 * in.
 */
public class BorderDecoration implements ItemDecoration {
	private int color;
	private DisplayMetrics metrics;
	private int inset;
	private int strokeWidth;
	private boolean rounded;

    public BorderDecoration(final int color, final DisplayMetrics displayMetrics, final int inset,
			final int strokeWidth, final boolean rounded) {
		this.color = color;
		this.metrics = displayMetrics;
		this.inset = inset;
		this.strokeWidth = strokeWidth;
		this.rounded = rounded;
	}

	@Override
	public void draw(final Canvas canvas, final Rect rect) {
	    final Paint paint;
		final int n = 3;
		final Path path;
		final Path path2;
		final Path path3;
		final Path path4;
		// The inset is converted from dp to pixels and applied to every side, changing the
		// caller's Rect in place; inset 8 at density 2 moves each edge 16 px inward, and the int
		// cast truncates fractions.
		rect.top = (int) (rect.top + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.inset, this.metrics));
		rect.bottom = (int) (rect.bottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.inset, this.metrics));
		rect.left = (int) (rect.left + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.inset, this.metrics));
		rect.right = (int) (rect.right - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.inset, this.metrics));
		// Arm length is integer width / 3, so a 100 px wide rectangle gets 33 px arms; height is
		// not used, so on a flat rectangle the vertical arms can pass each other.
		final int n2 = rect.width() / n;
		paint = new Paint();
		paint.setColor(this.color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth((float) this.strokeWidth);
		if (this.rounded) {
			paint.setDither(true);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setAntiAlias(true);
		}
		path = new Path();
		// Each corner sits one pixel outside the shrunk rectangle, and the second moveTo restarts
		// at the corner so the two arms meet there as an open L.
		path.moveTo((float) (rect.left - 1), (float) (rect.top - 1));
		path.lineTo((float) (rect.left - 1), (float) (rect.top - 1 + n2));
		path.moveTo((float) (rect.left - 1), (float) (rect.top - 1));
		path.lineTo((float) (rect.left - 1 + n2), (float) (rect.top - 1));
		// close() returns to the last moveTo point along the horizontal arm, so the stroke still
		// looks like an open L.
		path.close();
		canvas.drawPath(path, paint);
		path2 = new Path();
		path2.moveTo((float) (rect.left - 1), (float) (rect.bottom + 1));
		path2.lineTo((float) (rect.left - 1), (float) (rect.bottom + 1 - n2));
		path2.moveTo((float) (rect.left - 1), (float) (rect.bottom + 1));
		path2.lineTo((float) (rect.left - 1 + n2), (float) (rect.bottom + 1));
		path2.close();
		canvas.drawPath(path2, paint);
		path3 = new Path();
		// Right-hand corners mirror the left ones, so their horizontal arms run leftward by
		// subtracting n2.
		path3.moveTo((float) (rect.right + 1), (float) (rect.top - 1));
		path3.lineTo((float) (rect.right + 1), (float) (rect.top - 1 + n2));
		path3.moveTo((float) (rect.right + 1), (float) (rect.top - 1));
		path3.lineTo((float) (rect.right + 1 - n2), (float) (rect.top - 1));
		path3.close();
		canvas.drawPath(path3, paint);
		path4 = new Path();
		path4.moveTo((float) (rect.right + 1), (float) (rect.bottom + 1));
		path4.lineTo((float) (rect.right + 1), (float) (rect.bottom + 1 - n2));
		path4.moveTo((float) (rect.right + 1), (float) (rect.bottom + 1));
		path4.lineTo((float) (rect.right + 1 - n2), (float) (rect.bottom + 1));
		path4.close();
		canvas.drawPath(path4, paint);
	}
}
