/*
 * A text span that draws and measures text with a given Typeface object rather than a family name,
 * faking bold or italic when the paint's previous style asked for them but the new typeface lacks
 * them.
 */
package br.com.daldadex.sdk.android.authcore.theme;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(final String family, final Typeface type) {
        super(family);
        typeface = type;
    }

    @Override public void updateDrawState(final TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override public void updateMeasureState(final TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(final Paint p, final Typeface tf) {
        final int oldStyle;
        final Typeface old = p.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }
        // Keeps only the style bits the old typeface had and the new one lacks; an old BOLD_ITALIC
        // (3) over a plain new typeface (0) gives 3, so both fake bold and skew apply.
        final int fakeStyle = oldStyle & ~tf.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants glyphs to the right to imitate italic.
            p.setTextSkewX(-0.25f);
        }
        p.setTypeface(tf);
    }

    public static final Parcelable.Creator<CustomTypefaceSpan> CREATOR = new Parcelable.Creator<CustomTypefaceSpan>() {
        @Override
        public CustomTypefaceSpan createFromParcel(final Parcel parcel) {
            return null;
        }

        @Override
        public CustomTypefaceSpan[] newArray(final int size) {
            return new CustomTypefaceSpan[size];
        }
    };
}
