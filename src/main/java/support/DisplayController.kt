/*
 * Declares overloaded show, reset and cancel operations plus dismiss, leaving every implementation
 * to subclasses.
 */
package support

import android.content.Context

abstract class DisplayController {
    abstract fun show(context: Context)
    abstract fun show(visible: Boolean)
    abstract fun reset(context: Context, tag: String)
    abstract fun reset()
    abstract fun cancel(tag: String)
    abstract fun cancel()
    abstract fun dismiss()
}
