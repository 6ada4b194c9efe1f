package common;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Formats of the invoice rows: Brazilian dates (day/month/year) and amounts in reais. */
public final class Formatters {
    private static final Locale BRAZIL = new Locale("pt", "BR");

    private Formatters() {
    }

    /** A new formatter on each call, as SimpleDateFormat is not thread-safe. */
    public static DateFormat dateFormatter() {
        return new SimpleDateFormat("dd/MM/yyyy", BRAZIL);
    }

    public static NumberFormat amountFormatter() {
        return NumberFormat.getCurrencyInstance(BRAZIL);
    }
}
