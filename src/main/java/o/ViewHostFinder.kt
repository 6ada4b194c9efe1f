package o

import android.view.View

/**
 * The dialog is searched first; the host's own view only when the dialog is null or lacks the id.
 */
internal object ViewHostFinder : (ViewHost, Int) -> View? {

    override fun invoke(viewHost: ViewHost, id: Int): View? =
        viewHost.dialog?.findViewById<View>(id)
            ?: viewHost.view?.findViewById(id)
}
