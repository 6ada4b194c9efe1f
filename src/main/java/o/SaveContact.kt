package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads an amount typed in the Brazilian format ("R$ 1.234,56") and rewrites a date ("yyyy-MM-dd")
 * in a given pattern; the string extensions of ReviewClientResponse.kt hand on to it.
 */
object SaveContact {

    private val locale = Locale("pt", "BR")

    /** The amount in the text; 0.0 when it holds none. */
    @JvmStatic
    fun parseDouble(text: String): Double {
        var number = text.filter { it.isDigit() || it == ',' || it == '.' || it == '-' }
        if (number.contains(',')) {
            number = number.replace(".", "").replace(',', '.')
        }
        return number.toDoubleOrNull() ?: 0.0
    }

    /** The date in [pattern]; the text as it came when it is no "yyyy-MM-dd" date. */
    @JvmStatic
    fun formatDate(pattern: String, date: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", locale).parse(date) ?: return date
            SimpleDateFormat(pattern, locale).format(parsed)
        } catch (e: ParseException) {
            date
        } catch (e: IllegalArgumentException) {
            date
        }
    }
}
