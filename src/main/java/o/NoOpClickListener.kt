/*
 * Supplies one shared dialog click listener that ignores every click and button.
 */
package o

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    // Intentionally does nothing.
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
