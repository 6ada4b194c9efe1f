package support;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class ThemeColors {
    public static int getColor(View view, int attr) { return ColorUtils.resolveColor(view, attr); }
    public static int getColor(Context context, int attr, String name) { return ColorUtils.resolveColor(context, attr, name); }

    public static int getThemeColor(View view, int attr, int defaultColor) { return getThemeColor(view.getContext(), attr, defaultColor); }
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        TypedValue value = ColorUtils.resolveAttribute(context, attr);
        return value != null ? value.data : defaultColor;
    }

    public static int blendThemeColors(View view, int backgroundAttr, int overlayAttr, float fraction) {
        int background = getColor(view, backgroundAttr);
        return blendColors(background, getColor(view, overlayAttr), fraction);
    }

    public static int blendColors(int background, int overlay, float fraction) {
        return compositeColors(background, ColorMixer.applyAlpha(overlay, Math.round(((float) Color.alpha(overlay)) * fraction)));
    }

    public static int compositeColors(int background, int overlay) {
        return ColorMixer.composite(overlay, background);
    }

    public static int withAlpha(int color, int alpha) {
        return ColorMixer.applyAlpha(color, (alpha * Color.alpha(color)) / 255);
    }
}
