/*
 * Looks up a theme attribute in the context's theme and returns the resource id it references.
 */
package o

import android.content.Context
import android.util.TypedValue

object ReportProblemData {

    fun resolveResourceId(context: Context?, resId: Int): Int {
        requireNotNull(context)
        var typedValue = TypedValue()
        context.theme.resolveAttribute(resId, typedValue, true)
        return typedValue.resourceId


    }
}
