/*
 * Reformats the field's text after each edit and passes the parsed Double to the callback. While
 * it rewrites the text, the watcher detaches itself, so its own setText does not call it again; it
 * reattaches afterwards.
 */
package app

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

/** A [TextWatcher] which converts text into an [Double] value.  */
class EditTextWatcher(editText: EditText, afterTextChanged: Callback<in Double, Unit>) :
    TextWatcher {
    private val editText: EditText = editText
    private val afterTextChanged: Callback<in Double, Unit> = afterTextChanged

    override fun afterTextChanged(inputText: Editable?) {
        // Detaching first keeps setText below from re-entering this method.
        editText.removeTextChangedListener(this)
        try {
            val str = DecimalInput.Companion.format(inputText.toString())
            editText.setText(str)
            afterTextChanged.invoke(DecimalInput.Companion.parse(str))
        } catch (e: NumberFormatException) {
            // Input that cannot be formatted or parsed clears the field, and the callback is not
            // invoked.
            editText.setText("")
            Log.e(javaClass.name, e.toString())
        } finally {
            // Runs after either branch, so the cursor sits after the last character of the
            // rewritten text.
            editText.setSelection(editText.text.toString().length)
            editText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
