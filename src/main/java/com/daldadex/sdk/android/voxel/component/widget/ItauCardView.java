package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;


/**
 * The ItauCardView class is a view with rounded corners, that can be used as a card.
 */
public final class ItauCardView extends CardView {

    /**
     * Spans from the top edge down to the line height. The right edge is set on each draw from the
     * current width.
     */
    private final Rect rect;
    /**
     * Null means no status line is drawn. It is created by setLineColor, or here when the status
     * colour attribute is present.
     */
    private Paint paint;

    /**
     * Constructs a ItauCardView instance with Context.
     *
     * @param context the Context to be used
     */
    public ItauCardView(Context context) {
        this(context, null);
    }

    /**
     * Constructs a ItauCardView instance with Context and AttributeSet.
     *
     * @param context the Context to be used
     * @param attrs   the AttributeSet to be used
     */
    public ItauCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Itau_Card_Status);
    }

    /**
     * Constructs an ItauCardView instance with Context, AttributeSet and defStyleAttr.
     *
     * @param context  the Context to be used
     * @param attrs    the AttributeSet to be used
     * @param defStyle the attribute in the current theme that is used to set the defaults
     */
    public ItauCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must exist before setupLineHeight, which writes its bottom edge.
        rect = new Rect(0, 0, 0, 0);
        setupLineHeight();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauCardView, defStyle, R.style.Itau_Card_Status);
        setupAttrs(typedArray);
        typedArray.recycle();
    }


    /**
     * Returns the color of the stroke that will be drawn.
     *
     * @return the color of the stroke that will be drawn, or zero if no stroke is drawn.
     */
    public @ColorInt
    int getLineColor() {
        // Zero is also returned for a transparent colour, so callers cannot tell "no line" from a
        // transparent line.
        return paint != null ? paint.getColor() : 0;
    }

    /**
     * Sets the color of the stroke that will be drawn.
     *
     * @param color the color to assign to the stroke of the card view.
     */
    public void setLineColor(@ColorInt int color) {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setColor(color);
        invalidate();
    }

    private void setupLineHeight() {
        // Converts 4 dp to pixels. At density 2.0 this gives 8, so the line covers the top 8 pixel
        // rows.
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        rect.bottom = Math.round(lineHeight);
    }

    private void setupAttrs(@NonNull TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.ItauCardView_itau_cardview_status_color)) {
            paint = new Paint();
            paint.setColor(typedArray.getColor(R.styleable.ItauCardView_itau_cardview_status_color, 0));
        }

        setCardBackgroundColor(typedArray.getColor(R.styleable.ItauCardView_android_background, 0));
        setRadius(typedArray.getDimension(R.styleable.ItauCardView_itau_cardview_corner_radius, 0.0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint != null) {
            // Read on every draw so the line follows size changes.
            rect.right = getWidth();
            canvas.drawRect(rect, paint);
        }

        // Children are drawn after onDraw, so content reaching the top edge covers the line.
        super.onDraw(canvas);
    }
}
