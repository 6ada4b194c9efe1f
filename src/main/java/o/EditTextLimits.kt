/*
 * Limits an EditText's input to maxLength characters by installing one length filter.
 */
package o

import android.text.InputFilter
import android.widget.EditText

fun EditText.limitLength(maxLength: Int) {
    val filters = arrayOfNulls<InputFilter.LengthFilter>(1)
    filters[0] = InputFilter.LengthFilter(maxLength)
    // This replaces the whole filter array, so any filters set earlier are dropped.
    this.filters = filters
}
