package o

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
    private var maxDigits = Int.MAX_VALUE
    private var decimals = 2

    /**
     * The form ItauMonetaryEditText uses: at most [maxDigits] digits, read with [decimals] decimals; after
     * each change the field's [container] is described as "<label> <amount>" for screen readers and the
     * field is told whether the amount is zero.
     */
    constructor(
        editText: EditText,
        context: Context,
        container: View,
        label: TextView,
        maxDigits: Int,
        decimals: Int,
        formattable: MonetaryFormattable
    ) : this(editText, { value ->
        container.contentDescription =
            "${label.text} ${context.getString(R.string.componentesui_simbolo_monetario_dinamico, editText.text)}"
        formattable.setZeroError(value == 0.0)
    }) {
        this.maxDigits = maxDigits
        this.decimals = decimals
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        if (text == lastText) {
            return
        }
        val digits = text.filter { it.isDigit() }.take(maxDigits)
        val value = if (digits.isEmpty()) BigDecimal.ZERO else BigDecimal(digits).movePointLeft(decimals)
        val formatted = NumberFormats.decimal().format(value)
        lastText = formatted
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
        onValueChanged(value.toDouble())
    }
}
