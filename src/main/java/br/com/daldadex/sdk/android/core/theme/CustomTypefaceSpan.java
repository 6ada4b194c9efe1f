/*
 * Text span that applies a given Typeface both when measuring and when drawing, so layout and
 * rendering use the same font. When the paint's previous style had bold or italic that the new
 * typeface lacks, those are imitated on the paint before the typeface is swapped in.
 */
package br.com.daldadex.sdk.android.core.theme;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    /**
     * This object, not the family name passed to the superclass, is what gets set on the paint.
     */
    private final Typeface typeface;

    /**
     * Creates a new {@code TypefaceSpan} wrapping a custom typeface.
     *
     * @param family The font family for this typeface. Examples include
     *               "monospace".
     * @param type   The typeface to use.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint p, Typeface tf) {
        int oldStyle;

        Typeface old = p.getTypeface();
        // A paint without a typeface counts as style 0 (normal), so nothing is imitated.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Style bits the old typeface had but the new one lacks, for example old BOLD_ITALIC (3)
        // and new BOLD (1) give 3 & ~1 = 2, so only italic is imitated.
        int fake = oldStyle & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            // Only ever turns fake bold on; a flag already set on this paint is not cleared here.
            p.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right to imitate italic.
            p.setTextSkewX(-0.25f);
        }

        p.setTypeface(tf);
    }

    public static final Parcelable.Creator<CustomTypefaceSpan> CREATOR = new Parcelable.Creator<CustomTypefaceSpan>() {
        @Override
        public CustomTypefaceSpan createFromParcel(Parcel in) {
            return null;
        }

        @Override
        public CustomTypefaceSpan[] newArray(int size) {
            return new CustomTypefaceSpan[size];
        }
    };
}
