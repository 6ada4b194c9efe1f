/*
 * Era field with two values: 0 for proleptic years ≤ 0, and 1 for years ≥ 1. Setting a different
 * era negates the year through the chronology. Rounding treats the start of year 1 as the only
 * boundary, so the earlier era has no lower bound and the later era has no upper bound. All
 * half-roundings go to the floor.
 */
package o;

final class RemainderDateTimeField extends DateTimeFieldBase {

    private final CalendarChronology chronology;

    RemainderDateTimeField(CalendarChronology tpf) {
        super(FieldType.era());
        chronology = tpf;
    }

    @Override
    public int get(long instant) {
        return chronology.getYear(instant) <= 0 ? 0 : 1;
    }

    @Override
    public String getAsText(int value, java.util.Locale locale) {
        return LocaleSymbols.forLocale(locale).eraValueToText(value);
    }

    @Override
    public long set(long instant, int value) {
        FieldChecks.verifyValueBounds(this, value, 0, 1);
        // A change of era negates the year, so 2000 becomes -2000, and the chronology keeps the
        // rest of the date.
        if (get(instant) != value) {
            int year = chronology.getYear(instant);
            instant = chronology.setYear(instant, -year);
        }
        return instant;
    }

    @Override
    public long set(long instant, String text, java.util.Locale locale) {
        return set(instant, LocaleSymbols.forLocale(locale).eraTextToValue(text));
    }

    @Override
    public long roundFloor(long instant) {
        if (get(instant) == 1) {
            // setYear(0, 1) is the instant where year 1 begins, which is the lower edge of era 1;
            // era 0 has none, so it returns Long.MIN_VALUE.
            return chronology.setYear(0, 1);
        } else {
            return Long.MIN_VALUE;
        }
    }

    @Override
    public long roundCeiling(long instant) {
        if (get(instant) == 0) {
            // Era 0 ends where year 1 begins; era 1 has no end, so it returns Long.MAX_VALUE.
            return chronology.setYear(0, 1);
        } else {
            return Long.MAX_VALUE;
        }
    }

    @Override
    public long roundHalfFloor(long instant) {
        return roundFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return roundFloor(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return roundFloor(instant);
    }

    @Override
    public DurationUnit getDurationField() {
        // Eras have no fixed length, so this field reports an unsupported duration.
        return UnsupportedDuration.getInstance(DurationKind.eras());
    }

    @Override
    public int getMaximumTextLength(java.util.Locale locale) {
        return LocaleSymbols.forLocale(locale).getEraMaxTextLength();
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public DurationUnit getRangeDurationField() {
        return null;
    }

}
