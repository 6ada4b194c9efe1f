package support;

import java.util.Calendar;

import o.DateFormatter;

/** Reads the dates that the finance backend sends as day keys (yyyy-MM-dd). */
public final class DateConverter {
    private DateConverter() {
    }

    /** The day that the key names, at its start. */
    public static Calendar toCalendar(String date) {
        return DateFormatter.parse(date);
    }
}
