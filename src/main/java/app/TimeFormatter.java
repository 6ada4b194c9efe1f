/*
 * Formats an epoch-millisecond timestamp as text in the default calendar's time zone.
 */
package app;

import android.text.format.DateFormat;

import java.util.Calendar;

public class TimeFormatter {
    protected static String formatTimestamp(long timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    private static String formatTimestamp(long timestamp, String pattern) {
        // Zero and negative timestamps give an empty string rather than a date.
        if (timestamp <= 0) {
            return "";
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        return DateFormat.format(pattern, instance).toString();
    }
}
