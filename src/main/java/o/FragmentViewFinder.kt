/*
 * Finds a view by ID in a fragment's root view; null while it has no view.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment

internal object FragmentViewFinder : (Fragment, Int) -> View? {

    override fun invoke(fragment: Fragment, id: Int): View? =
        fragment.view?.findViewById(id)
}
