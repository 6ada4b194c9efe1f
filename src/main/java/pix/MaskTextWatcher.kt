/*
 * Reformats an EditText against a mask in which '#' is a slot for a typed digit or '•' and every
 * other character is a literal. On each change it keeps only the typed characters, fills the slots
 * in order, writes the result back and moves the cursor to the end. ignoreChange makes the
 * callback caused by that setText only record previousText.
 */
package pix

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskTextWatcher(
	private val editText: EditText,
	private var mask: String
) : TextWatcher {

	private var ignoreChange = false
	private var previousText = ""

	companion object {
		private fun getTextWithOnlyTypedField(text: String): String =
			Regex("[^0-9•]").replace(text, "")
	}

	override fun afterTextChanged(s: Editable) {}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		val textWithOnlyTypedFields = getTextWithOnlyTypedField(s.toString())
		val newText = StringBuilder()

		if (ignoreChange) {
			previousText = textWithOnlyTypedFields
			ignoreChange = false
		} else {
			var posField = 0

			for (char in mask.toCharArray()) {
				// When text grows, literals are emitted past the last typed character: mask
				// "##/##" with "12" gives "12/". When text shrinks, the literal at the typed
				// length is dropped, so deleting from "12/3" gives "12".
				if (char != '#' && textWithOnlyTypedFields.length > previousText.length ||
					char != '#' && textWithOnlyTypedFields.length <= previousText.length &&
					textWithOnlyTypedFields.length != posField
				) {
					newText.append(char)
				} else {
					if (posField >= textWithOnlyTypedFields.length) {
						break
					}
					newText.append(textWithOnlyTypedFields[posField])
					posField++
				}
			}

			ignoreChange = true
			editText.setText(newText.toString())
			editText.setSelection(editText.text.length)
		}
	}
}
