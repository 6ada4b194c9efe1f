/*
 * Presents a wrapped year field as year-of-era, always 1 or more. A proleptic year v ≤ 0 is shown
 * as 1 - v, so year 0 reads 1 and year -1 reads 2. set reverses that mapping for instants in the
 * earlier era, while add and rounding work on the wrapped proleptic year unchanged.
 */
package o;

final class LimitedDateTimeField extends WrappingDateTimeField {

    private final CalendarChronology chronology;

    LimitedDateTimeField(TimeField field, CalendarChronology containerField) {
        super(field, FieldType.yearOfEra());
        chronology = containerField;
    }

    @Override
    public DurationUnit getRangeDurationField() {
        return chronology.eras();
    }

    @Override
    public int get(long instant) {
        int value = getWrappedField().get(instant);
        if (value <= 0) {
            // Example: proleptic year -4 gives 1 - (-4) = 5.
            value = 1 - value;
        }
        return value;
    }

    @Override
    public long add(long instant, int valueToAdd) {
        // Delegates directly, so adding can cross from one era into the other.
        return getWrappedField().add(instant, valueToAdd);
    }

    @Override
    public long add(long instant, long valueToAdd) {
        return getWrappedField().add(instant, valueToAdd);
    }

    @Override
    public long set(long instant, int value) {
        // The value is checked in 1..max first. If the instant's year is 0 or below, it is mapped
        // back, so 5 becomes 1 - 5 = -4.
        FieldChecks.verifyValueBounds(this, value, 1, getMaximumValue());
        if (chronology.getYear(instant) <= 0) {
            value = 1 - value;
        }
        return super.set(instant, value);
    }

    @Override
    public int getMaximumValue() {
        return getWrappedField().getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

}
