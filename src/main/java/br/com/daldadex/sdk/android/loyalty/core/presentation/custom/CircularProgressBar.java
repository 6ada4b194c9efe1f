/*
 * Draws a square view with a full background ring and, above it, an arc whose sweep is
 * proportional to a progress percentage. The arc runs clockwise from twelve o'clock. init reads
 * progress, stroke widths, colours and a rounded-cap flag from the CircularProgressBar styleable
 * into two stroke paints. onMeasure chooses the square size and insets the shared oval by half the
 * wider stroke, and onDraw draws both paints on that oval. Each setter updates its field and
 * matching paint, then requests a new layout and redraw.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import support.R;

public class CircularProgressBar extends View {

    private float progress = 0;
    /**
     * Field initialisers run before the constructor body, so these resource dimensions become the
     * fallbacks init passes to the TypedArray.
     */
    private float progressBarWidth = getResources().getDimension(R.dimen.circular_progressbar_default_stroke_width);
    private float backgroundBarWidth = getResources().getDimension(R.dimen.circular_progressbar_default_background_stroke_width);
    private int progressColor = Color.BLACK;
    private int backgroundColor = Color.GRAY;
    private final RectF oval = new RectF();
    private Paint backgroundPaint;
    private Paint progressPaint;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Limits progress to -100..100, e.g. 150 becomes 100 while -30 stays -30 and sweeps 108
     * degrees counter-clockwise.
     */
    private static float clamp(float x) {
        return Math.min(Math.max(x, -100), 100);
    }

    /**
     * @param context Context
     * @param attrs   Attributes set
     */
    private void init(Context context, AttributeSet attrs) {
        boolean progressRoundedCorners;
        // Resolving through the theme lets styles and theme attributes supply values missing from
        // the XML.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);

        try {
            // A progress value read from XML is not clamped, unlike one passed to setProgress.
            progress = ta.getFloat(R.styleable.CircularProgressBar_cpb_progress, progress);
            progressBarWidth = ta.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, progressBarWidth);
            backgroundBarWidth = ta.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, backgroundBarWidth);
            progressColor = ta.getInt(R.styleable.CircularProgressBar_cpb_progressbar_color, progressColor);
            backgroundColor = ta.getInt(R.styleable.CircularProgressBar_cpb_background_progressbar_color, backgroundColor);
            progressRoundedCorners = ta.getBoolean(R.styleable.CircularProgressBar_cpb_progress_rounded_corners, false);
        } finally {
            ta.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundBarWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressBarWidth);

        // Only the progress arc gets round caps and joins; the background ring stays a plain
        // stroked oval.
        if (progressRoundedCorners) {
            progressPaint.setStrokeJoin(Paint.Join.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(oval, backgroundPaint);
        // Canvas angles run clockwise from three o'clock, so a start of -90 is twelve o'clock;
        // progress 25 sweeps 90 degrees, to three o'clock.
        float angle = 360 * progress / 100;
        canvas.drawArc(oval, -90, angle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int defaultWidthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The smaller side wins so the view is square, e.g. 300 by 200 measures 200 by 200.
        int finalDefaultSize = Math.min(defaultWidthSize, defaultHeightSize);

        setMeasuredDimension(finalDefaultSize, finalDefaultSize);

        // Insetting by half the wider stroke keeps both strokes inside the bounds, e.g. size 200
        // and stroke 10 give the oval (5,5,195,195).
        float strokeWidth = progressBarWidth > backgroundBarWidth ? progressBarWidth : backgroundBarWidth;

        oval.set(0 + strokeWidth / 2, 0 + strokeWidth / 2,
                finalDefaultSize - strokeWidth / 2, finalDefaultSize - strokeWidth / 2);
    }

    /**
     * Sets the progress in the CircularProgressBar.
     *
     * @param i float to indicate the progress
     */
    public void setProgress(float i) {
        progress = clamp(i);
        // requestLayout re-runs onMeasure, which recomputes the oval from the current stroke
        // widths.
        requestLayout();
        invalidate();
    }

    /**
     * Sets the width of the the progressbar.
     *
     * @param progressBarWidth float with the width of the bar
     */
    public void setProgressBarWidth(float progressBarWidth) {
        this.progressBarWidth = progressBarWidth;
        progressPaint.setStrokeWidth(progressBarWidth);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the width of the background progressbar.
     *
     * @param backgroundBarWidth float with the width of the bar
     */
    public void setBackgroundProgressBarWidth(float backgroundBarWidth) {
        this.backgroundBarWidth = backgroundBarWidth;
        backgroundPaint.setStrokeWidth(backgroundBarWidth);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the color of the the progressbar.
     *
     * @param color int with the color
     */
    public void setColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        requestLayout();
        invalidate();
    }

    /**
     * Sets the color of the background progressbar.
     *
     * @param color int with the color
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        requestLayout();
        invalidate();
    }
}
