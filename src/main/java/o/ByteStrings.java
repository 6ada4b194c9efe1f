package o;

/**
 * Strings made of single-byte characters: each byte is one char in 0..255.
 */
public final class ByteStrings {

    private ByteStrings() {
    }

    public static String fromByteArray(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
