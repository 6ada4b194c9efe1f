/*
 * A header block that inflates a title, a value and a symbol view into itself, fills them from
 * CustomHeaderStyleable attributes and optionally centers the title and value. After construction,
 * callers change the texts through setTitle and setValue, reach the views through the getters, or
 * animate the value text with animateValue, which hands the value view to AnimationHelper. The
 * value view also gets an AutofitHelper so its text can shrink to fit, with a minimum of 12.
 */
package br.com.daldadex.pf.ui.custom;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AnimationHelper;
import o.AutofitHelper;

public class CustomHeaderContent extends LinearLayout {
    private TypefacedTextView titleView;
    private TypefacedTextView valueView;

    public CustomHeaderContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_custom_header_value, this);
        // Indices 0 to 3 read below are positions in R.styleable.CustomHeaderStyleable: 0 is the
        // centering flag, 1 the symbol text, 2 the title and 3 the value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHeaderStyleable, 0, 0);
        boolean isCenter = false;
        titleView = findViewById(R.id.header_custom_tv_title);
        valueView = findViewById(R.id.header_custom_tv_value);
        CustomItauFontTextView customSymbol = findViewById(R.id.header_custom_symbol);
        try {
            // Title and value keep the layout's own text when their attribute is absent, but the
            // symbol is set unconditionally, so a missing symbol attribute sets null text.
            if (!(a.getString(2) == null)) {
                titleView.setText(a.getString(2));
            }
            if (!(a.getString(3) == null)) {
                valueView.setText(a.getString(3));
            }
            customSymbol.setText(a.getString(1));
            isCenter = a.getBoolean(0, false);
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle();
        }
        applyGravity(isCenter);
    }

    private void applyGravity(boolean isCenter) {
        titleView.setGravity(isCenter ? Gravity.CENTER : Gravity.NO_GRAVITY);
        valueView.setGravity(isCenter ? Gravity.CENTER : Gravity.NO_GRAVITY);
        // Auto-sizing is set up only on the value view; the title keeps its fixed size.
        AutofitHelper.create(valueView).setMinTextSize(12).autoSize();
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setValue(String valueStr) {
        valueView.setText(valueStr);
    }

    /**
     * The arguments are reordered for AnimationHelper, which takes threshold and delay first and
     * the percentages after them.
     */
    public Animator animateValue(float startPercentage, float endPercentage, long threshold, long animationDelay) {
        return AnimationHelper.animateTextValue(threshold, animationDelay, startPercentage, endPercentage, valueView);
    }

    public TypefacedTextView getTitleView() {
        return titleView;
    }

    public TypefacedTextView getValueView() {
        return valueView;
    }
}
