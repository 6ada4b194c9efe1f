package support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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

    /** The same day at midnight, so that days can be counted between two dates. */
    public static Date normalize(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** True when both dates are given and the first comes after the second. */
    public static boolean isAfter(Date date, Date other) {
        return date != null && other != null && date.after(other);
    }
}
