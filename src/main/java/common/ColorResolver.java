package common;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Colours from resources and from the current theme's attributes. */
public final class ColorResolver {

    private ColorResolver() {
    }

    /** The colour resource colorRes for the theme of context. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour that the theme of context gives the attribute attr (a colour or a colour resource). */
    public static int resolve(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
