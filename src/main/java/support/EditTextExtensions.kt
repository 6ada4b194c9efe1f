package support

import android.widget.EditText
import o.MaxLengthFilters

/** Limits the maximum length of a text. */
fun EditText.setMaxLength(length: Int) {
    filters = MaxLengthFilters.lengthFilters(length)
}
