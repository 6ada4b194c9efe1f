/*
 * Opens a message dialog on click, but only while the view allows it, filled from the view's
 * title, message and hint; DecodeAction writes the result back into the view.
 */
package com.daldadex.sdk.android.voxel.component.widget.message

import android.view.View
import support.MessageDialog

internal class MessageClickListener(
        val view: CustomMessageView
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        if (CustomMessageView.isDialogEnabled(view)) {
            val dialog = MessageDialog.newInstance(
                    view.getDialogTitle(),
                    CustomMessageView.getDialogMessage(view),
                    CustomMessageView.getDialogHint(view),
                    DecodeAction(this)
            )
            // The fragment manager is looked up from the clicked view's context.
            dialog.show(CustomMessageView.getFragmentManager(view, clickedView.context), "customDialogMessage")
        }
    }
}
