/*
 * Color helpers built on Material theme attributes. Lookups resolve attributes through
 * MaterialColors or MaterialAttributes. Blending scales the overlay's alpha by a fraction and then
 * composites the overlay over the background with ColorUtils.
 */
package support;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ThemeColors {
    public static int getColor(View view, int attr) { return MaterialColors.getColor(view, attr); }
    public static int getColor(Context context, int attr, String name) { return MaterialColors.getColor(context, attr, name); }

    public static int getThemeColor(View view, int attr, int defaultColor) { return getThemeColor(view.getContext(), attr, defaultColor); }
    /**
     * Returns the raw data of the resolved TypedValue, or defaultColor when
     * MaterialAttributes.resolve gives null for the attribute.
     */
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        return value != null ? value.data : defaultColor;
    }

    public static int blendThemeColors(View view, int backgroundAttr, int overlayAttr, float fraction) {
        int background = getColor(view, backgroundAttr);
        return blendColors(background, getColor(view, overlayAttr), fraction);
    }

    public static int blendColors(int background, int overlay, float fraction) {
        // The overlay alpha is scaled and rounded before compositing. For example, alpha 200 with
        // fraction 0.5 gives 100, so the overlay contributes at about half strength.
        return compositeColors(background, ColorUtils.setAlphaComponent(overlay, Math.round(((float) Color.alpha(overlay)) * fraction)));
    }

    public static int compositeColors(int background, int overlay) {
        // ColorUtils.compositeColors takes the foreground first, so the arguments are swapped to
        // put the overlay on top of the background.
        return ColorUtils.compositeColors(overlay, background);
    }

    public static int withAlpha(int color, int alpha) {
        // Scales the color's existing alpha rather than replacing it, using integer division.
        // Color alpha 128 with alpha 128 gives 16384 / 255 = 64, and alpha 255 keeps 128.
        return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
    }
}
