package o

import android.app.Activity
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
}
