/*
 * Converts between text and Boolean values through two overridable helpers. Parsing yields true
 * only for "true" in any letter case, and false for every other string, null included.
 */
package app;

public class BooleanConverter extends ValueConverter {
    public BooleanConverter() {
        this(false);
    }

    public BooleanConverter(Boolean bool) {
        super(bool);
    }

    @Override
    public Object parse(String str) {
        Boolean parseBoolean = parseBoolean(str);
        return parseBoolean;
    }

    @Override
    public String format(Object value) {
        // A value that is not a Boolean fails this cast, while null passes it and is formatted as
        // "null".
        return formatBoolean((Boolean) value);
    }

    protected Boolean parseBoolean(String str) {
        return Boolean.valueOf(str);
    }

    protected String formatBoolean(Boolean bool) {
        return String.valueOf(bool);
    }
}
