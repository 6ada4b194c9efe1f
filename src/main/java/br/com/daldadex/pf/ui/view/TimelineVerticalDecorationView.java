/*
 * Draws one vertical line down the full height of the view, near its horizontal centre, with a
 * dashed pattern unless continuous is set. The color, stroke width and continuous flag come from
 * the TimelineVerticalDecorationView styleable, or from the theme when there is no AttributeSet.
 * onMeasure works out the line's x position, and onDraw sets up the shared Paint each time before
 * drawing.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class TimelineVerticalDecorationView extends View {
    private int color;
    private boolean continuous;
    private float lineX;
    private float strokeWidth;
    private Paint paint = new Paint();
    /**
     * Dash pattern of 4 pixels drawn and 2 pixels skipped, starting at phase 0.
     */
    private DashPathEffect dashEffect = new DashPathEffect(new float[]{4.0f, 2.0f}, 0.0f);

    public TimelineVerticalDecorationView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public TimelineVerticalDecorationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TimelineVerticalDecorationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * The theme-only TypedArray is recycled and replaced when an AttributeSet exists, so each path
     * recycles exactly one array. Defaults are a color from resources, a stroke of 1 pixel and a
     * dashed line.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attrArray = context.obtainStyledAttributes(R.styleable.TimelineVerticalDecorationView);
        if (attrs != null) {
            attrArray.recycle();
            attrArray = context.obtainStyledAttributes(attrs, R.styleable.TimelineVerticalDecorationView, 0, 0);
        }
        this.color = attrArray.getColor(0, ContextCompat.getColor(context, R.color.view_pager_indicator_default_unselected_color));
        this.strokeWidth = attrArray.getDimensionPixelOffset(1, 1);
        this.continuous = attrArray.getBoolean(2, false);
        this.paint.setStyle(Paint.Style.STROKE);
        setLayerType(LAYER_TYPE_SOFTWARE, this.paint);
        attrArray.recycle();
    }

    /**
     * No redraw is requested here; the new value is used the next time onDraw runs.
     */
    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);
        // Offsets the centre by half the stroke width: a measured width of 20 with a stroke of 4
        // gives lineX = 10 - 2 = 8.
        this.lineX = (width / 2.0f) - (this.strokeWidth / 2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Color, width and path effect are set again on every draw, so a change to continuous
            // shows on the next redraw without rebuilding the Paint.
            this.paint.setColor(this.color);
            this.paint.setStrokeWidth(this.strokeWidth);
            if (!this.continuous) {
                this.paint.setPathEffect(this.dashEffect);
            } else {
                this.paint.setPathEffect(null);
            }
            canvas.drawLine(this.lineX, 0.0f, this.lineX, getHeight(), this.paint);
        }
    }
}
