/*
 * Converts density-independent pixels to screen pixels using the display density.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityHelper {

    public float dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // At 480 dpi the factor is 3, so 8 dp becomes 24 px.
        return dp * (displayMetrics.densityDpi / 160f);
    }

}
