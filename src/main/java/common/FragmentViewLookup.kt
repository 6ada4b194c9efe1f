/*
 * Finds a view by id in a fragment's root view, or returns null while the fragment has no view.
 */
package common

import android.view.View
import androidx.fragment.app.Fragment

internal object FragmentViewLookup {
    fun find(fragment: Fragment, id: Int): View? {
        val view = fragment.view
        return if (view != null) view.findViewById<View>(id) else null
    }
}
