/*
 * Draws a text view on top of a rounded-rectangle bubble with an upward-pointing triangular arrow
 * centred on its top edge. The bubble is filled by one paint that also carries a drop shadow.
 * Every constructor funnels into init, either with fixed defaults or with values read from the
 * BalanceView styleable. The setters store state, rebuild the paint's shadow layer and widen the
 * padding so the text clears the arrow and the shadow. onMeasure rebuilds the outline path from
 * the measured size, and onDraw fills it before the text is drawn.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import support.R;

public class BalanceView extends AppCompatTextView {

    /**
     * Single fill paint: its colour is the bubble background, and each shadow setter rebuilds its
     * shadow layer from the four shadow fields.
     */
    private Paint paint;
    private Path outline;
    private RectF rect;
    /**
     * Arrow vertices, recomputed on every onMeasure from the measured width and arrowSize.
     */
    private Point pointLeft, pointMid, pointRight;
    private int arrowSize, arrowWidth, shadowColor, shadowDx, shadowDy, radius;
    private float shadowRadius;

    public BalanceView(Context context) {
        super(context);
        // These defaults match the fallbacks in readAttributes: no arrow, white fill, grey shadow,
        // and zero offsets, corner radius and blur.
        init(0, 0xFFFFFFFF, 0xFF888888,0,0, 0, 0);
    }

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs,context);
    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs,context);
    }

    private void readAttributes(AttributeSet attrs, Context context) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BalanceView, 0, 0);
        try {
            // Y distance is passed before X because init takes dy before dx.
            init((int) ta.getDimension(R.styleable.BalanceView_arrowSize, 0),
                    ta.getColor(R.styleable.BalanceView_backgroundColor, 0xFFFFFFFF),
                    ta.getColor(R.styleable.BalanceView_shadowColor, 0xFF888888),
                    (int) ta.getDimension(R.styleable.BalanceView_shadowDistanceY, 0),
                    (int) ta.getDimension(R.styleable.BalanceView_shadowDistanceX, 0),
                    (int) ta.getDimension(R.styleable.BalanceView_radius, 0),
                    (int) ta.getDimension(R.styleable.BalanceView_shadowRadius, 0));
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            ta.recycle();
        }
    }

    private void init(int arrowSize, int backgroundColor, int shadowColor, int dy, int dx, int radius, float shadowRadius) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Shadow layers on shapes are not drawn by hardware-accelerated canvases on older Android
        // versions, so this view renders in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        outline = new Path();
        rect = new RectF();
        pointLeft = new Point();
        pointMid = new Point();
        pointRight = new Point();

        // Order matters: setArrowSize resets bottom padding to 0, and only then do the shadow
        // setters add dx to right padding and dy to bottom padding; a later setArrowSize call
        // wipes the bottom shadow padding.
        setArrowSize(arrowSize);
        setGravity(Gravity.CENTER);
        setBackgroundColor(backgroundColor);
        setShadowColor(shadowColor);
        setShadowDistanceX(dx);
        setShadowDistanceY(dy);
        setRadius(radius);
        setShadowRadius(shadowRadius);
    }

    public void setArrowSize(int arrowSize) {
        this.arrowSize = arrowSize;
        // The arrow base is 1.5 times its height, truncated, e.g. size 20 gives width 30 and size
        // 5 gives 7.
        arrowWidth = (int) (arrowSize * 1.5f);
        // Top padding equal to the arrow height keeps the text below the arrow.
        setPadding(getPaddingLeft(), arrowSize, getPaddingRight(), 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolours the bubble fill paint rather than the view background; nothing is invalidated,
        // so the change shows on the next draw.
        paint.setColor(color);
    }

    /**
     * Used only when onMeasure rebuilds the path, so a change appears after the next layout.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
    
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public void setShadowDistanceX(int dx) {
        this.shadowDx = dx;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        // Padding is additive, so calling this twice with 5 adds 10 to the right padding.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + dx, getPaddingBottom());
    }
    
    public void setShadowDistanceY(int dy) {
        this.shadowDy = dy;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + dy);
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public float getShadowRadius() {
        return shadowRadius;
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        final int centerX= w / 2;
        final int arrowHalf = arrowWidth / 2;

        // Example: width 200 and arrowSize 20 give arrowHalf 15, so the left corner is (85,20),
        // the right corner (115,20) and the tip (100,0).
        pointLeft.set(centerX - arrowHalf, arrowSize);
        pointRight.set(centerX+arrowHalf, arrowSize);
        pointMid.set(centerX, 0);

        outline.reset();
        // The triangle spans y 0 to arrowSize and the rectangle starts at arrowSize, so they only
        // share an edge and even-odd filling keeps both filled.
        outline.setFillType(Path.FillType.EVEN_ODD);
        outline.moveTo(pointLeft.x, pointLeft.y);
        outline.lineTo(pointRight.x, pointRight.y);
        outline.lineTo(pointMid.x, pointMid.y);
        outline.lineTo(pointLeft.x, pointLeft.y);


        // The rectangle stops shadowDx and shadowDy short of the right and bottom edges, leaving
        // room inside the view for the offset shadow.
        rect.set(0, arrowSize, w - shadowDx, h - shadowDy);

        outline.addRoundRect(rect, radius, radius, Path.Direction.CW);
        outline.close();
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas){
        // The bubble is painted first so the text from super.onDraw lands on top of it.
        canvas.drawPath(outline, paint);
        super.onDraw(canvas);
    }
}
