/*
 * Finds a view by ID, searching the dialog fragment's dialog first, then its root view.
 */
package o

import android.view.View
import androidx.fragment.app.DialogFragment

internal object ViewHostFinder : (DialogFragment, Int) -> View? {

    override fun invoke(viewHost: DialogFragment, id: Int): View? =
        viewHost.dialog?.findViewById<View>(id)
            ?: viewHost.view?.findViewById(id)
}
