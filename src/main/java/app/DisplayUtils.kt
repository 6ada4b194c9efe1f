/*
 * Converts dp values to pixels with the system-wide display metrics from Resources.getSystem(),
 * not an app context.
 */
package app

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {

    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        )
}
