package br.com.daldadex.ittimeline.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting of the timeline, in the Brazilian locale. A text that doesn't match
 * the pattern gives null, so callers can try another pattern.
 */
public final class DateUtils {

    public static final Locale BR_LOCALE = new Locale("pt", "BR");

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TIME_MIDDLE_T_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String CURSIVE_DATE_PATTERN = "dd 'de' MMMM";

    private DateUtils() {
    }

    public static Date formatDate(String date) {
        return formatDate(DATE_PATTERN, date);
    }

    public static Date formatDate(String pattern, String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, BR_LOCALE).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, BR_LOCALE).format(date);
    }

    public static Date formatDateTime(String date) {
        return formatDate(DATE_TIME_PATTERN, date);
    }

    public static Date formatDateTimeMidleT(String date) {
        return formatDate(DATE_TIME_MIDDLE_T_PATTERN, date);
    }

    /**
     * The day and the month written out, e.g. for a header of the day's entries.
     */
    public static String formatCursiveDate(String date) {
        Date parsed = formatDate(date);
        if (parsed == null) {
            return date;
        }
        return formatDate(CURSIVE_DATE_PATTERN, parsed);
    }
}
