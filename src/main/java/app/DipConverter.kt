package app

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels (dp) to pixels (px).
 */
object DipConverter {

    /**
     * Converts dips in pixels.
     * @param dips Amount of dips that you want to convert.
     * @param context The Context.
     * @return Returns the equivalent value in pixels.
     */
    fun dipToPx(dips: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dips,
            context.resources.displayMetrics
        )
    }
}
