package o

import android.text.InputType
import android.widget.EditText

/** Sets up an amount field of the monetary bottom sheets: digits only, cursor after the text. */
object MonetaryInputUtils {

    fun applyInputSettings(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.setSelection(editText.text?.length ?: 0)
    }
}
