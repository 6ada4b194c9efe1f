/*
 * Searches the fragment's dialog first, then its own view, and returns null if neither exists or
 * holds the id.
 */
package o

import android.view.View
import support.BaseDialogFragment

internal object LimitCardViewDialogLookup : (BaseDialogFragment, Int) -> View? {

    override fun invoke(p1: BaseDialogFragment, p2: Int): View? {
        return p1.getDialog()?.findViewById(p2) ?: p1.getView()?.findViewById(p2)
    }
}
