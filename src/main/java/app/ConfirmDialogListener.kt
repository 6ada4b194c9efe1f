/*
 * Handles the confirm and cancel buttons of a dialog by working through the shared
 * DialogCoordinator instance.
 */
package app

import android.content.Context
import android.content.DialogInterface

class ConfirmDialogListener : DialogButtonListener {
    override fun onCancelClick(di: DialogInterface, i: Int) {
        // State is cleared before the cancel notification goes out.
        DialogCoordinator.clearState(DialogCoordinator.instance)
        DialogCoordinator.notifyCancelled(DialogCoordinator.instance)
    }

    override fun onConfirmClick(di: DialogInterface, i: Int) {
        val data = DialogCoordinator.instance.currentEntry().link()
        // When the current entry has no link, confirm still notifies without opening anything.
        if (data != null) {
            LinkLauncher.instance.open(
                DialogCoordinator.instance.hostActivity() as Context,
                data,
                false)
        }
        DialogCoordinator.notifyConfirmed(DialogCoordinator.instance)
    }
}
