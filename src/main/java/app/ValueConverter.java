package app;

/**
 * Holds a value and converts it to and from text: subclasses say how a text is parsed into a value
 * and how a value is formatted as text.
 */
public abstract class ValueConverter {
    private Object value;

    protected ValueConverter(Object initialValue) {
        this.value = initialValue;
    }

    public abstract Object parse(String str);

    public abstract String format(Object value);

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Parses the text and keeps the result as the value. */
    public void setText(String text) {
        setValue(parse(text));
    }

    /** The value formatted as text. */
    public String getText() {
        return format(getValue());
    }
}
