/*
 * Reads two int values from this instant's millis through the calendar system's primary and
 * secondary fields; toString keeps the inherited text.
 */
package o;

import org.joda.convert.ToString;

public abstract class AbstractDurationField extends InstantBase implements ChronologyAccess {

    protected AbstractDurationField() {
        super();
    }

    public int getPrimaryValue() {
        return getCalendarSystem().primaryField().get(getMillis());
    }

    public int getSecondaryValue() {
        return getCalendarSystem().secondaryField().get(getMillis());
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }
}
