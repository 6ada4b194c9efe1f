/*
 * Formats a millisecond duration as compact text such as "+1h2m3s4ms" and prints it to a
 * PrintWriter. formatDuration splits the value into days, hours, minutes, seconds and
 * milliseconds, measures the text with unitWidth to left-pad it to a field length, then writes
 * each unit with appendUnit into a shared static buffer. printDuration holds LOCK across
 * formatting and printing because every call writes that one buffer.
 */
package o;

import java.io.PrintWriter;

public final class TimeFormatter {
    private static final Object LOCK = new Object();
    private static char[] buffer = new char[24];

    // Writes one duration unit (value plus suffix) into the buffer and returns the next position.
    private static int appendUnit(char[] buffer, int val, char unit, int pos, boolean always, int width) {
        // A unit is skipped when zero unless forced; digits are zero-padded to width only when
        // forced, so val 5, always, width 2 writes "05h".
        if (always || val > 0) {
            int start = pos;
            int dig;
            if ((always && width >= 3) || val > 99) {
                dig = val / 100;
                buffer[pos] = (char) (dig + 48);
                pos++;
                val -= dig * 100;
            }
            if ((always && width >= 2) || val > 9 || start != pos) {
                dig = val / 10;
                buffer[pos] = (char) (dig + 48);
                pos++;
                val -= dig * 10;
            }
            buffer[pos] = (char) (val + 48);
            pos++;
            buffer[pos] = unit;
            pos++;
        }
        return pos;
    }

    private static int formatDuration(long duration, int fieldLen) {
        char[] buffer = TimeFormatter.buffer;
        // Grows the shared buffer when the requested field is longer than it.
        if (buffer.length < fieldLen) {
            buffer = new char[fieldLen];
            TimeFormatter.buffer = buffer;
        }
        buffer = TimeFormatter.buffer;
        // Zero always yields the single character "0", whatever fieldLen is.
        if (duration == 0) {
            while (true) {
                fieldLen--;
                if (fieldLen <= 0) {
                    break;
                }
                buffer[0] = ' ';
            }
            buffer[0] = '0';
            return 1;
        }
        int sign;
        // 43 and 45 are the character codes of '+' and '-'.
        if (duration > 0) {
            sign = 43;
        } else {
            sign = 45;
            duration = -duration;
        }
        // Example: 3723004 gives ms 4 and seconds 3723, then hours 1, seconds 123, then mins 2,
        // seconds 3.
        int ms = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int mins = 0;
        int hours = 0;
        int days = 0;
        if (seconds > 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        }
        if (seconds > 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds > 60) {
            mins = seconds / 60;
            seconds -= mins * 60;
        }
        int len = 0;
        int i = 0;
        if (fieldLen != 0) {
            int d = days;
            int h = hours;
            int m = mins;
            int s = seconds;
            int ms2 = ms;
            len = unitWidth(d, 1, false, 0);
            len += unitWidth(h, 1, len > 0, 2);
            len += unitWidth(m, 1, len > 0, 2);
            len += unitWidth(s, 1, len > 0, 2);
            // Milliseconds take two suffix characters ("ms"), and the added 1 counts the sign.
            len += unitWidth(ms2, 2, true, len > 0 ? 3 : 0) + 1;
            // Left-pad with spaces up to the requested field length
            for (; len < fieldLen; len++) {
                buffer[i] = ' ';
                i++;
            }
        }
        buffer[i] = (char) sign;
        i = i + 1;
        // Non-null only when a field length was requested; it selects fixed two- and three-digit
        // widths once a leading unit has been written.
        Object obj = fieldLen != 0 ? 1 : null;
        int numDays = days;
        int numHours = hours;
        int numMins = mins;
        int i2 = appendUnit(buffer, numDays, 'd', i, false, 0);
        // A unit is forced once any earlier unit moved the position past the sign, so zero hours
        // inside "1d0h5m" still prints.
        i2 = appendUnit(buffer, numHours, 'h', i2, i2 != i, obj != null ? 2 : 0);
        i2 = appendUnit(buffer, numMins, 'm', i2, i2 != i, obj != null ? 2 : 0);
        i2 = appendUnit(buffer, seconds, 's', i2, i2 != i, obj != null ? 2 : 0);
        i2 = appendUnit(buffer, ms, 'm', i2, true, (obj == null || i2 == i) ? 0 : 3);
        // Completes the "ms" suffix whose first 'm' appendUnit wrote; the example above prints
        // "+1h2m3s4ms".
        buffer[i2] = 's';
        return i2 + 1;
    }

    public static void printDuration(long duration, PrintWriter pw, int fieldLen) {
        synchronized (LOCK) {
            int len = formatDuration(duration, fieldLen);
            pw.print(new String(buffer, 0, len));
        }
    }

    public static void printDuration(long duration, PrintWriter pw) {
        printDuration(duration, pw, 0);
    }

    public static void printDifference(long now, long then, PrintWriter pw) {
        // A zero start time prints "--" in place of a difference.
        if (now == 0) {
            pw.print("--");
        } else {
            printDuration(now - then, pw, 0);
        }
    }

    /**
     * Returns the character count appendUnit would write for the same value and forcing, with
     * width counting the suffix characters.
     */
    private static int unitWidth(int val, int width, boolean always, int altWidth) {
        if (val > 99 || (always && altWidth >= 3)) {
            return width + 3;
        }
        if (val > 9 || (always && altWidth >= 2)) {
            return width + 2;
        }
        if (always || val > 0) {
            return width + 1;
        }
        return 0;
    }
}
