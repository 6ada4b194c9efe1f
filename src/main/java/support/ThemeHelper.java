package support;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * Gives the card dashboard views the theme they style their content with.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * A new theme that starts from the context's theme with the style applied over it; without a
     * style, the context's own theme.
     */
    public static Resources.Theme getTheme(Context context, @Nullable @StyleRes Integer styleRes) {
        if (styleRes == null) {
            return context.getTheme();
        }
        Resources.Theme theme = context.getResources().newTheme();
        theme.setTo(context.getTheme());
        theme.applyStyle(styleRes, true);
        return theme;
    }
}
