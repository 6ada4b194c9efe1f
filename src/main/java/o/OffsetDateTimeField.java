/*
 * Year field whose value comes from the chronology and is bounded by its minimum and maximum year.
 * add computes the target year and moves the instant there through set, which checks the bounds.
 * Rounding snaps to year starts taken from the chronology, and leap status is asked of the
 * chronology for the current year.
 */
package o;

class OffsetDateTimeField extends ApproximateDateTimeField {

    protected final CalendarChronology chronology;

    OffsetDateTimeField(CalendarChronology totalDurationField) {
        super(FieldType.year(), totalDurationField.getAverageMillisPerYear());
        chronology = totalDurationField;
    }

    @Override
    public int get(long instant) {
        return chronology.getYear(instant);
    }

    @Override
    public long add(long instant, int valueToAdd) {
        // Zero returns the instant untouched, which also skips a setYear call.
        if (valueToAdd == 0) {
            return instant;
        }
        // The sum of the current year and the increment goes through set, so a result outside the
        // chronology's year range fails the bounds check.
        long timeStamp = set(instant, FieldChecks.safeAdd(get(instant), valueToAdd));
        return timeStamp;
    }

    @Override
    public long add(long instant, long valueToAdd) {
        // The long amount is narrowed with FieldChecks.safeToInt before the int path runs.
        return add(instant, FieldChecks.safeToInt(valueToAdd));
    }

    @Override
    public long set(long instant, int value) {

        FieldChecks.verifyValueBounds(this, value, chronology.getMinYear(), chronology.getMaxYear());

        return chronology.setYear(instant, value);
    }

    @Override
    public long setExtended(long instant, int value) {

        // Extended setting allows one year past each limit, for example getMaxYear() + 1.
        FieldChecks.verifyValueBounds(this, value, chronology.getMinYear() - 1, chronology.getMaxYear() + 1);

        return chronology.setYear(instant, value);
    }

    @Override
    public boolean isLeap(long instant) {
        return chronology.isLeapYear(get(instant));
    }

    @Override
    public DurationUnit getLeapDurationField() {
        return chronology.days();
    }

    @Override
    public int getMinimumValue() {
        return chronology.getMinYear();
    }

    @Override
    public int getMaximumValue() {
        return chronology.getMaxYear();
    }

    @Override
    public long roundFloor(long instant) {
        return chronology.getYearMillis(get(instant));
    }

    @Override
    public long roundCeiling(long instant) {
        int year = get(instant);
        long yearStart = chronology.getYearMillis(year);
        // An instant already at a year start is its own ceiling; otherwise the next year's start
        // is used, so mid-1999 rounds to the start of 2000.
        if (instant != yearStart) {
            yearStart = chronology.getYearMillis(year + 1);
        }
        return yearStart;
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public DurationUnit getRangeDurationField() {
        // Years have no enclosing range field here.
        return null;
    }
}
