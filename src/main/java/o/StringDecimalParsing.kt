package o

import java.math.BigDecimal

public open class StringDecimalParsing : StringUtilsBase() {
    companion object {

        // Only strings in floating-point format are handed to the parser
        @JvmStatic
        public fun String.parseDoubleOrNull(): Double? = try {
            if (FloatNumberFormat.regex.matches(this)) toDouble() else null
        } catch (e: NumberFormatException) {
            null
        }

        @JvmStatic
        public fun String.parseBigDecimalOrNull(): BigDecimal? {
            try {
                // The BigDecimal constructor throws on bad input. The regex narrows what reaches
                // it.
                if (FloatNumberFormat.regex.matches(this)) {
                    return BigDecimal(this)
                }
            } catch (e: NumberFormatException) {
                // not a number: falls through to null
            }
            return null
        }
    }
}
