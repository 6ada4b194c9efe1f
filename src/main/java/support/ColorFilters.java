/*
 * Builds a color filter for a tint color, using BlendModeColorFilter on API 29 (Q) and newer and
 * PorterDuffColorFilter below that, with the mode taken from the same ModeSource.
 */
package support;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public class ColorFilters {
    public static ColorFilter createColorFilter(int color, ModeSource modeSource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode mode = ModeProvider.blendModeOf(modeSource);
            // Returns null when the source maps to no mode, so callers must handle a missing
            // filter.
            return mode != null ? new BlendModeColorFilter(color, mode) : null;
        } else {
            PorterDuff.Mode mode = ModeProvider.porterDuffModeOf(modeSource);
            return mode != null ? new PorterDuffColorFilter(color, mode) : null;
        }
    }

}
