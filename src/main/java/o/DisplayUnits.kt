/*
 * Converts between sp and px with the system scaledDensity; with scaledDensity 2.0, 14sp gives
 * 28px and 28px gives 14sp.
 */
package o

import android.content.res.Resources

class DisplayUnits    {
    companion object {
        @JvmStatic
        fun spToPx(sp: Float): Float {
            return sp * Resources.getSystem().getDisplayMetrics().scaledDensity
        }

        @JvmStatic
        fun pxToSp(pixels: Float): Float {
            return pixels / Resources.getSystem().getDisplayMetrics().scaledDensity
        }
    }
}
