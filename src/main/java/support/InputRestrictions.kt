package support

import android.text.InputFilter
import android.widget.EditText

/**
 * Input filters for form fields.
 */
object InputRestrictions {

    /**
     * Keeps only letters, digits and spaces in what is typed into the field, and at most maxLength characters;
     * the field's other filters stay in place.
     */
    @JvmStatic
    fun blockSpecialCharacters(editText: EditText, maxLength: Int) {
        val lettersDigitsSpaces = InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                if (Character.isLetterOrDigit(c) || c == ' ') kept.append(c)
            }
            if (kept.length == end - start) null else kept
        }
        val others = editText.filters.filterNot { it is InputFilter.LengthFilter }
        editText.filters = (others + lettersDigitsSpaces + InputFilter.LengthFilter(maxLength)).toTypedArray()
    }
}
