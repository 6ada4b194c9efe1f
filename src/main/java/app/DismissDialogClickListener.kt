/*
 * Shared dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
