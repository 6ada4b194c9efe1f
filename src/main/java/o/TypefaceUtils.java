/*
 * Loads typefaces from app assets once, caches them by path in a shared map, and applies them to
 * text views and buttons, either from a given path or from a layout attribute.
 */
package o;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceUtils {

    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    @Nullable
    public static Typeface getCachedTypeface(@NonNull AssetManager mng, @Nullable String typeface) {
        // The lock covers both the check and the insert, so concurrent callers load each path at
        // most once.
        synchronized (typefaceCache) {
            try {
                // containsKey tells an uncached path apart from one cached as null, so a path that
                // failed once is not loaded again. A null path is a valid HashMap key.
                if (!typefaceCache.containsKey(typeface)) {
                    final Typeface t = Typeface.createFromAsset(mng, typeface);
                    typefaceCache.put(typeface, t);
                    return t;
                }
                return typefaceCache.get(typeface);

            } catch (Exception e) {
                typefaceCache.put(typeface, null);
            }
            return null;
        }
    }

    public static void setTypefaceFromAsset(@Nullable TextView tv, @Nullable String typeface) {
        // Null or empty paths are skipped before any cache lookup.
        if (tv == null || TextUtils.isEmpty(typeface))
            return;
        final Typeface t = getCachedTypeface(tv.getContext().getAssets(), typeface);
        if (t == null)
            return;
        tv.setTypeface(t);
    }

    public static void applyTypefaceAttribute(@Nullable AttributeSet attrs, @NonNull TextView tv) {
        if (attrs == null)
            return;
        final TypedArray ta = tv.getContext().obtainStyledAttributes(attrs, R.styleable.BusinessPasswordTextView);
        final String typefaceAsset = ta.getString(R.styleable.BusinessPasswordTextView_typeface);

        Typeface tf = TypefaceUtils.getCachedTypeface(tv.getContext().getAssets(), typefaceAsset);
        if (tf != null)
            tv.setTypeface(tf);
        // Recycled only after the lookup, because a TypedArray must not be read after recycle.
        ta.recycle();
    }

    public static void applyButtonTypefaceAttribute(@Nullable AttributeSet attrs, @NonNull Button tv) {
        if (attrs == null)
            return;
        final TypedArray ta = tv.getContext().obtainStyledAttributes(attrs, R.styleable.BusinessPasswordButtonView);
        // The string from the titleText attribute is used as the asset path.
        final String typefaceAsset = ta.getString(R.styleable.BusinessPasswordButtonView_titleText);

        Typeface tf = TypefaceUtils.getCachedTypeface(tv.getContext().getAssets(), typefaceAsset);
        if (tf != null)
            tv.setTypeface(tf);
        ta.recycle();
    }

}
