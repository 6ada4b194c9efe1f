package o

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Shows the app's plain message dialogs: the message and one button that closes it.
 */
object DialogHelper {

    /** Shows message over activity, unless the activity is already finishing. */
    @JvmStatic
    fun show(activity: Activity, message: String) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Shows a dialog with a title, a message and one button (string resources); the listener, or a close, on the button. */
    @JvmStatic
    fun show(activity: Activity, titleRes: Int, messageRes: Int, buttonRes: Int, listener: DialogInterface.OnClickListener?) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(buttonRes, listener ?: DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }
}
