/*
 * Forwards every button click on the dialog to the callback held in the
 * SettingsErrorDialogFragment companion.
 */
package o

import android.content.DialogInterface

internal object ErrorDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        SettingsErrorDialogFragment.dialogCallback.onDialogClick(dialog, which)
    }

}
