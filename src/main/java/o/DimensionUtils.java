/*
 * Converts a dp value to pixels using the context's display metrics; for example, 8dp at density 2
 * gives 16px.
 */
package o;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtils {
    public static float dpToPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
