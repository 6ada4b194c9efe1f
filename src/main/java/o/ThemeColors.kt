package o

import android.content.Context
import android.util.TypedValue

object ThemeColors {

    fun resolveThemeColor(
        context: Context,
    ): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.itauSegment_defaultColor, typedValue, true,
        )
        return ColorResolver.resolve(
            context, typedValue.resourceId,
        )
    }
}
