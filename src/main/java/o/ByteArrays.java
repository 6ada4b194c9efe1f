package o;

import java.util.Arrays;

/**
 * Null-safe helpers for byte arrays: compare, copy and hash.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    /**
     * A copy of the array; null stays null.
     */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    /**
     * The hash of the array's content; 0 for null.
     */
    public static int hash(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }
}
