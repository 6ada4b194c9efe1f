/*
 * Relays text callbacks to the listener held by a WarningDialog.
 */
package app

import android.content.Context
import android.widget.EditText

internal class WarningDialogTextCallback(
	private val context: Context,
	private val editText: EditText,
	private val warning: WarningDialog
) : TextCallback {

	override fun onText(text: String) {
		// The ?. call drops the text when no listener is set.
		warning.listener?.onText(text)
	}
}
