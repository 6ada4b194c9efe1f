/*
 * Derives sizes from the screen width: the system display width minus 120 dp, scaled by 76 mm over
 * 173 mm.
 */
package o;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    public static int getScreenWidth() {
        // This reads the system resources, not the metrics passed to the other methods.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getAvailableWidth(DisplayMetrics displayMetrics) {
        final float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, displayMetrics);
        return getScreenWidth() - padding;
    }

    public static float getScaledRatio(DisplayMetrics displayMetrics) {
        final float cardWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 76, displayMetrics);
        final float baseWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 173, displayMetrics);
        // A 1080 px screen at density 3 gives (1080 - 360) * 76 / 173 ≈ 316.3.
        return getAvailableWidth(displayMetrics) * cardWidth / baseWidth;
    }
}
