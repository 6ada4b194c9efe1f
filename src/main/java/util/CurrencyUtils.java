package util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Amounts in reais: the symbol, and a format that writes it before the amount ("R$ 1.234,56").
 */
public final class CurrencyUtils {

    private static final Locale LOCALE = new Locale("pt", "BR");
    private static final String CURRENCY_SYMBOL = "R$";

    private CurrencyUtils() {
    }

    public static String getCurrencySymbol() {
        return CURRENCY_SYMBOL;
    }

    public static NumberFormat getCurrencyFormat() {
        return new DecimalFormat(CURRENCY_SYMBOL + " ###,###,##0.00", DecimalFormatSymbols.getInstance(LOCALE));
    }
}
