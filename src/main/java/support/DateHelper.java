package support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Parses, formats and compares dates with a given pattern. */
public final class DateHelper {
    private DateHelper() {
    }

    /** The date that the text holds in the pattern, or null when the text does not match it. */
    public static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** True when both dates are given and the first comes after the second. */
    public static boolean isAfter(Date date, Date other) {
        return date != null && other != null && date.after(other);
    }
}
