package support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Looks up the drawables that the card dashboard views load into their fields. A view without a
 * drawable for that field passes no id and gets no drawable.
 */
public final class DrawableResolver {

    private DrawableResolver() {
    }

    /**
     * The drawable of the id, or null when no id is given.
     */
    @Nullable
    public static Drawable getDrawable(Context context, @Nullable @DrawableRes Integer resId) {
        if (resId == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * The drawable of the id styled by the context's theme, or null when no id is given.
     */
    @Nullable
    public static Drawable resolveDrawable(Context context, @Nullable @DrawableRes Integer resId) {
        if (resId == null) {
            return null;
        }
        return ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
    }
}
