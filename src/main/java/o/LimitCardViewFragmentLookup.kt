/*
 * Finds a view by id in the fragment's view, or returns null while that view is absent.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment

internal object LimitCardViewFragmentLookup : (Fragment, Int) -> View? {

    override fun invoke(p1: Fragment, p2: Int): View? {
        return p1.view?.findViewById(p2)
    }
}
