/*
 * Loads the regular and bold typefaces once each, from asset paths given by FontSettings, and
 * builds spannables that apply them as CustomTypefaceSpans. The two typefaces are cached in static
 * fields, so the first successful load is reused for every later call, whatever FontSettings or
 * AssetManager is passed then. The span helpers all obtain their typefaces through the two
 * getters.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import br.com.daldadex.sdk.android.authcore.theme.CustomTypefaceSpan;

public class CoachmarkView_ {
    private static Typeface boldTypeface;
    private static Typeface regularTypeface;

    public static Typeface getRegularTypeface(FontSettings settingsProvider, AssetManager assetManager) {
        // After the first call the cached value is returned, and the settings and assets passed
        // later are not consulted.
        if (regularTypeface == null) {
            String path = settingsProvider.getRegularFontPath();
            if (path != null) {
                regularTypeface = Typeface.createFromAsset(assetManager, path);
            } else {
                // Style 0 is Typeface.NORMAL; it is used when no regular font path is configured.
                regularTypeface = Typeface.defaultFromStyle(0);
            }
        }
        return regularTypeface;
    }

    public static Typeface getBoldTypeface(FontSettings settingsProvider, AssetManager assetManager) {
        if (boldTypeface == null) {
            String path = settingsProvider.getBoldFontPath();
            if (path != null) {
                boldTypeface = Typeface.createFromAsset(assetManager, path);
            } else {
                // Style 1 is Typeface.BOLD; it is used when no bold font path is configured.
                boldTypeface = Typeface.defaultFromStyle(1);
            }
        }
        return boldTypeface;
    }

    /**
     * Sets the view's whole text in the regular typeface, then overlays bold on the first
     * occurrence of toReplace.
     */
    public static void applyTypefaces(FontSettings settingsProvider, TextView view, String toReplace) {
        String text = view.getText().toString();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        CustomTypefaceSpan boldTypefaceSpan = new CustomTypefaceSpan("", getBoldTypeface(settingsProvider, view.getContext().getAssets()));
        CustomTypefaceSpan regularTypefaceSpan = new CustomTypefaceSpan("", getRegularTypeface(settingsProvider, view.getContext().getAssets()));
        // Worked example: for the text "Hello World" and toReplace "World", the index is 6, so
        // regular covers 0–11 and bold covers 6–11. If toReplace is absent, the index is -1 and
        // setSpan throws on the negative start.
        int indexOfContent = text.indexOf(toReplace);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
        // span.
        stringBuilder.setSpan(regularTypefaceSpan, 0, text.length(), 33);
        stringBuilder.setSpan(boldTypefaceSpan, indexOfContent, toReplace.length() + indexOfContent, 33);
        view.setText(stringBuilder);
    }

    public static CharSequence getRegularSpannable(FontSettings settingsProvider, Context context, String value) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        // Covers the whole value; an empty value gives a zero-length span.
        stringBuilder.setSpan(new CustomTypefaceSpan("", getRegularTypeface(settingsProvider, context.getAssets())), 0, value.length(), 33);
        return stringBuilder;
    }

    public static CharSequence getBoldSpannable(FontSettings settingsProvider, Context context, String value) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        stringBuilder.setSpan(new CustomTypefaceSpan("", getBoldTypeface(settingsProvider, context.getAssets())), 0, value.length(), 33);
        return stringBuilder;
    }
}
