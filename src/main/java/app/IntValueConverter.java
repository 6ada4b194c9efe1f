package app;

/** A ValueConverter for whole numbers, in the way of BooleanConverter. */
public class IntValueConverter extends ValueConverter {
    public IntValueConverter() {
        super(0);
    }

    @Override
    public Object parse(String str) {
        // Throws NumberFormatException for text that is not a whole number.
        return Integer.valueOf(str.trim());
    }

    @Override
    public String format(Object value) {
        return String.valueOf(value);
    }
}
