package support;

/** A typed value: the value it holds and the code of its type (CalendarField holds a Calendar, type 3). */
public abstract class FieldBase {

    public abstract Object getValue();

    public abstract int getType();
}
