/*
 * Static helpers build converters with a default value and then set their text only when the given
 * string is non-null, so a null string leaves the default in place. textOrEmpty reads the text
 * back.
 */
package app;

public class ConverterFactory {
    public static TextValueConverter createEnabled(String str) {
        TextValueConverter converter = new TextValueConverter();
        converter.setValue("");
        if (str != null) {
            converter.setText(str);
        }
        return converter;
    }

    public static BooleanConverter createCheck(String str) {
        BooleanConverter booleanConverter = new BooleanConverter();
        booleanConverter.formatBoolean(Boolean.FALSE);
        if (str != null) {
            booleanConverter.setText(str);
        }
        return booleanConverter;
    }

    public static IntValueConverter createActive(String str) {
        IntValueConverter converter = new IntValueConverter();
        converter.setValue(0);
        if (str != null) {
            converter.setText(str);
        }
        return converter;
    }

    /**
     * A null converter gives an empty string; otherwise the result is whatever getText returns.
     */
    public static String textOrEmpty(ValueConverter converter) {
        if (converter == null) {
            return "";
        }
        String text = converter.getText();
        return text;
    }
}
