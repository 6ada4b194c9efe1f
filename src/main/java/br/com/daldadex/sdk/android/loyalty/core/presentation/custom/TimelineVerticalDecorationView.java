/*
 * Draws one vertical line down the horizontal centre of the view, either solid or dashed. init
 * reads colour, width and the continuous flag from the styleable, using theme values when no
 * attributes are given. onMeasure computes the line's x position, and onDraw reconfigures the
 * shared paint from the current fields on every draw.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import support.R;
import androidx.core.content.ContextCompat;

public class TimelineVerticalDecorationView extends View {

    private Paint paint = new Paint();

    private int barColor;
    private float barWidth;

    /**
     * Dash pattern of 4 pixels on and 2 off, starting at phase 0.
     */
    private DashPathEffect dashEffect = new DashPathEffect(new float[]{4f,2f}, 0f);
    private boolean continuous;
    private float lineX;

    public TimelineVerticalDecorationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TimelineVerticalDecorationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimelineVerticalDecorationView(Context context) {
        super(context);

        init(context, null);
    }

    private void init(Context context, AttributeSet attrs){
        // Without attrs, values come from the theme alone; with attrs, this first array is
        // recycled and replaced by one read from the XML.
        TypedArray ta = context.obtainStyledAttributes(R.styleable.TimelineVerticalDecorationView);

        if(attrs != null){
            ta.recycle();
            ta = context.obtainStyledAttributes(attrs, R.styleable.TimelineVerticalDecorationView, 0, 0);
        }

        barColor = ta.getColor(R.styleable.TimelineVerticalDecorationView_barColor, ContextCompat.getColor(context, R.color.gray_generic_background_color));
        // Truncated to whole pixels, with a default of 1 pixel.
        barWidth = ta.getDimensionPixelOffset(R.styleable.TimelineVerticalDecorationView_barWidth,1);
        continuous = ta.getBoolean(R.styleable.TimelineVerticalDecorationView_continuous, false);
        paint.setStyle(Paint.Style.STROKE);

        // The line and its dash effect are drawn through a software layer rather than the
        // hardware-accelerated canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        ta.recycle();
    }

    public void setContinuous(boolean continuous) {
        // The setters only store the value; nothing is invalidated, so the change appears on the
        // next draw.
        this.continuous = continuous;
    }


    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        setMeasuredDimension(w,getMeasuredHeight());
        // The stroke is centred on lineX, so width 20 and bar 4 give lineX 8 and a stroke covering
        // 6 to 10, which sits left of centre by half the bar width.
        lineX = (w/2f-barWidth/2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(canvas == null)
            return;

        paint.setColor(barColor);
        paint.setStrokeWidth(barWidth);
        // The paint is shared across draws, so the path effect must be set or cleared every time.
        if(!continuous){
            paint.setPathEffect(dashEffect);
        }else{
            paint.setPathEffect(null);
        }

        canvas.drawLine(lineX,0,lineX,getHeight(),paint);
    }
}
