/*
 * Shows a non-cancelable session-expired alert whose OK button dismisses the dialog and then runs
 * the caller's action.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class SessionExpiredDialog(private val context: Context) {

    /**
     * The builder is reused, so each call sets the message and button again and shows a new
     * dialog.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    fun showSessionExpired(buttonClickedAction: () -> Unit): AlertDialog {
        builder.setMessage(R.string.msg_session_expired)
        builder.setPositiveButton(R.string.ok_label, onOkClickListener(buttonClickedAction))
        // Back presses and outside taps cannot close it; only OK does.
        builder.setCancelable(false)
        return builder.show()
    }

    fun onOkClickListener(func: () -> Unit): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { di, _ -> di?.dismiss(); func.invoke() }
}
