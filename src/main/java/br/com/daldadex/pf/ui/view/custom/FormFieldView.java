/*
 * Vertical label and value pair whose text, sizes, colors, line limits and fonts come from XML
 * attributes. readAttributes only stores the attributes in fields, and nothing reaches the child
 * views until loadFonts loads two asset typefaces and calls applyToViews. In currency mode the
 * value goes to currencyView and valueView is hidden; otherwise currencyView is hidden.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import br.com.daldadex.widgets.material.R;

import o.TypefaceCache;
import androidx.core.content.ContextCompat;

public class FormFieldView extends LinearLayout {

    private String label;
    private String value;
    private int labelColor;
    private int valueColor;
    private int maxLines;
    private float labelSize;
    private float valueSize;
    private boolean singleLine;
    /**
     * Set only from attributes; chooses whether valueView or currencyView shows the value.
     */
    private boolean currency;
    /**
     * 1 selects the bold typeface and any other value the regular one.
     */
    private int labelFont;
    private int valueFont;

    private Typeface boldTypeface;
    private Typeface regularTypeface;

    /**
     * labelView, valueView and currencyView are assigned outside this class and must be non-null
     * before loadFonts or any setter runs.
     */
    TypefacedTextView labelView;

    TypefacedTextView valueView;

    CurrencyValueView currencyView;

    /**
     * Reads no attributes, so label and value stay null, sizes, colors and maxLines stay 0 and
     * singleLine stays false.
     */
    public FormFieldView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FormFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        readAttributes(context, attrs, 0);
    }

    public FormFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        readAttributes(context, attrs, defStyle);
    }

    void loadFonts() {
        boldTypeface = TypefaceCache.INSTANCE.load(getContext().getAssets(), "fonts/Itau_Text_App_Bold.ttf");
        regularTypeface = TypefaceCache.INSTANCE.load(getContext().getAssets(), "fonts/Itau_Text_App_Regular.ttf");

        applyToViews();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Attributes are read by index in R.styleable.FormFieldView order; getDimension returns
        // pixels and the defaults are pixel sizes, so both sizes are stored in px.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormFieldView, defStyle, 0);

        label = a.getString(0);
        value = a.getString(1);
        currency = a.getBoolean(2, false);
        labelSize = a.getDimension(4, getResources().getDimensionPixelSize(R.dimen.pfm_category_item_view_default_text_size));
        valueSize = a.getDimension(9, getResources().getDimensionPixelSize(R.dimen.default_text_14_sp));
        labelColor = a.getColor(3, ContextCompat.getColor(context, br.com.daldadex.sdk.android.virtualcard.R.color.black_464646));
        valueColor = a.getColor(8, ContextCompat.getColor(context, br.com.daldadex.sdk.android.virtualcard.R.color.black_464646));
        maxLines = a.getInt(6, 1);
        singleLine = a.getBoolean(7, true);
        labelFont = a.getInt(5, 0);
        valueFont = a.getInt(10, 0);

        a.recycle();
    }

    private void applyToViews() {

        // Typefaces are skipped in the layout editor, and in currency mode valueView gets none
        // because it is hidden.
        if (!isInEditMode()) {
            labelView.setTypeface(labelFont == 1 ? boldTypeface : regularTypeface);

            if (!currency) {
                valueView.setTypeface(valueFont == 1 ? boldTypeface : regularTypeface);
            }
        }
        labelView.setText(label);

        // Sizes are stored in px, so COMPLEX_UNIT_PX avoids scaling them a second time; a size of
        // 0 keeps the view's own size.
        if (labelSize > 0) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        }

        labelView.setTextColor(labelColor);

        // An empty or null value leaves both value views as they are, with neither hidden.
        if(!TextUtils.isEmpty(value)) {
            setValue(value);
        }

        valueView.setMaxLines(maxLines);
        valueView.setSingleLine(singleLine);
    }

    public void setLabel(int resId) {
        labelView.setText(resId);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setValue(String text) {
        // Visibility is only ever turned off here: currency mode hides valueView, otherwise
        // currencyView is hidden, and valueColor applies only to valueView.
        if(!currency) {
            valueView.setText(text);
            currencyView.setVisibility(GONE);

            if (valueSize > 0) {
                valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            }

            valueView.setTextColor(valueColor);

        } else {
            valueView.setVisibility(GONE);
            currencyView.setValueText(text);

            if (valueSize > 0) {
                currencyView.setValueTextSize(valueSize);
            }
        }
    }
}
