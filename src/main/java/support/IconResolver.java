package support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Turns the icon resource of a shortcut into the drawable that its row shows. */
public final class IconResolver {
    private IconResolver() {
    }

    /** The drawable of the resource, themed by the context. */
    public static Drawable resolve(Context context, int iconResId) {
        return ContextCompat.getDrawable(context, iconResId);
    }
}
