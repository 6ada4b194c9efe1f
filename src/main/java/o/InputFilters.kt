package o

import android.text.InputFilter
import android.text.InputFilter.LengthFilter

object InputFilters {
    // Six-character values are capped at six characters; any other length is left unlimited.
    @JvmStatic
    fun lengthFilter(limit: String): Array<InputFilter> {
        val maxLength = when (limit.length) {
            6 -> 6
            else -> Int.MAX_VALUE
        }
        return arrayOf(LengthFilter(maxLength))
    }
}
