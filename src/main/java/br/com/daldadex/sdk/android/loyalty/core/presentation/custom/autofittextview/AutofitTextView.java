/*
 * A TextView that passes its size and line settings to an AutofitHelper, which scales the text to
 * fit, and adds its own height fitting for views with no line limit. All three constructors route
 * through init, which builds the helper from this view's attributes and keeps a scrolling movement
 * method for later use. Each overridden setter first updates the TextView and then copies the
 * value into the helper. During layout, a view with unlimited lines is remeasured and shrunk step
 * by step, and falls back to scrolling.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom.autofittextview;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import me.grantland.widget.AutofitHelper;
import common.R;

public class AutofitTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener {

    private AutofitHelper autofitHelper;
    private ScrollingMovementMethod movementMethod;

    public AutofitTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The view registers itself as the size-change listener, but its onTextSizeChange callback
        // is empty.
        autofitHelper = AutofitHelper.create(this, attrs, defStyle).addOnTextSizeChangeListener(this);
        movementMethod = new ScrollingMovementMethod();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // The helper is null while the superclass constructor runs, because init is called
        // afterwards, so any call made then reaches only the TextView.
        if (autofitHelper != null) {
            autofitHelper.setTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(maxLines);
        }
    }

    public void setSizeToFit() {
        setSizeToFit(true);
    }

    public void setSizeToFit(boolean sizeToFit) {
        autofitHelper.setEnabled(sizeToFit);
    }

    public void setMaxTextSize(float size) {
        autofitHelper.setMaxTextSize(size);
    }

    public void setMaxTextSize(int unit, float size) {
        autofitHelper.setMaxTextSize(unit, size);
    }

    public float getMaxTextSize() {
        return autofitHelper.getMinTextSize();
    }

    /**
     * An int size is read as scaled pixels (sp); use the two-argument overload for other units.
     */
    public void setMinTextSize(int minTextSize) {
        autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    public void setMinTextSize(int unit, float minTextSize) {
        autofitHelper.setMinTextSize(unit, minTextSize);
    }

    public void setPrecision(float precision) {
        autofitHelper.setPrecision(precision);
    }

    @Override
    public void onTextSizeChange(float oldValue, float newValue) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Integer.MAX_VALUE means no line limit is set; views with a line limit skip this fitting
        // and are left to the helper.
        if(getMaxLines() == Integer.MAX_VALUE){
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.AT_MOST);
            // With an unspecified height, the measured height shows how tall the text wants to be
            // at the current size, at most as wide as the laid-out width.
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED);
            int viewHeight = bottom - top;
            measure(widthMeasureSpec, heightMeasureSpec);
            // Shrink the text until it fits the height; at the lower size limit, scroll instead.
            while (viewHeight < getMeasuredHeight()){
                // Once the size has reached the getMaxTextSize bound, shrinking stops, the text is
                // made scrollable, and the loop ends.
                if(this.fitsTextSize(getTextSize())){
                    setVerticalScrollBarEnabled(true);
                    setMovementMethod(movementMethod);
                    break;
                }
                this.shrinkTextSize();
                measure(widthMeasureSpec, heightMeasureSpec);
            }

            // The last measure caps the height at the view's laid-out height, so the view does not
            // grow past it.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST);
            measure(widthMeasureSpec, heightMeasureSpec);

        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private boolean fitsTextSize(float size){
        return size <= getMaxTextSize();
    }

    private void shrinkTextSize(){
        float textSize = getTextSize();
        // The step is a dimension resource in pixels. If subtracting it lands at or below the
        // bound, the size is clamped to the bound: 20px minus a 3px step, with an 18px bound,
        // gives 18px.
        textSize -= getResources().getDimension(R.dimen.autofitTextView_resize);
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitsTextSize(textSize) ? getMaxTextSize() : textSize);
    }
}
