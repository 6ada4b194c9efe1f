/*
 * Builds TemporalAdjusters that move a date to a chosen day of the week. nextOrSame searches
 * forward and previousOrSame searches backward. A date already on that day is returned unchanged.
 */
package o;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;

public final class DayOfWeekAdjusters  {
    public static TemporalAdjuster nextOrSame(DayOfWeek dayOfWeek) {
        return new Adjuster(0, dayOfWeek);
    }

    public static TemporalAdjuster previousOrSame(DayOfWeek dayOfWeek) {
        return new Adjuster(1, dayOfWeek);
    }

    /**
     * Holds the ISO day number (Monday 1 to Sunday 7) and a mode. It compares these against the
     * temporal's DAY_OF_WEEK field.
     */
    static final class Adjuster implements TemporalAdjuster {
        private Adjuster(int mode, DayOfWeek dayOfWeek) {
            ArgumentChecks.checkNotNull(dayOfWeek, "dayOfWeek");
            this.mode = mode;
            this.dayOfWeek = dayOfWeek.getValue();
        }

        // Bit 0 of the mode selects a backward search; modes below 2 keep a date already on the wanted day.
        @Override
        public Temporal adjustInto(Temporal temporal) {
            int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
            // With a mode of 2 or more, even a matching day goes on to move a full week, because a
            // zero difference becomes 7 days.
            if (mode >= 2 || calDow != dayOfWeek) {
                if ((mode & 1) == 0) {
                    int daysDiff = calDow - dayOfWeek;
                    // Forward step. Wednesday (3) toward Monday (1) gives daysDiff 2, so it adds 5
                    // days. Toward Friday (5) gives -2, so it adds 2 days.
                    return temporal.plus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
                }
                int calDow2 = dayOfWeek - calDow;
                // Backward step. Wednesday (3) toward Monday (1) gives -2, so it subtracts 2 days.
                // Toward Friday (5) gives 2, so it subtracts 5 days and lands on the previous
                // Friday.
                return temporal.minus(calDow2 >= 0 ? 7 - calDow2 : -calDow2, ChronoUnit.DAYS);
            }
            return temporal;
        }

        private final int mode;
        private final int dayOfWeek;
    }
}
