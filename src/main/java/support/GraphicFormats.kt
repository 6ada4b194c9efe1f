package support

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Formats of the spending graphics (AverageSpendGraphic): the day label above a bar and the
 * amount that the bar's description reads out.
 */

private val brazil = Locale("pt", "BR")

/** The short weekday name of the bar's day ("seg", "ter"...), in Brazilian Portuguese. */
fun formatDate(date: Date): String = SimpleDateFormat("EEE", brazil).format(date)

/** The amount in reais, as the finance screens show it ("R$ 1.234,56"). */
fun Context.formatCurrency(value: Double): String = CurrencyFormats.currency().format(value)
