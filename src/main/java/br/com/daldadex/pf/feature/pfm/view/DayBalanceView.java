/*
 * Draws a text bubble with a centered arrow on top, behind a currency amount. The constructors
 * take arrow size, colors, shadow offsets, corner radius and shadow radius from defaults or styled
 * attributes and pass them to initialize. Its setters store them in one shared Paint and widen the
 * padding to make room for the arrow and shadow. onMeasure rebuilds the
 * arrow-plus-rounded-rectangle path from the measured size, and onDraw fills it before the text.
 * setValue writes a prefix chosen by the late-balance flag, then the formatted amount in a
 * value-dependent color, plus a spoken description.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.NumberFormats;
import br.com.daldadex.pf.R;
import support.PfmReleaseHelper;

public class DayBalanceView extends TypefacedTextView {

    private Paint paint;
    private Path path;
    private RectF rect;
    private Point pointTop;
    private Point pointRight;
    private Point pointLeft;
    /**
     * Height of the arrow; it also becomes the top padding so the text sits below the arrow.
     */
    private int arrowSize;
    /**
     * Base width of the arrow, derived from arrowSize in setArrowSize.
     */
    private int arrowWidth;
    private int radius;
    private int shadowDx;
    private int shadowDy;
    private float shadowRadius;
    private int shadowColor;

    /**
     * Only setValue reads this flag, so it must be set before setValue for the prefix to change.
     */
    private boolean lateBalance = false;

    public DayBalanceView(Context context) {
        super(context);

        // Code-created views get no arrow, a white fill, a gray shadow and zero offsets and radii.
        initialize(0, Color.WHITE, Color.GRAY, 0, 0, 0, 0);
    }

    public DayBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(attrs, context);
    }

    public DayBalanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(attrs, context);
    }

    private void applyAttributes(AttributeSet attrs, Context context) {
        // Indexes are positions in the DayBalanceView styleable array: 0 arrow size, 1 fill color,
        // 2 corner radius, 3 shadow color, 4 shadow X, 5 shadow Y, 6 shadow radius.
        TypedArray styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.DayBalanceView, 0, 0);

        try {
            initialize((int) styleAttributes.getDimension(0, 0),
                    styleAttributes.getColor(1, Color.WHITE),
                    styleAttributes.getColor(3, Color.GRAY),
                    (int) styleAttributes.getDimension(5, 0),
                    (int) styleAttributes.getDimension(4, 0),
                    (int) styleAttributes.getDimension(2, 0),
                    (int) styleAttributes.getDimension(6, 0));
        } finally {
            // Inside finally so the TypedArray is released even if a read throws.
            styleAttributes.recycle();
        }
    }

    private void initialize(int arrowSize, int backgroundColor, int shadowColor, int shadowDistanceY, int shadowDistanceX, int radius, float shadowRadius) {
        // Created before the setters below, because setBackgroundColor and the shadow setters
        // write into this Paint.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Software rendering, so the shadow layer set on the paint is also drawn around the path
        // and not only around text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        path = new Path();
        rect = new RectF();
        pointLeft = new Point();
        pointRight = new Point();
        pointTop = new Point();

        // Order matters: setArrowSize resets the bottom padding to 0, so the shadow Y padding
        // added afterwards survives; with arrow 12 and shadow Y 4 the result is top 12, bottom 4.
        setArrowSize(arrowSize);
        setGravity(Gravity.CENTER);
        setBackgroundColor(backgroundColor);
        setShadowColor(shadowColor);
        setShadowDistanceX(shadowDistanceX);
        setShadowDistanceY(shadowDistanceY);
        setRadius(radius);
        setShadowRadius(shadowRadius);

    }

    public void setArrowSize(int arrowSize){
        this.arrowSize = arrowSize;
        // Truncating cast: 10 gives 15, 11 gives 16 (from 16.5).
        arrowWidth = (int)(arrowSize * 1.5f);
        setPadding(getPaddingLeft(), arrowSize, getPaddingRight(), 0);
    }

    @Override
    public void setBackgroundColor(int color){
        // Overridden so the color fills the bubble path through the Paint instead of painting the
        // whole view rectangle.
        paint.setColor(color);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setShadowRadius(float radius){
        shadowRadius = radius;
        // Each shadow setter reapplies all four values so the paint always holds the latest
        // combination; during initialize, fields not yet set are still at their defaults.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public void setShadowColor(int color){
        shadowColor = color;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public void setShadowDistanceX(int distanceX){
        shadowDx = distanceX;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + distanceX, getPaddingBottom());
    }

    public void setShadowDistanceY(int distanceY){
        shadowDy = distanceY;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + distanceY);
    }

    public void setValue(double value){
        // The prefix depends on lateBalance, so the order is setLateBalance first, then setValue.
        int preText = isLateBalance() ? R.string.day_balance_view_pre_text_2 : R.string.day_balance_view_pre_text;

        SpannableString resource = new SpannableString(getContext().getString(preText));
        // Pins the prefix to the current text color while the amount gets its own color below.
        ForegroundColorSpan textForegroundColorSpan = new ForegroundColorSpan(getCurrentTextColor());
        resource.setSpan(textForegroundColorSpan, 0, resource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(resource);

        // setText above replaces earlier content and append adds the amount after it, so repeated
        // calls do not build up text.
        String valueText = NumberFormats.currency().format(value);
        // The result of PfmReleaseHelper.iconFor is used here as the amount's text color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(PfmReleaseHelper.iconFor(value, getContext()));
        SpannableString amount = new SpannableString(valueText);
        amount.setSpan(colorSpan, 0, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        append(amount);

        setAccessibilityDescription(resource, value);
    }

    private void setAccessibilityDescription(CharSequence resource, double value) {
        // The spoken text uses the decimal format instead of the currency string, passed through
        // PfmReleaseHelper.formatPair and placed after the prefix.
        String decimalValue = NumberFormats.decimal().format(value);
        String reaisValue = PfmReleaseHelper.formatPair(getContext(), null, decimalValue);
        String rawValue = resource + reaisValue;
        setContentDescription(rawValue);
    }

    @Override
    public int getShadowColor() {
        // Overrides TextView's text-shadow getters to return the bubble's own shadow values.
        return shadowColor;
    }

    @Override
    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Example: width 200 and arrowWidth 18 give center 100 and half 9, so the base runs from
        // (91, arrowSize) to (109, arrowSize) with the tip at (100, 0).
        int centerWidth = width / 2;
        int halfArrowSize = arrowWidth / 2;

        // arrow triangle centered on top, rounded body below it
        pointLeft.set(centerWidth - halfArrowSize, arrowSize);
        pointRight.set(centerWidth + halfArrowSize, arrowSize);
        pointTop.set(centerWidth, 0);

        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(pointLeft.x, pointLeft.y);
        path.lineTo(pointRight.x, pointRight.y);
        path.lineTo(pointTop.x, pointTop.y);
        path.lineTo(pointLeft.x, pointLeft.y);

        // Leaves room on the right and bottom equal to the shadow offsets; width 200, height 80,
        // arrow 12 and offsets 4 give a body of (0, 12, 196, 76).
        rect.set(0, arrowSize, width - shadowDx, height - shadowDy);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.close();

        // Keeps the size measured by super; only the path depends on it.
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bubble is filled first so the text drawn by super appears on top of it.
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    public boolean isLateBalance() {
        return lateBalance;
    }

    public void setLateBalance(boolean lateBalance) {
        this.lateBalance = lateBalance;
    }
}
