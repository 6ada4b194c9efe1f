package o

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal

/**
 * The amount watcher of the voxel money input (PieRadarChartTouchListener.BRAZILIAN's watcher): the digits typed
 * are read as cents (1234 -> 12,34) and written back grouped with two decimals, after the currency symbol when
 * withCurrency is set.
 */
class CentsAmountWatcher(private val withCurrency: Boolean) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (formatting || editable == null) {
            return
        }
        val digits = editable.toString().filter { it.isDigit() }
        val value = if (digits.isEmpty()) BigDecimal.ZERO else BigDecimal(digits).movePointLeft(2)
        val formatted = if (withCurrency) NumberFormats.currency().format(value) else NumberFormats.decimal().format(value)
        formatting = true
        editable.replace(0, editable.length, formatted)
        formatting = false
    }
}
