/*
 * Declares the abstract operations of a time field over long instants: reading its value, setting
 * it from a number or locale text, rounding in floor, ceiling and three half modes, adding, and
 * taking a remainder or a difference. It also declares full and short text for an instant, a value
 * or a PartialInstant. The one concrete method, add, forwards to addValue, so a subclass defines
 * adding only there.
 */
package o;

import java.util.Locale;

public abstract class AbstractTimeField {
    /**
     * Calls addValue with the same arguments and returns its result unchanged.
     */
    public long add(long instant, int value) {
        return addValue(instant, value);
    }

    public abstract long roundFloor(long instant);

    public abstract DurationRange getRangeDurationField();

    public abstract long roundCeiling(long instant);

    public abstract int getMaximumValue();

    public abstract long roundHalfFloor(long instant);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract long addValue(long instant, int value);

    public abstract long set(long instant, String text, Locale locale);

    public abstract String getName();

    public abstract String getAsShortText(PartialInstant partial, Locale locale);

    public abstract boolean isLeap(long instant);

    public abstract int get(long instant);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract String getAsText(PartialInstant partial, Locale locale);

    public abstract GoogleSignInAccount getDurationField();

    public abstract int getValue(long instant);

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long set(long instant, int value);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsText(long instant, Locale locale);

    public abstract GoogleSignInAccount getLeapDurationField();

    public abstract int getMinimumValue();

    public abstract long roundHalfCeiling(long instant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

    public abstract GoogleSignInAccount getBaseDurationField();

    public abstract long roundHalfEven(long instant);

    public abstract boolean isSupported();

    public abstract long remainder(long instant);
}
