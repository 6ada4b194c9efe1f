package util;

/**
 * Text of a colour's three channels, in the form that the temporary lock's models give their
 * fields in toString() (Rgb{red=.., green=.., blue=..}).
 */
public final class RgbFormatter {

    private RgbFormatter() {
    }

    public static String format(int red, int green, int blue) {
        final StringBuffer sb = new StringBuffer("Rgb{");
        sb.append("red=").append(red);
        sb.append(", green=").append(green);
        sb.append(", blue=").append(blue);
        sb.append('}');
        return sb.toString();
    }
}
