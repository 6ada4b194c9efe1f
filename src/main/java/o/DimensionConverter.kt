/*
 * Converts dp to pixels by the display density; e.g. 10 at density 2.0 gives 20.
 */
package o

import android.content.Context
import android.util.TypedValue

object DimensionConverter {
    fun toPixels(value: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
    }
}
