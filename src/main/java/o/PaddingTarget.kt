/*
 * Lets callers expose a view and set padding on all four sides.
 */
package o

import android.view.View

interface PaddingTarget {
    fun getView(): View
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
}
