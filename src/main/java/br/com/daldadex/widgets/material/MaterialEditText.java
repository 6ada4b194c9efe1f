package br.com.daldadex.widgets.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit field drawn with an underline and a floating label above the text. The underline takes the
 * primary color while focused, the error color while an error is set, and the underline color
 * otherwise.
 */
public class MaterialEditText extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor;
    private int underlineColor;
    private int errorColor = 0xFFE7492E;
    private int floatingLabelTextColor;
    private CharSequence floatingLabelText;
    private boolean hideUnderline;
    private int underlineHeight;
    private int floatingLabelTextSize;
    private int floatingLabelPadding;

    public MaterialEditText(Context context) {
        super(context);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        underlineHeight = dp(1);
        floatingLabelTextSize = dp(12);
        floatingLabelPadding = dp(4);
        TypedValue value = new TypedValue();
        primaryColor = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : getCurrentTextColor();
        underlineColor = getCurrentHintTextColor();
        floatingLabelTextColor = getCurrentHintTextColor();
        setPadding(getPaddingLeft(), getPaddingTop() + floatingLabelTextSize + floatingLabelPadding,
                getPaddingRight(), getPaddingBottom() + floatingLabelPadding + underlineHeight * 2);
        if (floatingLabelText == null) {
            floatingLabelText = getHint();
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public void setFloatingLabelText(CharSequence text) {
        floatingLabelText = text;
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    /** The hint's colour. */
    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }

    /** The text's colour. */
    public void setMetTextColor(int color) {
        setTextColor(color);
    }

    /** The underline's colour while an error is set. */
    public void setErrorColor(int color) {
        errorColor = color;
        invalidate();
    }

    public void setHideUnderline(boolean hide) {
        hideUnderline = hide;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getScrollX() + getPaddingLeft();
        int right = getScrollX() + getWidth() - getPaddingRight();
        CharSequence label = floatingLabelText != null ? floatingLabelText : getHint();
        if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(getText())) {
            paint.setTextSize(floatingLabelTextSize);
            paint.setColor(hasFocus() ? primaryColor : floatingLabelTextColor);
            canvas.drawText(label.toString(), left, getScrollY() + floatingLabelTextSize, paint);
        }
        if (!hideUnderline) {
            int bottom = getScrollY() + getHeight() - getPaddingBottom() + floatingLabelPadding;
            int color = getError() != null ? errorColor : hasFocus() ? primaryColor : underlineColor;
            int height = hasFocus() || getError() != null ? underlineHeight * 2 : underlineHeight;
            paint.setColor(color);
            canvas.drawRect(left, bottom, right, bottom + height, paint);
        }
    }
}
