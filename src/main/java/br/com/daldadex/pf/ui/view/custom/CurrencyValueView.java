/*
 * Compound view that shows a title, a value and a unit label, styled from XML attributes and
 * recolored by the value's sign. The constructor reads the attributes into fields. The three text
 * views are assigned later by a subclass after inflation, which then calls initViews to apply the
 * stored styles. Every public setter touches those views, so none may be called before that
 * binding. setValue and setValueText pass values through formatValue, which also decides whether
 * the unit label is visible.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import support.FontLoader;
import support.PairCipher;
import br.com.daldadex.pf.R;
import support.RegexMasker;

public class CurrencyValueView extends LinearLayout {

    private int titleColor;
    private int valueColor;

    private String titleFontPath;
    private String valueFontPath;

    private float titleTextSize;
    private float valueTextSize;

    private String titleText;
    private boolean showTitle;
    private String accessibilityTitle;
    private String valueText;

    private boolean useBoldFont;
    private Typeface boldTypeface;

    /**
     * Package-private so the subclass in this package can assign them after inflating the layout;
     * they stay null until then.
     */
    TextView valueView;
    TextView titleView;
    TextView unitView;

    public CurrencyValueView(Context context) {
        this(context, null);
    }

    public CurrencyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor preview this is skipped, leaving colors and sizes at 0 and texts at
        // null.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    void initViews() {
        applyStyles(getContext());
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CurrencyValueView);
        // The indices are positions in the R.styleable.CurrencyValueView array, so they must match
        // its attribute order.
        titleColor = attributes.getColor(1, ContextCompat.getColor(context, R.color.transfer_account_item_view_highlight_color));
        valueColor = attributes.getColor(7, ContextCompat.getColor(context, R.color.transfer_account_item_view_text_color));

        titleFontPath = attributes.getString(4);
        valueFontPath = attributes.getString(10);

        int titleSize = getResources().getDimensionPixelSize(R.dimen.currency_value_view_title_size);
        // The size is stored in pixels, which is why applyStyles passes COMPLEX_UNIT_PX; the
        // default unit would scale it a second time.
        titleTextSize = attributes.getDimensionPixelSize(3, titleSize);

        int valueSize = getResources().getDimensionPixelSize(R.dimen.currency_value_view_value_size);
        valueTextSize = attributes.getDimensionPixelSize(9, valueSize);

        titleText = attributes.getString(2);
        valueText = attributes.getString(8);

        showTitle = attributes.getBoolean(6, false);
        useBoldFont = attributes.getBoolean(5, false);

        // This font is loaded whatever useBoldFont says; applyStyles falls back to the per-view
        // font paths when it is null.
        boldTypeface = FontLoader.getTypeface(getContext().getAssets(), "fonts/Itau_Text_App_Bold.ttf");
        accessibilityTitle = attributes.getString(0);
        accessibilityTitle = RegexMasker.INSTANCE.normalize(accessibilityTitle);

        // Recycling returns the TypedArray to its pool, so it must not be read after this.
        attributes.recycle();
    }

    private void applyStyles(Context context) {
        if (!isInEditMode()) {
            // The bold font takes precedence over titleFontPath and valueFontPath, and the unit
            // view gets a typeface only through this branch.
            if (useBoldFont && boldTypeface != null) {
                titleView.setTypeface(boldTypeface);
                valueView.setTypeface(boldTypeface);
                unitView.setTypeface(boldTypeface);
            } else {
                if (titleFontPath != null) {
                    applyTypeface(titleView, FontLoader.getTypeface(context.getAssets(), titleFontPath));
                }
                if (valueFontPath != null) {
                    applyTypeface(valueView, FontLoader.getTypeface(context.getAssets(), valueFontPath));
                }
            }
        }

        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        valueView.setTextColor(valueColor);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);

        // When showTitle is false the title is left unset here, although formatValue later writes
        // titleText regardless.
        if (showTitle) {
            titleView.setText(titleText);
        }
        valueView.setText(valueText);
    }

    private void applyTypeface(TextView view, Typeface typeface) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    private String formatValue(String value) {
        // A null or empty value, or one lacking the first decoded string, hides the unit view and
        // is returned unchanged. Otherwise the unit is shown and every occurrence of the second
        // decoded string is removed.
        if (TextUtils.isEmpty(value) || !value.contains(decode(new char[]{}, KeyEvent.getDeadChar(0, 0) + 1).intern())) {
            titleView.setText(titleText);
            unitView.setVisibility(GONE);
            return value;
        }
        unitView.setVisibility(VISIBLE);
        titleView.setText(titleText);
        return value.replace(decode(new char[]{}, (android.os.Process.myTid() >> 22) + 1).intern(), "");
    }

    public void setCurrencyText(String currencyText) {
        titleView.setText(currencyText);
        // Stored so that later formatValue calls rewrite the title with this text instead of the
        // attribute value.
        titleText = currencyText;
    }

    public void setCurrencyText(int currencyText) {
        titleView.setText(currencyText);
        // setText(int) resolves the resource itself; the string is fetched again only to keep
        // titleText in sync.
        titleText = getResources().getString(currencyText);
    }

    public void setValue(String value) {
        String finalValue = formatValue(value);
        valueView.setText(finalValue);
    }

    public void setValueText(String value) {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        String finalValue = formatValue(value);
        valueView.setText(finalValue);
    }

    public void setValueTextSize(float textSize) {
        this.valueTextSize = textSize;
        // Only the value view is resized; the unit view keeps the size set in applyStyles.
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setValueText(int value) {
        // This bypasses formatValue, so the unit visibility and the title stay as they were.
        valueView.setText(value);
    }

    public void setTextColorByValue(double value) {
        int color = colorForValue(value);
        valueView.setTextColor(color);
        titleView.setTextColor(color);
        unitView.setTextColor(color);
    }

    public void setTextColor(int color) {
        valueView.setTextColor(color);
        titleView.setTextColor(color);
        unitView.setTextColor(color);
    }

    private int colorForValue(double value) {
        // Zero, including -0.0, takes the first color. A value of -0.01 takes the second, as does
        // NaN, because every comparison with NaN is false.
        int color = (value >= 0.0) ? ContextCompat.getColor(getContext(), R.color.currency_value_view_color) : ContextCompat.getColor(getContext(), R.color.currency_value_view_color_2);
        return color;
    }

    public void setImportantAccessibility(int accessibility) {
        valueView.setImportantForAccessibility(accessibility);
        titleView.setImportantForAccessibility(accessibility);
        unitView.setImportantForAccessibility(accessibility);
    }

    public void setAccessibilityTitle(int value) {
        accessibilityTitle = getResources().getString(value);
    }

    /**
     * Four key chars shared by every decode call and passed to PairCipher.decrypt for each pair.
     */
    private static char decodeKeyA = '\u971b';
    private static char decodeKeyB = '\u61f4';
    private static char decodeKeyC = '\u4bd0';
    private static char decodeKeyD = '\u011e';

    // Decodes an encoded string two chars at a time.
    private static String decode(char[] in, int length) {
        char[] outBuff = new char[in.length];
        char[] input = new char[2];
        // The input must have an even length, since each step reads in[i + 1]. The result keeps
        // only the first length chars, so length must not exceed in.length.
        for(int i = 0; (i < in.length);) {
            input[0] = in[i];
            input[1] = in[i + 1];
            // The pair is read back from input after decrypt, so each result is copied out before
            // the next pair overwrites the buffer.
            PairCipher.decrypt(input, decodeKeyA, decodeKeyB, decodeKeyC, decodeKeyD);
            outBuff[i] = input[0];
            outBuff[i + 1] = input[1];
            i += 2;
        }
        return new String(outBuff, 0, length);
    }
}
