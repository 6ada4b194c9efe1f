package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal

/**
 * Keeps an amount field formatted as money while the user types: the digits typed are read as cents
 * (1234 -> 12,34) and written back with two decimals and grouping; each new value is handed to
 * [onValueChanged].
 */
class MonetaryTextWatcher(
    private val editText: EditText,
    private val onValueChanged: (Double) -> Unit
) : TextWatcher {

    private var lastText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        if (text == lastText) {
            return
        }
        val digits = text.filter { it.isDigit() }
        val value = if (digits.isEmpty()) BigDecimal.ZERO else BigDecimal(digits).movePointLeft(2)
        val formatted = NumberFormats.decimal().format(value)
        lastText = formatted
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
        onValueChanged(value.toDouble())
    }
}
