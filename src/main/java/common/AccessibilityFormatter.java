package common;

import android.content.Context;

import support.CurrencyFormats;

/**
 * Text that screen readers speak for the finance screens' values.
 */
public final class AccessibilityFormatter {

    private AccessibilityFormatter() {
    }

    /**
     * The prefix followed by the amount as a screen reader reads it ("1.234,56 reais"), for a content description.
     */
    public static String formatCurrency(Context context, String prefix, double value) {
        return prefix + CurrencyFormats.INSTANCE.spokenCurrency().format(value);
    }
}
