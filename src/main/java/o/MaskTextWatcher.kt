/*
 * Inserts the mask's literal characters as the user types. beforeTextChanged records whether the
 * edit removes text, onTextChanged runs updateInput on every change, and afterTextChanged adds a
 * mask character only after non-deleting edits.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import timber.log.Timber

class MaskTextWatcher(
        private val mask: String,
        private val updateInput: Function0<Unit>
) : TextWatcher {

    // region Properties

    private var beforeDeleting = false

    private var afterEditing = false

    // endregion

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // A deletion replaces count characters with fewer, so count > after marks it and
        // afterTextChanged then leaves the text unchanged.
        beforeDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateInput.invoke()
    }

    override fun afterTextChanged(s: Editable) {
        try {
            if (!afterEditing && !beforeDeleting) {
                // This flag blocks re-entry, since append and insert below fire this watcher
                // again.
                afterEditing = true
                val length = s.length
                if (length < mask.length) {
                    if (mask[length] != '#') {
                        // With mask "##-##" and text "12", mask[2] is '-', so it is appended,
                        // giving "12-".
                        s.append(mask[length])
                    } else if (length > 0 && mask[length - 1] != '#') {
                        // With mask "##-##" and text "123", mask[3] is '#' but mask[2] is '-', so
                        // '-' is inserted at index 2, giving "12-3".
                        s.insert(length - 1, mask, length - 1, length)
                    }
                }
                afterEditing = false
            }
        } catch (it: Exception) {
            Timber.e(it)
        }
    }
}
