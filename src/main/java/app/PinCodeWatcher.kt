/*
 * Tracks edits to a row of PIN fields. Each change may move focus to the submit view, and once the
 * joined field texts are as long as the field list, the code goes to the listener. Every edit also
 * reattaches a key listener to each non-null field, which steps back on backspace, and clears
 * field focus when the edited text has six characters.
 */
package app

import android.content.Context
import common.FocusUtils
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class PinCodeWatcher(private val submitView: View, private val fields: ArrayList<EditText?>, private val total: PinCodeListener, private val context: Context) : TextWatcher {
    /**
     * Set to the index of the field where backspace was pressed while empty, then read at once to
     * find the previous field.
     */
    private var selectedIndex = 0
    override fun afterTextChanged(s: Editable) {
        fields.forEach { field ->
            if (field != null) {
                // Backspace in an empty field moves the focus to the previous field
                field.setOnKeyListener(object : View.OnKeyListener {
                    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (field.text.isEmpty()) {
                                // The first field has no previous field, so the key is left to
                                // normal handling.
                                if (fields.indexOf(field) == 0) return false
                                selectedIndex = fields.indexOf(field)
                                if (fields[selectedIndex - 1] != null) {
                                    fields[selectedIndex - 1]!!.requestFocus()
                                }
                            }
                        }
                        // Returning false lets the delete key also be processed normally.
                        return false
                    }
                })
                if (s.length == 6) {
                    field.clearFocus()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length == 1) {
            // Focus moves at once, or the move is posted to run 1000 ms later on a new Handler.
            if (!FocusUtils.shouldDelayFocus(context)) {
                submitView.requestFocus()
            } else if (s.length < 5) {
                Handler().postDelayed({ submitView.requestFocus() }, 1000)
            }
        }
        // Joins the field texts in list order, skipping null fields.
        val builder = StringBuilder()
        fields.forEach { code ->
            if (code != null) {
                builder.append(code.text.toString())
            }
        }
        // Every field holds one character once the code is complete
        if (builder.toString().length == fields.size) {
            total.onPinCodeEntered(builder.toString())
        }
    }

}
