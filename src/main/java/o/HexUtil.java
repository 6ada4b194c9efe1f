/*
 * Formats a single byte as two uppercase hex digits, as a String or as ASCII bytes.
 */
package o;

public final class HexUtil {
    public static String toHex(byte b) {
        // OR-ing in 256 forces three hex digits so a leading zero survives: 0x0A becomes "10a",
        // then "0A".
        return Integer.toHexString((b & 255) | 256).substring(1).toUpperCase();
    }

    public static byte[] toHexBytes(byte b) {
        return toHex(b).getBytes(Charsets.ASCII);
    }
}
