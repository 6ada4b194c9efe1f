/*
 * Wraps one maximum-length limit in the filter array that text fields accept.
 */
package o

import android.text.InputFilter

object MaxLengthFilters {
    fun lengthFilters(maxLength: Int): Array<InputFilter> {
        val filter = InputFilter.LengthFilter(maxLength)
        return arrayOf(filter)
    }
}
