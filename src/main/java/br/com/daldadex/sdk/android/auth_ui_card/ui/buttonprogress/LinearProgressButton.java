/*
 * Draws a filled rounded bar over a MorphingButton that grows from the left edge in proportion to
 * a progress value from 1 to 100. setProgress stores the value and redraws. setProgressColor sets
 * both the bar color and the button background. morph resets the progress and the cached drawing
 * objects.
 */
package br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class LinearProgressButton extends MorphingButton {

    private int cornerRadius;
    private int progress;
    private int progressColor;
    private Paint paint;
    private RectF rect;

    @SuppressWarnings("unused")
    public LinearProgressButton(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public LinearProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn during an animated morph or when progress is 0, negative or above 100.
        if (!morphing && progress > 0 && progress <= 100) {
            // Paint and rectangle are built once and then reused. The color is read when the paint
            // is built, and morph clears both so that the next draw takes the current color.
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(progressColor);
            }
            if (rect == null) {
                rect = new RectF();
            }
            // Left and top stay at 0, so the bar grows from the left. For example, a width of 300
            // with progress 40 gives right = 3 × 40 = 120.
            rect.right = (getWidth() / 100f) * progress;
            rect.bottom = getHeight();
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @SuppressWarnings("unused")
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @SuppressWarnings("unused")
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // The same color is passed as fill and stroke, so the whole button background takes the
        // progress color.
        super.setCustomBackground(progressColor, progressColor);
    }

    @SuppressWarnings("unused")
    public void setProgressCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void morph(Params params) {
        super.morph(params);
        // Resetting progress hides the bar until setProgress is called again.
        progress = 0;
        paint = null;
        rect = null;
    }
}
