/*
 * Day-of-week field with values 1 through 7 read from the chronology, spanning one week. Text in
 * both directions comes from the LocaleSymbols for the given locale, and the longest text length
 * does too.
 */
package o;

final class LocaleDateField extends UnitDateTimeField {

    private final CalendarChronology chronology;

    LocaleDateField(CalendarChronology totalDurationField,
                          DurationUnit timeField) {
        super(FieldType.dayOfWeek(), timeField);
        chronology = totalDurationField;
    }

    @Override
    public int get(long instant) {
        return chronology.getDayOfWeek(instant);
    }

    @Override
    public String getAsText(int value, java.util.Locale locale) {
        return LocaleSymbols.forLocale(locale).dayOfWeekValueToText(value);
    }

    @Override
    public String getAsShortText(int value, java.util.Locale locale) {
        return LocaleSymbols.forLocale(locale).dayOfWeekValueToShortText(value);
    }

    @Override
    protected int convertText(String text, java.util.Locale locale) {
        // Text is mapped to a number through the same locale symbols that produce getAsText, so
        // both directions stay consistent.
        return LocaleSymbols.forLocale(locale).dayOfWeekTextToValue(text);
    }

    @Override
    public DurationUnit getRangeDurationField() {
        return chronology.weeks();
    }

    @Override
    public int getMaximumTextLength(java.util.Locale locale) {
        return LocaleSymbols.forLocale(locale).getDayOfWeekMaxTextLength();
    }

    @Override
    public int getMaximumValue() {
        return 7;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

}
