/*
 * Loads font files from the app's assets into Typeface objects and applies them to text views and
 * buttons. Every load goes through one synchronized map keyed by asset path, so each path is read
 * from assets once and later calls return the same Typeface. The view helpers take the path either
 * directly or from a styled XML attribute, then hand it to load.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import resources.R;

/**
 * Helper that encapsulates OS dependencies for setting certain element's font.
 */
public final class TypefaceUtils {
    private static final String TAG = "TypefaceUtils";

    /**
     * Maps an asset path to its Typeface. A key mapped to null marks a path whose load failed.
     */
    private static final Map<String, Typeface> FONTS_CACHE = new HashMap<>();

    private TypefaceUtils() {
        // Empty
    }

    /**
     * Loads the icon font, caching it for later calls.
     */
    @NonNull
    public static Typeface loadItauFont(@NonNull final AssetManager assetManager) {
        // The cache is a plain HashMap, so both loaders lock it for the whole check-then-put to
        // stay consistent across threads.
        synchronized (FONTS_CACHE) {
            // There is no catch here, so a failed creation throws to the caller and leaves nothing
            // cached.
            if (!FONTS_CACHE.containsKey(Fonts.ITAU_ICONS)) {
                FONTS_CACHE.put(Fonts.ITAU_ICONS, Typeface.createFromAsset(assetManager, Fonts.ITAU_ICONS));
            }

            return FONTS_CACHE.get(Fonts.ITAU_ICONS);
        }
    }


    @Nullable
    public static Typeface load(@NonNull final AssetManager assetManager, @NonNull final String fontPath) {
        synchronized (FONTS_CACHE) {
            try {
                // containsKey rather than a null check from get, so a cached failure counts as
                // present and is never retried. For example, a first call on a missing
                // "fonts/x.ttf" stores null, and a second call returns null straight from the map.
                if (!FONTS_CACHE.containsKey(fontPath)) {
                    final Typeface itauFont = Typeface.createFromAsset(assetManager, fontPath);
                    FONTS_CACHE.put(fontPath, itauFont);
                }
                return FONTS_CACHE.get(fontPath);
            } catch (final Exception e) {
                Log.w(TAG, "");
                // Remember the failure so the asset is not looked up again
                FONTS_CACHE.put(fontPath, null);
                return null;
            }
        }
    }

    public static void setTypeface(@Nullable final TextView textView, @Nullable final String fontPath) {
        if (textView == null) return;
        // A null or empty path leaves the view's current typeface unchanged.
        if (!TextUtils.isEmpty(fontPath)) {
            final Typeface tf =
                    load(textView.getContext().getAssets(), fontPath);
            if (tf == null) {
                Log.e(TAG, "Fonte não encontrada.");
                return;
            }

            textView.setTypeface(tf);
        }
    }

    public static void setTypeface(@Nullable final AttributeSet attrs, @NonNull final TextView textView) {
        if (attrs == null) {
            Log.e(TAG, "Attrs não deveria estar nulo");
            return;
        }
        final TypedArray typedArray = textView.getContext()
                .obtainStyledAttributes(attrs, R.styleable.TypefacedTextView);

        // getString returns null when the attribute is not set, and that null is passed on to load
        // as the path.
        final String fontPath =
                typedArray.getString(R.styleable.TypefacedTextView_typeface);

        final Typeface tf =
                load(textView.getContext().getAssets(),
                        fontPath);

        if (tf != null) {
            textView.setTypeface(tf);
        }

        // Recycled only after the attribute has been read, because a recycled TypedArray must not
        // be used again.
        typedArray.recycle();
    }

    public static void setTypeface(@Nullable final AttributeSet attrs, @NonNull final Button button) {
        if (attrs == null) return;

        final TypedArray typedArray = button.getContext()
                .obtainStyledAttributes(attrs, R.styleable.TypefacedButtonView);

        // The value of the titleText attribute is used as the asset path of the font.
        final String titleText =
                typedArray.getString(R.styleable.TypefacedButtonView_titleText);
        final Typeface tf =
                load(button.getContext().getAssets(), titleText);
        if (tf != null) {
            button.setTypeface(tf);
        }

        typedArray.recycle();
    }


    /**
     * SOURCE retention keeps the annotation out of the compiled class. The constants remain usable
     * as asset paths relative to the assets folder.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Fonts {

        String ITAU_ICONS = "fonts/itau_text_fonts_v1.ttf";

        String ITAU_FONT_REGULAR = "fonts/itau_text_app_regular.ttf";
        String ITAU_FONT_BOLD = "fonts/itau_text_app_bold.ttf";
        String ITAU_FONT_XBOLD = "fonts/itau_text_app_extra_bold.ttf";
        String ITAU_FONT_LIGHT = "fonts/itau_text_app_light.ttf";

    }
}
