/*
 * Paints soft shadows as gradients: a linear gradient for rectangles and a radial gradient for
 * arcs. setColor derives three alpha levels of one colour, and both draw methods put those levels
 * into static colour and stop arrays before building a shader. Those arrays are shared by every
 * instance and are rewritten on each draw call. Each draw applies the given matrix inside canvas
 * save and restore, so the canvas state is left as it was found.
 */
package app;

import androidx.core.graphics.ColorUtils;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowPainter {
    /**
     * Shared by all instances; filled per call with light, mid and dark.
     */
    private static final int[] rectColors = new int[3];
    private static final float[] rectStops = new float[]{0.0F, 0.5F, 1.0F};
    private static final int[] arcColors = new int[4];
    /**
     * Positions 1 and 2 are recomputed for every arc from its radius.
     */
    private static final float[] arcStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    private final Path arcPath = new Path();
    private Paint outlinePaint = new Paint();
    private final Paint colorPaint;
    private final Paint rectPaint;
    private final Paint blurPaint;
    private int darkColor;
    private int midColor;
    private int lightColor;

    public ShadowPainter() {
        this(-16777216);
    }

    public ShadowPainter(int color) {
        this.colorPaint = new Paint();
        this.setColor(color);
        this.outlinePaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.rectPaint = new Paint(this.blurPaint);
    }

    public void setColor(int color) {
        // Alphas 68, 20 and 0 out of 255 give the dark, mid and fully transparent shades.
        this.darkColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.lightColor = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.darkColor);
    }

    public void drawShadowRect(Canvas canvas, Matrix matrix, RectF rect, int size) {
        // Together with the offset below, this moves the top edge up by size and leaves the bottom
        // in place; the caller's rect is changed.
        rect.bottom += (float) size;
        rect.offset(0.0F, (float) (-size));
        int[] rectColors = ShadowPainter.rectColors;
        rectColors[0] = this.lightColor;
        rectColors[1] = this.midColor;
        rectColors[2] = this.darkColor;
        Paint rectPaint = this.rectPaint;
        float shadowStart = rect.left;
        float top = rect.top;
        // The same x at both ends makes the gradient vertical, running from light at the top to
        // dark at the bottom.
        float shadowEnd = rect.left;
        float bottom = rect.bottom;
        float[] rectStops = ShadowPainter.rectStops;
        Shader lg = new LinearGradient(shadowStart, top, shadowEnd, bottom, rectColors, rectStops, Shader.TileMode.CLAMP);
        rectPaint.setShader(lg);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, this.rectPaint);
        canvas.restore();
    }

    public void drawShadowArc(Canvas canvas, Matrix matrix, RectF arcRect, int shadowRadius, float startAngle, float sweepAngle) {
        // A negative sweep uses reversed colours and skips building the path and growing the rect.
        boolean invertGradient = sweepAngle < 0.0F;
        Path arcPath = this.arcPath;
        if (invertGradient) {
            int[] arcColors = ShadowPainter.arcColors;
            arcColors[0] = 0;
            arcColors[1] = this.lightColor;
            arcColors[2] = this.midColor;
            arcColors[3] = this.darkColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(arcRect.centerX(), arcRect.centerY());
            // Builds a pie-shaped wedge from the centre, which is later clipped out of the
            // drawing.
            arcPath.arcTo(arcRect, startAngle, sweepAngle);
            arcPath.close();
            float inset = (float) (-shadowRadius);
            // A negative inset grows the rect outward by shadowRadius on every side; the caller's
            // rect is changed.
            arcRect.inset(inset, inset);
            int[] arcColors = ShadowPainter.arcColors;
            arcColors[0] = 0;
            arcColors[1] = this.darkColor;
            arcColors[2] = this.midColor;
            arcColors[3] = this.lightColor;
        }

        float radius = arcRect.width() / 2.0F;
        // A rect with no width gives no radius for the gradient, so nothing is drawn.
        if (radius <= 0.0F) {
            return;
        } else {
            // The inner stop is where the shadow band begins: with a radius of 50 and a
            // shadowRadius of 10 it is 0.8, and the next stop is 0.9.
            float innerStop = 1.0F - (float) shadowRadius / radius;
            float[] arcStops = ShadowPainter.arcStops;
            arcStops[1] = innerStop;
            arcStops[2] = innerStop + (1.0F - innerStop) / 2.0F;
            Paint blurPaint = this.blurPaint;
            float centerX = arcRect.centerX();
            float centerY = arcRect.centerY();
            int[] arcColors = ShadowPainter.arcColors;
            Shader rg = new RadialGradient(centerX, centerY, radius, arcColors, arcStops, Shader.TileMode.CLAMP);
            blurPaint.setShader(rg);
            canvas.save();
            canvas.concat(matrix);
            if (!invertGradient) {
                // cut the arc itself out so only the shadow around it is drawn
                canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
                canvas.drawPath(arcPath, this.outlinePaint);
            }

            Paint blurPaint2 = this.blurPaint;
            // Drawn with useCenter true, so the gradient fills a full wedge.
            canvas.drawArc(arcRect, startAngle, sweepAngle, true, blurPaint2);
            canvas.restore();
        }
    }

    public Paint getPaint() {
        return this.colorPaint;
    }
}
