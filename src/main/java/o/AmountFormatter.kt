package o

import app.CurrencyFormatter
import java.math.BigDecimal

/** Formats an amount as money ("R$ 1.234,56"), as the screens show values. */
object AmountFormatter {

    fun format(value: Double): String = CurrencyFormatter.formatCurrency(value)

    fun format(value: BigDecimal): String = format(value.toDouble())
}
