/*
 * Reports whether every character of a string lies in printable ASCII, from space through tilde;
 * an empty string passes.
 */
package o;

public final class AsciiValidator {

    public static boolean isPrintableAscii(final String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!isPrintable(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPrintable(final char character) {
        return character >= ' ' && character <= '~';
    }
}
