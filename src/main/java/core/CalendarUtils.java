/*
 * Calendar helpers that clone a given date, move it to the start or end of a day, week or month,
 * compare two dates by day, count the months between them, and format them. Each method clones the
 * caller's Calendar before changing a field. compareDates builds on startOfDay, and monthsBetween
 * uses compareDates to order its inputs. decrypt, keyed by seed, supplies the default locale and
 * pattern, and slotA and slotB are counters shared across the methods.
 */
package core;

import android.graphics.Color;
import android.os.SystemClock;

import app.StringCipher;

import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Objects;

public final class CalendarUtils {
    private static final java.util.Locale DEFAULT_LOCALE;
    private static long seed;
    private static int slotA = 0;
    private static int slotB = 1;

    static {
        // The seed must be set before decrypt runs, since both locale parts below are decoded with
        // it.
        initSeed();
        String langCode = decrypt(new char[]{}, 1 - Color.argb(0, 0, 0, 0));
        String langVariant = decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22));
        DEFAULT_LOCALE = new java.util.Locale(langCode.intern(), langVariant.intern());
        int step = slotA + 33;
        slotB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String monthName(int month, java.util.Locale locale) {
        int step = slotB + 111;
        slotA = step % 128;
        // Names come from the locale's DateFormatSymbols, so index 0 gives that locale's January.
        String[] months = DateFormatSymbols.getInstance(locale).getMonths();
        if (step % 2 != 0) {
            int ignored = 89 / 0;
        }
        // Valid indexes run from 0 to months.length - 1, and anything else, negatives included,
        // throws.
        if (month >= 0 && month < months.length) {
            step = slotB + 17;
            slotA = step % 128;
            String name = months[month];
            step = slotB + 27;
            slotA = step % 128;
            if (step % 2 != 0) {
                int ignored = 20 / 0;
            }
            return name;
        }
        throw new IndexOutOfBoundsException(MessageFormat.format(
                "Index must be bigger than or equals {0} and less than {1}, current is {2}.",
                0, months.length, month));
    }

    public static java.util.Calendar startOfDay(java.util.Calendar date) {
        int step = slotA + 59;
        slotB = step % 128;
        if (date == null) {
            step = slotA + 65;
            slotB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        // Fields 11 to 14 (hour of day, minute, second, millisecond) are cleared on a clone,
        // keeping the date and zone at midnight. A null input returns null rather than throwing.
        java.util.Calendar cal = (java.util.Calendar) date.clone();
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        step = slotB + 73;
        slotA = step % 128;
        if (step % 2 != 0) {
            int ignored = 44 / 0;
        }
        return cal;
    }

    public static java.util.Calendar startOfWeek(java.util.Calendar date) {
        int step = slotB + 79;
        slotA = step % 128;
        java.util.Objects.requireNonNull(date, "startDate cannot be null");
        java.util.Calendar cal = (java.util.Calendar) date.clone();
        // Field 5 is day of month and 7 is day of week, with Sunday as 1. A Wednesday (4) moves
        // back 3 days, so the result is that week's Sunday with its time kept.
        cal.add(5, -(cal.get(7) - 1));
        step = slotA + 35;
        slotB = step % 128;
        return cal;
    }

    public static java.util.Calendar endOfWeek(java.util.Calendar date) {
        java.util.Calendar cal;
        int step = slotA + 111;
        slotB = step % 128;
        if (step % 2 == 0) {
            java.util.Objects.requireNonNull(date, "endDate cannot be null");
            cal = (java.util.Calendar) date.clone();
            cal.add(3, 64 / cal.get(19));
        } else {
            java.util.Objects.requireNonNull(date, "endDate cannot be null");
            cal = (java.util.Calendar) date.clone();
            // Moves forward 7 minus the day of week, so a Wednesday (4) gains 3 days and lands on
            // Saturday (7).
            cal.add(5, 7 - cal.get(7));
        }
        step = slotB + 105;
        slotA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return cal;
    }

    public static java.util.Calendar endOfMonth(java.util.Calendar date) {
        int step = slotA + 59;
        slotB = step % 128;
        java.util.Objects.requireNonNull(date, "Calendar or format or locale cannot be null");
        // On a midnight copy, adding a month (field 2), setting day 1 and stepping back a day
        // reaches the start month's last day. For example, the 31st of January becomes 28
        // February, then 1 February, then 31 January.
        java.util.Calendar cal = startOfDay((java.util.Calendar) date.clone());
        cal.add(2, 1);
        cal.set(5, 1);
        cal.add(5, -1);
        cal.set(7, cal.getFirstDayOfWeek());
        step = slotA + 53;
        slotB = step % 128;
        return cal;
    }

    /** Number of months between both dates, counting the first and the last month. */
    public static int monthsBetween(java.util.Calendar dateA, java.util.Calendar dateB) {
        if (dateA != null && dateB != null) {
            int step = slotA + 69;
            slotB = step % 128;
            java.util.Calendar startCalendar = (java.util.Calendar) dateA.clone();
            java.util.Calendar lastCalendar = (java.util.Calendar) dateB.clone();
            // Ordering is by day, so two inputs on the same day count as one month.
            int comparison = compareDates(startCalendar, lastCalendar);
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            // make sure startCalendar is the earlier date
            if (comparison > 0) {
                java.util.Calendar firstCalendar = startCalendar;
                startCalendar = lastCalendar;
                step = slotA + 43;
                slotB = step % 128;
                lastCalendar = (java.util.Calendar) firstCalendar.clone();
            }
            int months;
            // Across years, the count is the full years between times 12, plus the months up to
            // the last month, plus those from the start month to December. November (10) to
            // February (1) two years later gives 12 + 2 + 2 = 16.
            if (startCalendar.get(1) != lastCalendar.get(1)) {
                months = (((Math.abs(lastCalendar.get(1) - startCalendar.get(1)) - 1) * 12) + (lastCalendar.get(2) + 1)) + (12 - startCalendar.get(2));
            } else {
                // Within one year, March (2) to June (5) gives 5 - 2 + 1 = 4.
                months = Math.abs(lastCalendar.get(2) - startCalendar.get(2)) + 1;
                step = slotB + 81;
                slotA = step % 128;
            }
            return months;
        }
        throw new NullPointerException("DateA or DateB cannot be null");
    }

    public static String format(java.util.Calendar date, String format, java.util.Locale locale) {
        if (date != null) {
            int step = slotA + 117;
            slotB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            // A new SimpleDateFormat is built per call, so no formatter state is shared between
            // calls.
            if (format != null && locale != null) {
                String result = new SimpleDateFormat(format, locale).format(date.getTime());
                step = slotB + 17;
                slotA = step % 128;
                return result;
            }
        }
        throw new NullPointerException("Calendar or format or locale cannot be null");
    }

    public static String formatDefault(java.util.Calendar date) {
        int step = slotA + 91;
        slotB = step % 128;
        // The pattern is decoded on every call and paired with the static default locale, and a
        // null date throws through format.
        String pattern = decrypt(new char[]{}, Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
        String result = format(date, pattern.intern(), DEFAULT_LOCALE);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = slotB + 103;
        slotA = step % 128;
        return result;
    }

    private static String decrypt(char[] in, int sLen) {
        char[] decrypted = StringCipher.decode(seed, in, sLen);
        int step = slotA + 65;
        slotB = step % 128;
        // the first four chars are the key, the rest is the text
        for (int i = 4; i < decrypted.length; i++) {
            step = slotB + 115;
            slotA = step % 128;
            // The cast keeps only the low 16 bits of the long XOR, so seed acts through its low
            // bits.
            decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * seed);
        }
        // The four key chars are dropped, so n decoded chars yield a string of length n - 4.
        String str = new String(decrypted, 4, decrypted.length - 4);
        step = slotB + 77;
        slotA = step % 128;
        return str;
    }

    static void initSeed() {
        // Fixed key for decrypt, set from the static initializer before any decoding.
        seed = 4419746747863640521L;
    }

    public static int compareDates(java.util.Calendar dateA, java.util.Calendar dateB) {
        int step = slotA + 29;
        slotB = step % 128;
        if (dateA != null) {
            step = slotA + 49;
            slotB = step % 128;
            if (dateB != null) {
                java.util.Calendar dayDateA = (java.util.Calendar) dateA.clone();
                java.util.Calendar dayDateB = (java.util.Calendar) dateB.clone();
                // Both clones are cut to midnight first, so two times on one day give 0, and the
                // sign follows Calendar.compareTo.
                int comparison = startOfDay(dayDateA).compareTo(startOfDay(dayDateB));
                step = slotB + 93;
                slotA = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return comparison;
            }
        }
        throw new NullPointerException("DateA or DateB cannot be null");
    }
}
