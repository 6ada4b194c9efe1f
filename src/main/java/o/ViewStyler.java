package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours, weights and visibility of the expense control's rows: a highlighted (or negative) value
 * takes the colour the row asks for, any other value the theme's primary text colour.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    /** Shows view when visible, else removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Paints text in colorRes when highlighted, else in the theme's primary text colour. */
    public static void setTextColor(Context context, TextView text, boolean highlighted, int colorRes) {
        if (text == null) {
            return;
        }
        if (highlighted) {
            text.setTextColor(ContextCompat.getColor(context, colorRes));
        } else {
            text.setTextColor(primaryTextColor(context));
        }
    }

    /** A highlighted title is bold and in colorRes; any other is regular, in the primary text colour. */
    public static void applyTextStyle(Context context, TextView text, boolean highlighted, int colorRes) {
        if (text == null) {
            return;
        }
        setTextColor(context, text, highlighted, colorRes);
        text.setTypeface(Typeface.create(text.getTypeface(), highlighted ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Sets text in style (a Typeface style: normal, bold...) when highlighted, else in the normal style. */
    public static void styleText(Context context, TextView text, Boolean highlighted, int style) {
        if (text == null) {
            return;
        }
        boolean on = highlighted != null && highlighted;
        text.setTypeface(Typeface.create(text.getTypeface(), on ? style : Typeface.NORMAL));
    }

    /** A card with a value is opaque and takes clicks; one without is faded and doesn't. */
    public static void styleLayout(View layout, boolean hasValue) {
        if (layout == null) {
            return;
        }
        layout.setAlpha(hasValue ? 1f : 0.5f);
        layout.setEnabled(hasValue);
    }

    private static int primaryTextColor(Context context) {
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            return values.getColor(0, 0xFF000000);
        } finally {
            values.recycle();
        }
    }
}
