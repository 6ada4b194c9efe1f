/*
 * Shows a progress dialog with a caption, and dismisses it when asked. Each instance builds one
 * Dialog and reuses it. The dialog has no title bar, a transparent background, and cannot be
 * cancelled by the user.
 */
package itau.com.avimessenger.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import itau.com.avimessenger.R

class ModalLoading(
    activity: Activity
) {

    private val dialog = Dialog(activity)

    fun showDialog(title: String) {
        // Every step runs only when the dialog has a window, including show(). With no window the
        // call does nothing.
        dialog.window?.apply {
            // requestFeature has to come before setContentView, because the window rejects feature
            // requests once content is added.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.progress_bar)

            dialog.findViewById<TextView>(R.id.progress_bar_text_message_legend)!!.text = title
            dialog.show()
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
