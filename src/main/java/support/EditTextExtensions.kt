package support

import android.widget.EditText

/** Limits the maximum length of a text. */
fun EditText.setMaxLength(length: Int) {
    filters = InputFilters.lengthFilters(length)
}
