/*
 * Resolves the theme attribute attendance_color_segment from the given context's theme on every
 * call, returning either the resolved data value or its resource id.
 */
package app

import android.content.Context
import android.util.TypedValue

object AttendanceColorResolver {
    fun data(context: Context): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(R.attr.attendance_color_segment, outValue, true)
        return outValue.data
    }

    fun resourceId(context: Context): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(R.attr.attendance_color_segment, outValue, true)
        return outValue.resourceId
    }
}
