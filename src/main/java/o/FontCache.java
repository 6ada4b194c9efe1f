/*
 * Loads two typefaces from assets on first request and keeps them in static fields for the life of
 * the process, and wraps a string in a span set in the cached regular typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import br.com.daldadex.sdk.android.authcore.theme.CustomTypefaceSpan;

public class FontCache {
    private static Typeface boldTypeface;
    private static Typeface regularTypeface;

    /**
     * Only the first call's asset path is used; later calls return the cached typeface whatever
     * path they pass.
     */
    public static Typeface getRegularTypeface(final AssetManager assets, final String s) {
        if (FontCache.regularTypeface == null) {
            final Typeface regularTypeface = Typeface.createFromAsset(assets, s);
            FontCache.regularTypeface = regularTypeface;
            return regularTypeface;
        }
        return FontCache.regularTypeface;
    }

    public static Typeface getBoldTypeface(final AssetManager assets, final String s) {
        if (FontCache.boldTypeface == null) {
            final Typeface boldTypeface = Typeface.createFromAsset(assets, s);
            FontCache.boldTypeface = boldTypeface;
            return boldTypeface;
        }
        return FontCache.boldTypeface;
    }

    public static CharSequence createSpannable(final Context context, final String s, final String s2) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        final CustomTypefaceSpan span = new CustomTypefaceSpan("", getRegularTypeface(context.getAssets(), s2));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end does
        // not take the typeface; an empty string gives a zero-length span.
        spannableStringBuilder.setSpan(span, 0, s.length(), 33);
        return spannableStringBuilder;
    }
}
