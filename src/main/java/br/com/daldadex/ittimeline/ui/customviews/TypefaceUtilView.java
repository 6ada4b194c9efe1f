/*
 * Loads font files from the app's assets into Typeface objects and applies them to text views.
 * Each Typeface is cached by its asset path in a static map that all callers share. A path can
 * come straight from code or from the tml_typeface attribute in a view's XML attributes. Both
 * routes go through load, so a path that loaded without error is created from assets only once and
 * is reused after that.
 */
package br.com.daldadex.ittimeline.ui.customviews;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StringDef;

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName;
import br.com.daldadex.ittimeline.util.ITTrackerUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import res.R;

public final class TypefaceUtilView {

    /**
     * Limits annotated String parameters to the path constants below. Source retention means the
     * check serves lint only and leaves nothing at runtime.
     */
    @StringDef({REGULAR, BOLD, MEDIUM, LIGHT, ITAU_ICONS, ITAU_FONT_BOLD, ITAU_FONT_LIGHT, ITAU_FONT_REGULAR,
            ITAU_FONT_XBOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Fonts {
    }

    public static final String REGULAR = "fonts/Roboto-Regular.ttf";
    public static final String BOLD = "fonts/Roboto-Bold.ttf";
    public static final String MEDIUM = "fonts/Roboto-Medium.ttf";
    public static final String LIGHT = "fonts/Roboto-Light.ttf";
    public static final String ITAU_ICONS = "fonts/tml_itaufonts_master_24px_v1.ttf";

    public static final String ITAU_FONT_BOLD = "fonts/Itau_Text_App_Bold.ttf";
    public static final String ITAU_FONT_LIGHT = "fonts/Itau_Text_App_Light.ttf";
    public static final String ITAU_FONT_REGULAR = "fonts/Itau_Text_App_Regular.ttf";
    public static final String ITAU_FONT_XBOLD = "fonts/Itau_Text_App_XBold.ttf";


    /**
     * Guarded by its own monitor in load. A key is an asset path, and a present key with a null
     * value marks a path whose load failed.
     */
    private static final Map<String, Typeface> Data = new HashMap<>();

    private TypefaceUtilView() {

    }

    // Failed loads are cached as null so they are not retried.
    public static Typeface load(final AssetManager assets, @Fonts final String path) {
        // Holding the lock across both the check and the creation stops two threads from each
        // creating and inserting the same path.
        synchronized (Data) {
            try {
                if (!Data.containsKey(path)) {
                    final Typeface typeface = Typeface.createFromAsset(assets, path);
                    Data.put(path, typeface);
                    return typeface;
                }
            } catch (final Exception e) {
                final String TAG = "TypefaceUtilView";
                // Index 2 of the stack trace is the method that called load, so the tracked
                // message is the tag followed by that caller's name.
                ITTrackerUtils.trackError(PageName.STATEMENT_HOME, TAG
                        + Thread.currentThread().getStackTrace()[2].getMethodName());
                Data.put(path, null);
                return null;
            }
            // Reached only for a path already in the cache, including one cached as null after a
            // failure.
            return Data.get(path);
        }
    }

    public static void setTypeface(final TextView textView, @Fonts final String path) {
        if (textView == null || TextUtils.isEmpty(path)) {
            return;
        }

        final Typeface typeface = load(textView.getContext().getAssets(), path);
        if (typeface == null) {
            return;
        }

        textView.setTypeface(typeface);

    }

    public static void setTypeface(final AttributeSet attributeSet, final TextView textView) {
        if (attributeSet == null) {
            return;
        }

        // The TypedArray is recycled at the end whether or not a typeface was found, because load
        // catches creation errors itself instead of throwing.
        final TypedArray typedArray = textView.getContext().obtainStyledAttributes(attributeSet,
                R.styleable.TmlTypefacedTextView);

        final String typeface = typedArray.getString(R.styleable.TmlTypefacedTextView_tml_typeface);
        final Typeface typeFace = load(textView.getContext().getAssets(), typeface);

        if (typeFace != null) {
            textView.setTypeface(typeFace);
        }

        typedArray.recycle();
    }


}
