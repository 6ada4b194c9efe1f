/*
 * Finds a view by id in this view's hierarchy, including the view itself.
 */
package common

import android.view.View

internal object ViewLookup {
    fun find(view: View, id: Int): View? {
        return view.findViewById<View>(id)
    }
}
