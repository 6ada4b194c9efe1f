/*
 * Draws a ProgressBar as two stroked shapes, either a horizontal line or a circle, chosen by
 * progressLayout (0 or 1). The constructor reads colours, widths and cap styles from the
 * ProgressBarStrokeView styleable and applies them to two Paint objects through the setters.
 * onMeasure sizes the view from the stroke widths and, for the circle, also fills arcBounds, which
 * onDraw then uses. Both drawings take their filled share from getProgressFraction, which keeps
 * small and near-complete progress visibly distinct from the empty and full states.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.ProgressBar;

import br.com.daldadex.pf.R;
import support.ProgressProperty;

public class ProgressBarStrokeView
        extends ProgressBar {

    private final static Property<ProgressBar, Integer> PROGRESS_PROPERTY = new ProgressProperty();

    private ObjectAnimator animator;

    /**
     * Each setter below updates both the stored field and the matching paint, so a change shows on
     * the next draw.
     */
    private final Paint progressPaint;
    private final Paint backgroundPaint;
    private final RectF arcBounds;

    private boolean active;

    private int progressLayout;
    private int progressStrokeColor;
    private int backgroundStrokeColor;
    private int progressStrokeWidth;
    private int backgroundStrokeWidth;
    private boolean roundedStroke;
    private boolean roundedBackgroundStroke;

    public ProgressBarStrokeView(Context context) {
        this(context, null);
    }

    public ProgressBarStrokeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarStrokeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        arcBounds = new RectF();
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // This cap is replaced when setRoundedBackgroundStroke runs later in the constructor.
        backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);

        final TypedArray args = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBarStrokeView, defStyle, 0);
        // Attribute indices are positions in the styleable array; colours and widths default to 0,
        // and both cap settings default to rounded.
        this.setProgressLayout(args.getInt(2, 0));
        this.setProgressStrokeColor(args.getColor(3, 0));
        this.setProgressStrokeWidth(args.getDimensionPixelOffset(4, 0));
        this.setBackgroundStrokeColor(args.getColor(0, 0));
        this.setBackgroundStrokeWidth(args.getDimensionPixelOffset(1, 0));
        this.setRoundedStroke(args.getBoolean(6, true));
        this.setRoundedBackgroundStroke(args.getBoolean(5, true));
        args.recycle();

        setActive(true);
    }

    public void setProgressLayout(int progressLayout) {
        this.progressLayout = progressLayout;
    }

    public void setProgressStrokeColor(int color) {
        this.progressStrokeColor = color;
        this.progressPaint.setColor(color);
    }

    public void setBackgroundStrokeColor(int color) {
        this.backgroundStrokeColor = color;
        this.backgroundPaint.setColor(color);
    }

    public void setProgressStrokeWidth(int width) {
        this.progressStrokeWidth = width;
        this.progressPaint.setStrokeWidth(width);
    }

    public void setBackgroundStrokeWidth(int width) {
        this.backgroundStrokeWidth = width;
        this.backgroundPaint.setStrokeWidth(width);
    }

    public void setRoundedStroke(boolean enabled) {
        this.roundedStroke = enabled;
        this.progressPaint.setStrokeCap(enabled ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
    }

    public void setRoundedBackgroundStroke(boolean enabled) {
        this.roundedBackgroundStroke = enabled;
        this.backgroundPaint.setStrokeCap(enabled ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.progressLayout == 0) {
            // horizontal
            this.measureHorizontal(widthMeasureSpec);
        } else if (this.progressLayout == 1) {
            // circular
            this.measureCircular(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void measureHorizontal(int widthMeasureSpec) {
        // The height is the thicker of the two strokes, so neither stroke is clipped; the width
        // follows the usual default sizing.
        int height = Math.max(this.progressStrokeWidth, this.backgroundStrokeWidth) ;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private void measureCircular(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The view is made square on the smaller side, and the arc bounds are inset by the thicker
        // stroke on every side so the stroke stays inside the view; e.g. a 200 px square with 10
        // px strokes gives bounds from 10 to 190.
        int min = Math.min(w, h);
        int size = Math.max(this.progressStrokeWidth, this.backgroundStrokeWidth);

        arcBounds.set(size, size, min - size, min - size);
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (this) {
            if (this.progressLayout == 0) {
                // horizontal
                this.drawHorizontal(canvas);
            } else if (progressLayout == 1) {
                // circular
                this.drawCircular(canvas);
            }
        }
    }

    private void drawHorizontal(Canvas canvas) {
        synchronized (this) {
            float fraction = this.getProgressFraction();
            // The filled part spans the width minus one stroke width and starts half a stroke in,
            // so a round cap is not cut at the left edge; e.g. width 200, stroke 10, fraction 0.5
            // gives 95 px, drawn from x=5 to x=100.
            int progressWidth = (int) (fraction * (canvas.getWidth() - this.progressStrokeWidth));
            int centerY = canvas.getHeight() / 2;
            int starX = this.progressStrokeWidth / 2;
            int width = canvas.getWidth();

            // The background runs from the end of the progress to the right edge and is drawn
            // first, so the progress line is painted over it.
            canvas.drawLine(starX + progressWidth, centerY, width - this.backgroundStrokeWidth / 2, centerY, this.backgroundPaint);
            canvas.drawLine(starX, centerY, starX + progressWidth, centerY, this.progressPaint);
        }
    }

    private void drawCircular(Canvas canvas) {
        synchronized (this) {

            float fraction = this.getProgressFraction();
            // Canvas angles run clockwise from the 3 o'clock position, so 270 is the top: the
            // progress arc ends at the top and the background sweeps clockwise from there,
            // together closing the circle; e.g. fraction 0.25 gives a 90 degree progress arc from
            // 180 to 270.
            float sweepProgress = fraction * 360;
            canvas.drawArc(arcBounds, 270 - sweepProgress, sweepProgress, false, this.progressPaint);
            canvas.drawArc(arcBounds, 270, 360 - sweepProgress, false, this.backgroundPaint);
        }
    }

    private float getProgressFraction() {
        final int max = getMax();
        final int current = getProgress();

        float fraction = 0;
        // A max of 0 or less leaves the fraction at 0 and avoids dividing by zero.
        if (max > 0) {
            fraction = (float) current / max;
        }

        // keep partial progress visibly apart from empty and full
        if (fraction > 0.985f && fraction < 1) {
            // E.g. 99 of 100 gives 0.99, lowered to 0.985, and 1 of 100 gives 0.01, raised to
            // 0.015; exactly 0 and exactly 1 pass unchanged.
            fraction = 0.985f;
        }
        if (fraction > 0 && fraction < 0.015f) {
            fraction = 0.015f;
        }
        return fraction;
    }

    /**
     * Turning the view inactive cancels any animator present; turning it active only records the
     * flag.
     */
    public void setActive(boolean active) {
        this.active = active;

        if (!active) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

}
