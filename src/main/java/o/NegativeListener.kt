/*
 * Relays the dialog's negative-button click to the callback stored by
 * NotificationPermissionDialog.show.
 */
package o

import android.content.DialogInterface

object NegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val callback = NotificationPermissionDialog.dialogCallback
        callback.onNegative(dialog, which)
    }
}
