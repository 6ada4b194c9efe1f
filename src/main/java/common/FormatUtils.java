package common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number formats of the finance screens, in Brazilian Portuguese. */
public final class FormatUtils {
    private static final Locale BRAZIL = new Locale("pt", "BR");

    private FormatUtils() {
    }

    /** An amount of money without its symbol, as 1.234,56; a new format on each call, as formats aren't thread-safe. */
    public static DecimalFormat moneySimple() {
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(BRAZIL));
    }
}
