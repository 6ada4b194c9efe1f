/*
 * Watches an editable text field and calls the listener only when the text flips between empty and
 * non-empty, not on every keystroke.
 */
package app

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * Notifies the listener whenever the text switches between empty and non-empty.
 */
class EmptyStateTextWatcher(
    private val listener: (Boolean) -> Unit
) : TextWatcher {

    /**
     * Null until the first change, so the first afterTextChanged always reports.
     */
    private var lastEmpty: Boolean? = null

    override fun afterTextChanged(s: Editable?) {
        // TextUtils.isEmpty treats null as empty.
        if (lastEmpty == null || lastEmpty != TextUtils.isEmpty(s)) {
            lastEmpty = TextUtils.isEmpty(s)
            listener.invoke(lastEmpty == true)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
