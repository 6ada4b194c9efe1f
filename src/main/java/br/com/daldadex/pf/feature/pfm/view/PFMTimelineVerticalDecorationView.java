/*
 * Draws one vertical line down the full height of the view, either solid or dashed. The
 * constructors first build a dash effect and then read color, stroke width and the continuous flag
 * from styled attributes. Measuring keeps the size the framework computed and derives lineX, the
 * horizontal position of the line, from the measured width. Each draw reapplies color, width and
 * dash state to the shared Paint before drawing. The setters only store values, so they take
 * effect at the next draw.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class PFMTimelineVerticalDecorationView extends View {

    protected Paint paint = new Paint();
    protected DashPathEffect dashEffect;
    protected int barColor;
    protected float strokeWidth;
    protected float lineX;
    protected boolean continuous;

    public PFMTimelineVerticalDecorationView(Context context) {
        super(context);
        // The dash pattern is 4 pixels drawn, then a 2-pixel gap, starting at phase 0.
        float[] dashesPattern = new float[] { 4, 2 };
        this.dashEffect = new DashPathEffect(dashesPattern, 0);
        initAttributes(context, null);
    }

    public PFMTimelineVerticalDecorationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float[] dashesPattern = new float[] { 4, 2 };
        this.dashEffect = new DashPathEffect(dashesPattern, 0);
        initAttributes(context, attrs);
    }

    public PFMTimelineVerticalDecorationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float[] dashesPattern = new float[] { 4, 2 };
        this.dashEffect = new DashPathEffect(dashesPattern, 0);
        initAttributes(context, attrs);
    }

    protected void initAttributes(Context context, AttributeSet attrs){

        // Theme values are read first. When XML attributes are present, that array is recycled and
        // replaced by one that also reads those attributes.
        TypedArray a = context.obtainStyledAttributes(R.styleable.TimelineVerticalDecorationView);

        if(attrs!=null){

            a.recycle();

            a = context.obtainStyledAttributes(attrs, R.styleable.TimelineVerticalDecorationView, 0, 0);
        }

        // Index 0 is the color, with a default from a color resource. Index 1 is the stroke width,
        // with a default of 1 pixel. Index 2 is the continuous flag, with a default of false,
        // which means dashed.
        barColor = a.getColor(0, resolveColor(context, R.color.amount_formatter_color));
        strokeWidth = a.getDimensionPixelOffset(1, 1);
        continuous = a.getBoolean(2, false);
        paint.setStyle(Paint.Style.STROKE);

        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        a.recycle();
    }

    protected int resolveColor(Context context, int resColor){
        return ContextCompat.getColor(context, resColor);
    }

    /**
     * No invalidate is called here, so the change shows only when the view is next drawn.
     */
    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureLine();

    }

    /**
     * Runs on every measure pass, so lineX follows width changes.
     */
    protected void measureLine() {

        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();

        applyMeasuredSize(mWidth, mHeight);

        // Position on measured dimensions
        lineX = mWidth / 2f - strokeWidth / 2f;

    }

    /**
     * Protected hook for subclasses; here it re-applies the size unchanged.
     */
    protected void applyMeasuredSize(final int width, final int height) {
        setMeasuredDimension(width,  height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDivider(canvas);
    }

    protected void drawDivider(Canvas canvas) {

        // Guards against a null canvas when drawDivider is called directly.
        if(canvas==null) return;

        paint.setColor(barColor);

        paint.setStrokeWidth(strokeWidth);
        // The path effect is set on every draw because paint is reused. Clearing it when
        // continuous removes a dash left over from an earlier dashed draw.
        if (!continuous)
            paint.setPathEffect(dashEffect);
        else {
            paint.setPathEffect(null);
        }

        // The line spans from the top (0) to the current height, at the x computed in measureLine.
        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);


    }
}
