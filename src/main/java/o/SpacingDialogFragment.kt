/*
 * Abstract dialog fragment that removes the window title, forwards dismiss events to an optional
 * listener, and clears its cache when the view is destroyed.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import support.BaseDialogFragment

abstract class SpacingDialogFragment : BaseDialogFragment() {

    private var cache : HashMap<Any?, Any?>? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature has to run before content is added, so it is applied to the newly
            // created dialog; the !! throws if the window is null.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Passing null removes any listener set earlier.
     */
    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass handling; nothing happens when no listener is set.
        dismissListener?.onDismiss(dialog)
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
