package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colour resources for a context, with the context's theme.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
