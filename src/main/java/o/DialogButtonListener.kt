/*
 * Callback pair for a dialog's first and second buttons, receiving the dialog and the button
 * index.
 */
package o

import android.content.DialogInterface

interface DialogButtonListener {

    fun onFirstButton(dialog: DialogInterface?, which: Int)

    fun onSecondButton(dialog: DialogInterface?, which: Int)

}
