package o;

import java.util.Calendar;

/**
 * Date helpers of the statement and preference screens.
 */
public final class BankCheckListFollowFragment_ {

    private BankCheckListFollowFragment_() {
    }

    /**
     * How many whole units of the calendar field {@code field} (Calendar.YEAR, MONTH or
     * DAY_OF_MONTH) lie between the units that {@code from} and {@code to} fall in: both are cut
     * down to the start of their unit first, so March 31 to April 1 is one month. Callers hand in
     * copies, as both calendars are changed. Zero when {@code to} is not after {@code from}.
     */
    public static int calendarDifference(Calendar from, Calendar to, int field) {
        truncate(from, field);
        truncate(to, field);
        int difference = 0;
        while (from.before(to)) {
            from.add(field, 1);
            if (!from.after(to)) {
                difference++;
            }
        }
        return difference;
    }

    /** Sets the fields below {@code field} to their least value (the unit's first instant). */
    private static void truncate(Calendar calendar, int field) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH || field == Calendar.YEAR) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (field == Calendar.YEAR) {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
        }
    }
}
