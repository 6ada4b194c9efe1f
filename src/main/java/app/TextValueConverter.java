package app;

/** A ValueConverter whose value is the text itself. */
public class TextValueConverter extends ValueConverter {
    public TextValueConverter() {
        super("");
    }

    @Override
    public Object parse(String str) {
        return str;
    }

    @Override
    public String format(Object value) {
        return value == null ? null : value.toString();
    }
}
