/*
 * Resolves the theme's itauSegment_defaultColor attribute to a color int.
 */
package o

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeColors {

    fun resolveThemeColor(
        context: Context,
    ): Int {
        val typedValue = TypedValue()
        // If the attribute is unset, resourceId stays 0 and getColor throws.
        context.theme.resolveAttribute(
            R.attr.itauSegment_defaultColor, typedValue, true,
        )
        return ContextCompat.getColor(
            context, typedValue.resourceId,
        )
    }
}
