/*
 * Reports each edit to a MaskListener: non-empty text as valid with its content, and empty or null
 * text as invalid with null; the before and on-change callbacks do nothing.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class PatternTextWatcher(private val listener: MaskListener) : TextWatcher {

    companion object {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        val isValid = s != null && s.length > 0
        if (!isValid) {
            listener.onInvalid(null)
        } else {
            listener.onValid(s.toString())
        }
    }
}
