/*
 * Relays the dialog's positive-button click to the callback that NotificationPermissionDialog.show
 * stored.
 */
package o

import android.content.DialogInterface

object PositiveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val callback = NotificationPermissionDialog.dialogCallback
        callback.onPositive(dialog, which)
    }
}
