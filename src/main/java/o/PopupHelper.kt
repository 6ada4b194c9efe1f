/*
 * Shows a text popup anchored at the bottom right of a given view through PopupBuilder. showPopup
 * only forwards to buildPopup with its arguments reordered.
 */
package o

import android.content.Context
import android.view.View

class PopupHelper {
    fun showPopup(context: Context, anchorView: View, text: String) {
        buildPopup(context, text, anchorView)
    }

    private fun buildPopup(context: Context, text: String, anchorView: View) {
        // Only one popup with id 0 is kept; an older one is removed first
        val viewBuilder: PopupBuilder = PopupBuilder.create().also {
            if (it.slot(0) != null) {
                it.clear(0)
            }
        }
        // builder uses the same slot 0 that was checked and cleared above, so the two numbers must
        // stay in step.
        viewBuilder
            .builder(context, 0)
            .anchor(anchorView, PopupBuilder.Position.BOTTOM_RIGHT)
            .setFlag(PopupBuilder.Flag.TOUCH_OUTSIDE, 0L)
            .text(text)
            .focusable(true)
            .resource(R.layout.layout_popup_helper, true)
            .dismiss(true)
            .show()
    }
}
