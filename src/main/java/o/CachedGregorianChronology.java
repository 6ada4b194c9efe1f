/*
 * Hands out shared Gregorian chronologies, cached per zone with one slot for each
 * minimum-days-in-first-week value from 1 to 7. UTC instances have no base and assemble their own
 * fields. An instance for any other zone wraps the UTC instance with the same setting in a
 * ZonedCalendarSystem. Lookups are lock-free until a slot is empty; each slot is then filled once
 * under a lock on its zone's array. Year arithmetic uses the proleptic Gregorian leap rule and
 * counts days from 1970.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedGregorianChronology extends GregorianBaseChronology {

    private static final long serialVersionUID = -861407383323710522L;

    /**
     * Each value has seven slots; slot index is minDaysInFirstWeek - 1.
     */
    private static final ConcurrentHashMap<Zone, CachedGregorianChronology[]> instanceCache =
            new ConcurrentHashMap<Zone, CachedGregorianChronology[]>();
    private static final CachedGregorianChronology utcInstance;
    static {
        // Runs after instanceCache is initialised, because that field is declared above this
        // block, so getInstance finds a live map.
        utcInstance = getInstance(Zone.UTC);
    }

    public static CachedGregorianChronology getUtcInstance() {
        return utcInstance;
    }

    public static CachedGregorianChronology getInstance(Zone zone) {
        // Defaults to four minimum days in the first week.
        return getInstance(zone, 4);
    }

    public static CachedGregorianChronology getInstance(Zone zone, int minDaysInFirstWeek) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        ConcurrentHashMap<Zone, CachedGregorianChronology[]> chronos = instanceCache;
        CachedGregorianChronology[] chronoArray = chronos.get(zone);
        if (chronoArray == null) {
            chronoArray = new CachedGregorianChronology[7];
            // putIfAbsent makes racing callers share one array; a caller that loses the race
            // adopts the array already stored.
            CachedGregorianChronology[] oldArray = chronos.putIfAbsent(zone, chronoArray);
            if (oldArray != null) {
                chronoArray = oldArray;
            }
        }
        CachedGregorianChronology chrono;
        try {
            // Any value outside 1..7 indexes outside the array; 0, for example, gives index -1 and
            // is reported as IllegalArgumentException.
            chrono = chronoArray[minDaysInFirstWeek - 1];
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
        }
        if (chrono == null) {
            synchronized (chronoArray) {
                // Re-read under the lock so that two threads seeing an empty slot do not both
                // build and store an instance.
                chrono = chronoArray[minDaysInFirstWeek - 1];
                if (chrono == null) {
                    if (zone == Zone.UTC) {
                        chrono = new CachedGregorianChronology(null, null, minDaysInFirstWeek);
                    } else {
                        // Fetches or builds the UTC chronology for the same setting first, so the
                        // zoned one wraps the shared UTC instance.
                        chrono = getInstance(Zone.UTC, minDaysInFirstWeek);
                        chrono = new CachedGregorianChronology(ZonedCalendarSystem.getInstance(chrono, zone), null, minDaysInFirstWeek);
                    }
                    chronoArray[minDaysInFirstWeek - 1] = chrono;
                }
            }
        }
        return chrono;
    }

    private CachedGregorianChronology(CalendarSystem base, Object param, int minDaysInFirstWeek) {
        super(base, param, minDaysInFirstWeek);
    }

    /**
     * Swaps a deserialized object for the cached instance; a stored setting of 0 is treated as 4.
     */
    private Object readResolve() {
        CalendarSystem base = getBase();
        int mdfw = getMinimumDaysInFirstWeek();
        if (mdfw == 0) {
            mdfw = 4;
        }
        return base == null ? getInstance(Zone.UTC, mdfw) :
                getInstance(base.getZone(), mdfw);
    }

    @Override
    public CalendarSystem withUtc() {
        return utcInstance;
    }

    @Override
    public CalendarSystem withZone(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        // Compares zones by identity; a different zone instance goes back through the cache.
        if (zone == getZone()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    protected void assemble(AssembledCalendarSystem.Fields assembler) {
        // Only the base-less UTC instance assembles fields here; zoned instances add none.
        if (getBase() == null) {
            super.assemble(assembler);
        }
    }

    @Override
    boolean isLeapYear(int year) {
        // year & 3 tests divisibility by four, negatives included; 1900 fails the %400 test and is
        // not leap, while 2000 is leap.
        return ((year & 3) == 0) && ((year % 100) != 0 || (year % 400) == 0);
    }

    @Override
    long calculateFirstDayOfYearMillis(int year) {
        // Counts leap days before the year and subtracts the day count up to 1970. For 1970: 492 -
        // 19 + 4 = 477, and 1970 * 365 + 477 - 719527 = 0 ms.
        int leapYears = year / 100;
        if (year < 0) {
            // For negative years, the +3 terms and the -1 adjust the shifts and divisions so the
            // count matches the positive formula's leap rule.
            leapYears = ((year + 3) >> 2) - leapYears + ((leapYears + 3) >> 2) - 1;
        } else {
            leapYears = (year >> 2) - leapYears + (leapYears >> 2);
            // A leap year's own extra day is not yet past at its first instant, so it is removed
            // from the count.
            if (isLeapYear(year)) {
                leapYears--;
            }
        }
        return ((year * 365L) + (leapYears - 719527)) * 86400000L;
    }

    @Override
    long getApproxMillisAtEpochDividedByTwo() {
        return 31083597720000L;
    }

    @Override
    long getAverageMillisPerYear() {
        // 365.2425 days times 86400000 ms per day gives 31556952000.
        return 31556952000L;
    }

    @Override
    long getAverageMillisPerMonth() {
        // The average year divided by 12 gives 2629746000.
        return 2629746000L;
    }

    @Override
    long getAverageMillisPerYearDividedByTwo() {
        return 15778476000L;
    }

    @Override
    int getMinYear() {
        return -292275054;
    }

    @Override
    int getMaxYear() {
        return 292278993;
    }

}
