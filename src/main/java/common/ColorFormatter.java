package common;

import java.util.Locale;

/**
 * Writes a color given by its red, green and blue components as text, in the CSS form
 * {@code rgb(r, g, b)}.
 */
public final class ColorFormatter {

    private ColorFormatter() {
    }

    public static String formatRgb(int red, int green, int blue) {
        return String.format(Locale.US, "rgb(%d, %d, %d)", red, green, blue);
    }
}
