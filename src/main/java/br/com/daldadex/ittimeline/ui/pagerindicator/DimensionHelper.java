/*
 * Converts dp to pixels by multiplying by screen density, without rounding: 8dp at density 2.0
 * gives 16.0 px.
 */
package br.com.daldadex.ittimeline.ui.pagerindicator;

import android.content.Context;
import android.util.DisplayMetrics;

class DimensionHelper {

    private DimensionHelper() {
    }

    static float toPixels(Context context, float dpUnit) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        return dpUnit * displayMetrics.density;
    }

}
