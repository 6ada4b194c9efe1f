/*
 * Holds two stateless helpers that read from a Context: one resolves a theme attribute to its
 * resource id, and the other returns the default display's size in pixels.
 */
package common

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

object ContextUtils {
    fun resolveThemeResourceId(context: Context?, attribute: Int): Int {
        // A null context makes requireNotNull throw IllegalArgumentException.
        requireNotNull(context)
        val outValue = TypedValue()
        context.theme.resolveAttribute(attribute, outValue, true)
        return outValue.resourceId
    }

    fun getDisplaySize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }
}
