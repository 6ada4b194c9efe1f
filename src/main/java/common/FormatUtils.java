package common;

import java.text.DecimalFormat;

import o.NumberFormats;

/** Number formats of the finance screens, in Brazilian Portuguese. */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** An amount of money without its symbol, as 1.234,56; a new format on each call, as formats aren't thread-safe. */
    public static DecimalFormat moneySimple() {
        return NumberFormats.decimal();
    }
}
